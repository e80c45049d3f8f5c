// Stands in for the inmite/komensky form-validation library (not served by any registry):
// a callback that focuses the first failed view (when asked) and shows each message on the view
// (TextView.setError, else a toast), clearing the errors of the views that passed.
package eu.inmite.android.lib.validations.form.callback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.iface.IValidationCallback;

import java.util.Collection;
import java.util.List;

public class SimpleErrorPopupCallback implements IValidationCallback {
    protected final Context mContext;
    protected final boolean mFocusFirstFail;

    public SimpleErrorPopupCallback(Context context, boolean focusFirstFailedViewOnValidationComplete) {
        mContext = context;
        mFocusFirstFail = focusFirstFailedViewOnValidationComplete;
    }

    public SimpleErrorPopupCallback(Context context) {
        this(context, true);
    }

    @Override
    public void validationComplete(boolean result, List<FormValidator.ValidationFail> failedValidations, List<View> passedValidations) {
        if (!failedValidations.isEmpty()) {
            if (mFocusFirstFail) {
                failedValidations.get(0).view.requestFocus();
            }
            for (FormValidator.ValidationFail fail : failedValidations) {
                showValidationMessage(fail);
            }
        }
        if (!passedValidations.isEmpty()) {
            showViewIsValid(passedValidations);
        }
    }

    protected void showValidationMessage(FormValidator.ValidationFail validationFail) {
        if (validationFail.view instanceof TextView) {
            ((TextView) validationFail.view).setError(validationFail.message);
        } else if (validationFail.message != null) {
            Toast.makeText(mContext, validationFail.message, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showViewIsValid(Collection<View> passedValidations) {
        for (View view : passedValidations) {
            if (view instanceof TextView) {
                ((TextView) view).setError(null);
            }
        }
    }
}
