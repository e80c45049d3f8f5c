// Stands in for com.yarolegovich.slidingrootnav (not served by any registry): the handle that
// SlidingRootNavBuilder.inject() returns, to open and close the menu.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {
    boolean isMenuHidden();

    void openMenu(boolean animated);

    void closeMenu(boolean animated);
}
