/*
 * Implements the validation library's callback. After a form is checked, it focuses the first
 * failed view, shows every failure's message and clears errors on views that passed. Messages go
 * on the TextInputLayout that is an EditText's grandparent, or straight onto a CustomPhoneText.
 * Subclasses can override showValidationMessage and showViewIsValid, as
 * SimpleErrorOnInputLayoutCallback does.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.iface.IValidationCallback;

import java.util.Collection;
import java.util.List;

/**
 * callback that will show message near each failed view
 */
public class SimpleErrorShowCallback implements IValidationCallback {
    protected final Context mContext;
    protected final boolean mFocusFirstFail;

    /**
     * @param context                           calling context (activity/fragment)
     * @param pFocusFirstFailedViewOnValidation ignored; the first failed field is always focused
     */
    public SimpleErrorShowCallback(Context context, boolean pFocusFirstFailedViewOnValidation) {
        mContext = context;
        mFocusFirstFail =  true;
    }

    @Override
    public void validationComplete(boolean pResult, List<FormValidator.ValidationFail> pFailedValidations, List<View> pPassedValidations) {
        if (!pFailedValidations.isEmpty()) {
            // Only the first failure in the validator's order receives focus.
            FormValidator.ValidationFail firstFail = pFailedValidations.get(0);

            if (mFocusFirstFail) {
                firstFail.view.requestFocus();
            }

            // Every failure gets its message, not only the focused one.
            for (FormValidator.ValidationFail failedValidation : pFailedValidations) {
                showValidationMessage(failedValidation);
            }
        }

        if (!pPassedValidations.isEmpty()) {
            showViewIsValid(pPassedValidations);
        }
    }

    protected void showValidationMessage(FormValidator.ValidationFail pValidationFail) {
        if (pValidationFail.view instanceof EditText) {
            TextInputLayout tilParent = (TextInputLayout) pValidationFail.view.getParent().getParent();
            tilParent.setError(pValidationFail.message);
        }

        // Checked separately from the EditText case, so a view that matches both gets the message
        // in both places.
        if (pValidationFail.view instanceof CustomPhoneText ){
            ((CustomPhoneText) pValidationFail.view).setError(pValidationFail.message);
        }
    }

    protected void showViewIsValid(Collection<View> passedValidations) {
        for (View view : passedValidations) {
            if (view instanceof EditText) {
                TextInputLayout tilParent = (TextInputLayout) view.getParent().getParent();
                tilParent.setError(null);
            }

            // setError(null) clears a message left by an earlier failure.
            if (view instanceof CustomPhoneText ){
                ((CustomPhoneText) view).setError(null);
            }

        }
    }
}
