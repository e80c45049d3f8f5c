package com.norledex.mycash.util;

public class Constants {

    /**
     * Length of a PIN and of an OTP: four digits.
     */
    public static final int PIN_LENGTH = 4;
}
