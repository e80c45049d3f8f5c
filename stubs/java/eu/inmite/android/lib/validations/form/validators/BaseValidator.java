// Stands in for the inmite/komensky form-validation library (not served by any registry):
// base of validators; its message is the string of the annotation's messageId (none when <= 0).
package eu.inmite.android.lib.validations.form.validators;

import android.content.Context;

import eu.inmite.android.lib.validations.form.iface.IValidator;

import java.lang.annotation.Annotation;

public abstract class BaseValidator<T> implements IValidator<T> {
    @Override
    public String getMessage(Context context, Annotation annotation, T value) {
        int messageId;
        try {
            messageId = (Integer) annotation.annotationType().getMethod("messageId").invoke(annotation);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        return messageId > 0 ? context.getString(messageId) : null;
    }
}
