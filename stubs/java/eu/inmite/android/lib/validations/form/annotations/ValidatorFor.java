// Stands in for the inmite/komensky form-validation library (not served by any registry):
// @ValidatorFor names the field annotation that a validator registered with
// FormValidator.registerValidator checks.
package eu.inmite.android.lib.validations.form.annotations;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidatorFor {
    Class<? extends Annotation> value();
}
