package com.norledex.mycash.util;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtil {

    /**
     * Converts density-independent pixels to pixels for the context's screen, rounded.
     */
    public static int convertDpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
