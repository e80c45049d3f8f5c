/*
 * newInstance stores the icon, title and description in the fragment's arguments, and onCreateView
 * reads them back into the page's three views. Keeping them in arguments rather than in fields
 * lets them survive when the system re-creates the fragment.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norledex.mycash.R;

/**
 * One page of the first-launch intro: an icon, a title and a description.
 */
public class SlideFragment extends Fragment {

    /**
     * Keys shared by newInstance, which writes the bundle, and onCreateView, which reads it.
     */
    private static final String ARG_ICON = "icon";
    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";

    /**
     * Use this instead of a constructor: the system rebuilds fragments with the no-argument
     * constructor and restores only the arguments bundle.
     */
    public static SlideFragment newInstance(int iconResId, String title, String description) {
        SlideFragment fragment = new SlideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ICON, iconResId);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESCRIPTION, description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slide, container, false);
        Bundle args = getArguments();
        // A fragment made without newInstance has no arguments, so its views keep the layout's
        // defaults.
        if (args != null) {
            // An icon id of 0 (no icon in the array) leaves the image empty.
            ((ImageView) view.findViewById(R.id.slide_icon)).setImageResource(args.getInt(ARG_ICON));
            ((TextView) view.findViewById(R.id.slide_title)).setText(args.getString(ARG_TITLE));
            ((TextView) view.findViewById(R.id.slide_description)).setText(args.getString(ARG_DESCRIPTION));
        }
        return view;
    }
}
