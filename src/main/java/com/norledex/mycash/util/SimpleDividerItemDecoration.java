/*
 * Paints row separators over a RecyclerView after its rows are drawn, spanning the list's width
 * inside its left and right padding.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a one-pixel light grey line under every row but the last.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();

    public SimpleDividerItemDecoration(Context context) {
        mPaint.setColor(Color.LTGRAY);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // The loop runs over attached child views, not adapter items, and stops one short of the
        // count. While the list is scrolled, the last visible row therefore gets no line either.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            // The line is one pixel high at any screen density, starting just below the row's
            // bottom margin.
            canvas.drawRect(left, top, right, top + 1, mPaint);
        }
    }
}
