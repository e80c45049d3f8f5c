package com.norledex.mycash.formValidator.adapter;

import com.norledex.mycash.util.CustomSpinner;

import eu.inmite.android.lib.validations.form.iface.IFieldAdapter;

import java.lang.annotation.Annotation;

/**
 * Gives the validator the text of the chosen item. Position 0 is the spinner's hint (no choice)
 * and gives "", so @NotEmpty fails.
 */
public class CustomSpinnerAdapter implements IFieldAdapter<CustomSpinner, String> {
    @Override
    public String getFieldValue(Annotation annotation, CustomSpinner fieldView) {
        if (fieldView.getSelectedItemPosition() <= 0) {
            return "";
        }
        return String.valueOf(fieldView.getSelectedItem());
    }
}
