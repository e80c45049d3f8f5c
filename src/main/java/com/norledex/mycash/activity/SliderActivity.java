/*
 * Builds an onboarding slider on top of AppIntro2: onCreate restyles the window and the library's
 * background and next/done buttons. It then reads slide titles, descriptions and icon resource ids
 * from three parallel resource arrays and adds one SlideFragment per title. The done and skip
 * callbacks both open LoginActivity and finish this activity, so the intro does not stay on the
 * back stack.
 */
package com.norledex.mycash.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norledex.mycash.R;
import com.norledex.mycash.fragment.SlideFragment;
import com.github.paolorotolo.appintro.AppIntro2;

public class SliderActivity extends AppIntro2 {

    /**
     * Icon resource ids, index-aligned with mTitles and mDescriptions; an entry stays 0 where the
     * typed array held no resource reference.
     */
    private int[] mIcons;
    private String[] mTitles, mDescriptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBg));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorBg));
        findViewById(R.id.background).setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_splash));
        ImageButton next = findViewById(R.id.next);
        next.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_intro_next));
        next.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageButton done = findViewById(R.id.done);
        done.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_intro_done));
        done.setScaleType(ImageView.ScaleType.FIT_CENTER);
        //add data on slides
        mTitles = loadSlideTitles();
        mDescriptions = loadSlideDescriptions();
        mIcons = loadSlideIcons();

        // The title count drives the loop, so the description and icon arrays must hold at least
        // as many entries as the titles, or indexing throws ArrayIndexOutOfBoundsException. With
        // three titles, slides 0, 1 and 2 are added in array order.
        for (int i = 0; i < mTitles.length; i++) {
            addSlide(SlideFragment.newInstance(mIcons[i], mTitles[i], mDescriptions[i]));
        }


        // Keeps the next/done progress button while hiding skip, so the user has to page through
        // to the done button.
        setProgressButtonEnabled(true);
        showSkipButton(false);
        setIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary), Color.GRAY);

    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        // Mirrors onDonePressed, so either exit from the intro lands on the login screen.
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    @Override
    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }

    private String[] loadSlideTitles() {
        return getResources().getStringArray(R.array.slide_features_title);
    }

    private String[] loadSlideDescriptions() {
        return getResources().getStringArray(R.array.slide_features_description);
    }

    private int[] loadSlideIcons() {
        // icons
        TypedArray imgs = getResources().obtainTypedArray(R.array.slide_features_icons);
        Drawable[] iconsDrawable = new Drawable[imgs.length()];
        int[] iconsId = new int[imgs.length()];
        // getResourceId returns the given default 0 for an entry that is not a resource reference;
        // such slots keep their initial 0 in iconsId.
        for (int i = 0; i < imgs.length(); i++) {
            // for each resource
            int id = imgs.getResourceId(i, 0);
            if (id != 0) {
                iconsId[i] = id;
                iconsDrawable[i] = ContextCompat.getDrawable(this, id);
            }
        }
        // The TypedArray must be recycled once read; the int ids already copied into iconsId stay
        // usable afterwards.
        imgs.recycle();
        return iconsId;
    }
}
