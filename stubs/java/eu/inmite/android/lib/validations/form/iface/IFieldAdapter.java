// Stands in for the inmite/komensky form-validation library (not served by any registry):
// reads the value to validate out of a view of type V (registered with
// FormValidator.registerViewAdapter; needs a public no-arg constructor).
package eu.inmite.android.lib.validations.form.iface;

import android.view.View;

import java.lang.annotation.Annotation;

public interface IFieldAdapter<V extends View, T> {
    T getFieldValue(Annotation annotation, V fieldView);
}
