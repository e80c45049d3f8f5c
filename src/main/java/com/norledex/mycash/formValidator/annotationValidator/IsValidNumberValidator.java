package com.norledex.mycash.formValidator.annotationValidator;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.norledex.mycash.formValidator.annotation.IsValidNumber;

import eu.inmite.android.lib.validations.form.annotations.ValidatorFor;
import eu.inmite.android.lib.validations.form.validators.BaseValidator;

import java.lang.annotation.Annotation;

/**
 * Validator for @IsValidNumber. The value is the phone field's number in E.164 form (see
 * CustomPhoneTextAdapter), so the country is read from its "+" prefix.
 */
@ValidatorFor(IsValidNumber.class)
public class IsValidNumberValidator extends BaseValidator<String>
{
    @Override
    public boolean validate(Annotation annotation, String valueEntered) {
        if (valueEntered == null || valueEntered.isEmpty()) {
            return false;
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            return phoneUtil.isValidNumber(phoneUtil.parse(valueEntered, null));
        } catch (NumberParseException e) {
            // unparseable input is not a valid number
            return false;
        }
    }
}
