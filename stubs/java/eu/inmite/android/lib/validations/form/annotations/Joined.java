// Stands in for the inmite/komensky form-validation library (not served by any registry):
// the @Joined field annotation: validator() checks the values of the views whose ids are value().
package eu.inmite.android.lib.validations.form.annotations;

import eu.inmite.android.lib.validations.form.iface.IValidator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Joined {
    int[] value();

    Class<? extends IValidator<String[]>> validator();

    int messageId() default 0;

    int order() default 1000;
}
