// Stands in for the inmite/komensky form-validation library (not served by any registry):
// the @NotEmpty field annotation (fails when the field's value is null or empty).
package eu.inmite.android.lib.validations.form.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NotEmpty {
    int messageId() default 0;

    int order() default 1000;
}
