package com.norledex.mycash.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to at most the given number of digits after the decimal point: a typed
 * digit beyond that is removed again. A leading point becomes "0.". The watcher edits
 * the text it is given, so the field and context are not kept.
 */
public class DecimalInputTextWatcher implements TextWatcher {
    private final int mDecimals;

    public DecimalInputTextWatcher(EditText editText, int decimals, Context context) {
        mDecimals = decimals;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            // Editing s fires this watcher again with the corrected text.
            s.insert(0, "0");
            return;
        }
        int point = text.indexOf('.');
        if (point >= 0 && text.length() - point - 1 > mDecimals) {
            s.delete(point + 1 + mDecimals, text.length());
        }
    }
}
