/*
 * Checks phone number strings with libphonenumber, using the region from
 * CountryCodeUtil.getCountryCode as the default for numbers written without a leading plus.
 */
package com.norledex.mycash.util;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneNumberValidator {
    public static boolean isValidPhoneNumber(Context context, String phoneNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber parsedNumber;

        try {
            parsedNumber = phoneUtil.parse(phoneNumber, CountryCodeUtil.getCountryCode(context));
        } catch (NumberParseException e) {
            // unparseable input is not a valid number
            return false;
        }
        // Tests the parsed number against the numbering metadata for its region, not just its
        // length.
        return phoneUtil.isValidNumber(parsedNumber);
    }

    public static boolean isValidLengthPhoneNumber(Context context, String phoneNumber) {
        Phonenumber.PhoneNumber phoneNumberInstance;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            phoneNumberInstance = phoneUtil.parse(phoneNumber, CountryCodeUtil.getCountryCode(context));
        } catch (NumberParseException e) {
            // unparseable input is not a valid number
            return false;
        }
        // Counts the digits of the national number, without the country code: for example,
        // 501234567 has 9 digits and passes, while 12345678 has 8 and fails.
        String nationalNumber = String.valueOf(phoneNumberInstance.getNationalNumber());
        int nationalNumberLength = nationalNumber.length();
        if (nationalNumberLength < 9) {
            return false;
        } else return true;
    }
}
