package com.norledex.mycash.menu;

import android.view.ViewGroup;

/**
 * One entry of the drawer list. Each kind of item makes and fills its own view holder; the
 * adapter keeps at most one item checked.
 */
public abstract class DrawerItem<T extends DrawerAdapter.ViewHolder> {

    protected boolean isChecked;

    public abstract T createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(T holder);

    public DrawerItem<T> setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        return this;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
