package com.norledex.mycash.formValidator.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a CustomPhoneText field whose number must be a valid phone number of the chosen country.
 * Checked by IsValidNumberValidator.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface IsValidNumber {
    int messageId() default 0;

    int order() default 1000;
}
