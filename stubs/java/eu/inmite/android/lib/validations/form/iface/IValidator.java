// Stands in for the inmite/komensky form-validation library (not served by any registry):
// a validator of values of type T for one annotation (needs a public no-arg constructor).
package eu.inmite.android.lib.validations.form.iface;

import android.content.Context;

import java.lang.annotation.Annotation;

public interface IValidator<T> {
    boolean validate(Annotation annotation, T value);

    String getMessage(Context context, Annotation annotation, T value);
}
