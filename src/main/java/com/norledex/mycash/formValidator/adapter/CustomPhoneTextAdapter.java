package com.norledex.mycash.formValidator.adapter;

import com.norledex.mycash.util.CustomPhoneText;

import eu.inmite.android.lib.validations.form.iface.IFieldAdapter;

import java.lang.annotation.Annotation;

/**
 * Gives the validator the phone field's number: E.164 for the chosen country, the typed text when
 * it can't be read, "" when nothing is typed.
 */
public class CustomPhoneTextAdapter implements IFieldAdapter<CustomPhoneText, String> {
    @Override
    public String getFieldValue(Annotation annotation, CustomPhoneText fieldView) {
        return fieldView.getPhoneNumber();
    }
}
