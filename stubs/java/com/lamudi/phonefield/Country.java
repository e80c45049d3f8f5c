// Stands in for the phone-field library com.lamudi.phonefield (not served by any registry):
// a country of the phone field's spinner: ISO region code, name and dialling code.
package com.lamudi.phonefield;

public class Country {
    private final String mCode;
    private final String mName;
    private final int mDialCode;

    public Country(String code, String name, int dialCode) {
        mCode = code;
        mName = name;
        mDialCode = dialCode;
    }

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    public int getDialCode() {
        return mDialCode;
    }

    /** What the spinner shows. */
    @Override
    public String toString() {
        return mName + " (+" + mDialCode + ")";
    }
}
