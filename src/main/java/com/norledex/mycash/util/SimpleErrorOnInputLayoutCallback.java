/*
 * Replaces the validation library's popup errors with errors on the TextInputLayout around each
 * failed or passed EditText. Other view types get no message.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import java.util.Collection;

public class SimpleErrorOnInputLayoutCallback extends SimpleErrorPopupCallback {
    public SimpleErrorOnInputLayoutCallback(Context context, boolean focusFirstFailedViewOnValidationComplete) {
        super(context, focusFirstFailedViewOnValidationComplete);
    }

    public SimpleErrorOnInputLayoutCallback(Context context) {
        super(context);
    }

    @Override
    protected void showValidationMessage(FormValidator.ValidationFail pValidationFail) {
        if (pValidationFail.view instanceof EditText) {
            // The EditText's grandparent must be a TextInputLayout, as when TextInputLayout wraps
            // the EditText in its inner frame; any other grandparent makes this cast throw.
            TextInputLayout tilParent = (TextInputLayout) pValidationFail.view.getParent().getParent();
            tilParent.setError(pValidationFail.message);
        }
    }

    @Override
    protected void showViewIsValid(Collection<View> passedValidations) {
        for (View view : passedValidations) {
            if (view instanceof EditText) {
                TextInputLayout tilParent = (TextInputLayout) view.getParent().getParent();
                // Null removes an error left by an earlier failed validation.
                tilParent.setError(null);
            }
        }
    }
}
