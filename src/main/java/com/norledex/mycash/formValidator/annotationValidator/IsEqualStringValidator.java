/*
 * Checks that the first two entries of a joined string array are equal, and builds the error text
 * from the Joined annotation's message resource.
 */
package com.norledex.mycash.formValidator.annotationValidator;

import android.content.Context;

import eu.inmite.android.lib.validations.form.annotations.Joined;
import eu.inmite.android.lib.validations.form.validators.BaseValidator;

import java.lang.annotation.Annotation;

public class IsEqualStringValidator extends BaseValidator<String[]>
{
    @Override
    public boolean validate(Annotation annotation, String[] valueEntered) {
        // Concatenating with "" turns a null entry into the text "null", so two null entries
        // compare equal instead of throwing.
        String value="" + valueEntered[0];
        String value2="" + valueEntered[1];

        if(value.equals(value2)){
            return true;
        }else{
            return false;
        }
    }

    public String getMessage(Context context, Annotation annotation, CharSequence charSequence) {

        int messageResID=((Joined)annotation).messageId();
        // A message id of zero or less yields no message; otherwise the field text is passed as
        // the format argument of the resource string.
        return messageResID > 0 ? context.getString(messageResID, charSequence) : null;
    }
}
