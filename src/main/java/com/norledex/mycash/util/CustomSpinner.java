package com.norledex.mycash.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that shows a hint item at position 0, meaning "no choice". The hint text is the
 * spinner's prompt (android:prompt), or empty when there is none.
 * <p>
 * The adapter given to setAdapter is shown from position 1 on, so getSelectedItemPosition() is
 * one past the index into the caller's list and 0 while nothing is chosen. The listener given to
 * setOnItemSelectedListener receives the index into the caller's list instead: position p of the
 * spinner arrives as p - 1, and the hint as -1.
 */
public class CustomSpinner extends AppCompatSpinner {

    private static final String HINT_TAG = "custom_spinner_hint";

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomSpinner(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // The superclass may hand an adapter back to this method while it is being built, so an
        // adapter that already carries the hint is not wrapped again.
        super.setAdapter(adapter == null || adapter instanceof HintAdapter ? adapter : new HintAdapter(adapter));
    }

    @Override
    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        if (listener == null) {
            super.setOnItemSelectedListener(null);
            return;
        }
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(parent, view, position - 1, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }

    /**
     * Puts the hint in front of the caller's adapter; everything else is passed on with the
     * position moved by one.
     */
    private class HintAdapter extends BaseAdapter {
        private final SpinnerAdapter mAdapter;

        HintAdapter(SpinnerAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public int getCount() {
            return mAdapter.getCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? null : mAdapter.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position == 0 ? INVALID_ROW_ID : mAdapter.getItemId(position - 1);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                return hintView(android.R.layout.simple_spinner_item, parent);
            }
            return mAdapter.getView(position - 1, reusable(convertView), parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                return hintView(android.R.layout.simple_spinner_dropdown_item, parent);
            }
            return mAdapter.getDropDownView(position - 1, reusable(convertView), parent);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        private View reusable(View convertView) {
            return convertView != null && HINT_TAG.equals(convertView.getTag()) ? null : convertView;
        }

        private View hintView(int layoutResId, ViewGroup parent) {
            TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
            view.setText(getPrompt() != null ? getPrompt() : "");
            view.setTag(HINT_TAG);
            return view;
        }
    }
}
