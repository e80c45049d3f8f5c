// Stands in for com.yarolegovich.slidingrootnav (not served by any registry): inject() puts the
// activity's content view over the inflated menu layout; opening the menu slides (and scales) the
// content aside and shows the menu, closing puts it back. The toolbar's navigation icon toggles it,
// and the open state survives recreation through the activity's saved state (no animation).
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

public class SlidingRootNavBuilder {
    private static final String KEY_MENU_OPENED = "com.yarolegovich.slidingrootnav.menu_opened";
    private static final float SLIDE_FRACTION = 0.6f;

    private final Activity mActivity;
    private Toolbar mToolbar;
    private boolean mMenuOpened;
    private float mRootViewScale = 1f;
    private int mRootViewElevation;
    private Bundle mSavedState;
    private int mMenuLayoutRes;

    public SlidingRootNavBuilder(Activity activity) {
        mActivity = activity;
    }

    public SlidingRootNavBuilder withToolbarMenuToggle(Toolbar toolbar) {
        mToolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        mMenuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withRootViewScale(float scale) {
        mRootViewScale = scale;
        return this;
    }

    /** Elevation of the content view, in dp. */
    public SlidingRootNavBuilder withRootViewElevation(int elevation) {
        mRootViewElevation = elevation;
        return this;
    }

    public SlidingRootNavBuilder withSavedState(Bundle savedState) {
        mSavedState = savedState;
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutRes) {
        mMenuLayoutRes = layoutRes;
        return this;
    }

    /**
     * Unlike the library, where the content view can also be dragged aside by a swipe gesture,
     * this stub moves the menu only through openMenu, closeMenu, the toolbar toggle or the
     * restored state.
     */
    public SlidingRootNav inject() {
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        content.removeView(root);
        FrameLayout container = new FrameLayout(mActivity);
        View menu = LayoutInflater.from(mActivity).inflate(mMenuLayoutRes, container, false);
        container.addView(menu);
        container.addView(root);
        content.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setElevation(mRootViewElevation * mActivity.getResources().getDisplayMetrics().density);

        final Nav nav = new Nav(container, menu, root);
        if (mToolbar != null) {
            nav.mIcon = new DrawerArrowDrawable(mToolbar.getContext());
            mToolbar.setNavigationIcon(nav.mIcon);
            mToolbar.setNavigationOnClickListener(v -> {
                if (nav.isMenuHidden()) nav.openMenu(true);
                else nav.closeMenu(true);
            });
        }
        nav.show(mSavedState != null ? mSavedState.getBoolean(KEY_MENU_OPENED, mMenuOpened) : mMenuOpened);

        mActivity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                outState.putBoolean(KEY_MENU_OPENED, !nav.isMenuHidden());
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                a.unregisterActivityLifecycleCallbacks(this);
            }
        });
        return nav;
    }

    private class Nav implements SlidingRootNav {
        private final View mContainer;
        private final View mMenu;
        private final View mRoot;
        private DrawerArrowDrawable mIcon;
        private boolean mOpened;

        Nav(View container, View menu, View root) {
            mContainer = container;
            mMenu = menu;
            mRoot = root;
        }

        @Override
        public boolean isMenuHidden() {
            return !mOpened;
        }

        /**
         * The animated flag is ignored, both here and in closeMenu: the content jumps straight to
         * its end position through show(), whereas the library animates the slide when the flag is
         * true.
         */
        @Override
        public void openMenu(boolean animated) {
            show(true);
        }

        @Override
        public void closeMenu(boolean animated) {
            show(false);
        }

        void show(boolean opened) {
            mOpened = opened;
            mMenu.setVisibility(opened ? View.VISIBLE : View.INVISIBLE);
            float scale = opened ? mRootViewScale : 1f;
            mRoot.setPivotX(0);
            mRoot.setPivotY(mRoot.getHeight() / 2f);
            mRoot.setScaleX(scale);
            mRoot.setScaleY(scale);
            mRoot.setTranslationX(opened ? mContainer.getWidth() * SLIDE_FRACTION : 0);
            if (mIcon != null) {
                mIcon.setProgress(opened ? 1f : 0f);
            }
        }
    }
}
