/*
 * Shows styled Material snackbars and passes messages on by local broadcast. Code that has only a
 * Context can call showMessageFromFragment, which sends an Intent with action SNACKBAR_INTENT and
 * puts the text under the "message" extra. The other methods build a snackbar on a given view,
 * restyle its inner text and action views, and show it. The custom-layout variant never times out
 * by itself and is dismissed by a ten-second timer.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norledex.mycash.R;
import com.google.android.material.snackbar.Snackbar;

public class CustomSnackbar {
    /**
     * Action that receivers must register for to get showMessageFromFragment's text, which travels
     * under the "message" extra.
     */
    public static final String SNACKBAR_INTENT = "snackbar-intent";

    public static void showMessageFromFragment(Context context, String message) {

        Intent intent = new Intent(SNACKBAR_INTENT);
        // add data
        intent.putExtra("message", message);

        // Delivered only to receivers registered with this app's LocalBroadcastManager; when none
        // are registered, the message is dropped.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void showMessage(Context context, View view, String message) {
        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View sv = snackbar.getView();
        sv.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));

        // R.id.snackbar_text is the Material library's id for the message view, allowed up to five
        // lines here.
        TextView textView = sv.findViewById(R.id.snackbar_text);
        textView.setMaxLines(5);
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorBg));
        // Unlike showMessageIndefinite, this also sets the text color and font.
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold));
        snackbar.show();

    }

    public static void showMessageIndefinite(Context context, View view, String message) {
        // LENGTH_INDEFINITE keeps the bar on screen until it is dismissed or replaced by another
        // snackbar.
        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        View sv = snackbar.getView();
        sv.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));

        TextView textView = sv.findViewById(R.id.snackbar_text);
        textView.setMaxLines(5);
        snackbar.show();

    }

    public static void snackBarWithCustomLayout(Context context, View rootLayout, LayoutInflater inflater, String message, View.OnClickListener onClickListener) {
        final Snackbar snackbar = Snackbar.make(rootLayout, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.update, onClickListener);

        // get snackbar view
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // set new background
        snackbarLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_blue_box));
        //set Padding
        snackbarLayout.setPadding(0, 0, 0, 0);

        // Get references to the TextViews
        TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
        Button button = snackbarLayout.findViewById(R.id.snackbar_action);
        // Set the colors for the text views
        textView.setTextColor(Color.WHITE);
        // The 20 px left padding keeps the text off the edge, since the layout's own padding was
        // zeroed above.
        textView.setPadding(20, 0, 0, 0);
        button.setBackground(ContextCompat.getDrawable(context, R.drawable.off_white));
        button.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // setWidth and setHeight take pixels, so the button's size on screen varies with display
        // density.
        button.setWidth(100);

        button.setHeight(60);

        button.setPadding(0, 0, 0, 0);

        snackbar.show();

        // dismiss after 10 seconds
        new CountDownTimer(10000, 1000) {
            // Ticks arrive every 1000 ms but are unused; only onFinish acts.
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // Runs once, 10000 ms after start, so the update action stays available for ten
                // seconds.
                snackbar.dismiss();
            }
        }.start();
    }
}
