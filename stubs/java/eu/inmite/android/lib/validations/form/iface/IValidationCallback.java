// Stands in for the inmite/komensky form-validation library (not served by any registry):
// the callback that FormValidator hands its result to.
package eu.inmite.android.lib.validations.form.iface;

import android.view.View;

import eu.inmite.android.lib.validations.form.FormValidator;

import java.util.List;

public interface IValidationCallback {
    void validationComplete(boolean result, List<FormValidator.ValidationFail> failedValidations, List<View> passedValidations);
}
