// Stands in for the inmite/komensky form-validation library (not served by any registry):
// the @MaxLength field annotation (fails when the value is longer than value()).
package eu.inmite.android.lib.validations.form.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MaxLength {
    int value();

    int messageId() default 0;

    int order() default 1000;
}
