/*
 * Supplies the fixed, ordered list of countries offered by the phone field, each built from a
 * lower-case code, a display name and a dialling prefix.
 */
package com.norledex.mycash.util;

import com.lamudi.phonefield.Country;

import java.util.Arrays;
import java.util.List;

/**
 * The app's own country list for the phone field. Senegal comes first, so it is the default
 * selection. Codes are lower-case ISO 3166 codes; CustomPhoneText.getCountryCode upper-cases them.
 */
public class PhoneEditTextCountries {

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException. Canada and the United States share prefix 1, so a prefix
     * alone does not pick one entry; only the code tells them apart.
     */
    public static final List<Country> COUNTRIES = Arrays.asList(
            new Country("sn", "Senegal", 221),
            new Country("dj", "Djibouti", 253),
            new Country("so", "Somalia", 252),
            new Country("et", "Ethiopia", 251),
            new Country("er", "Eritrea", 291),
            new Country("ke", "Kenya", 254),
            new Country("ug", "Uganda", 256),
            new Country("sd", "Sudan", 249),
            new Country("eg", "Egypt", 20),
            new Country("ye", "Yemen", 967),
            new Country("sa", "Saudi Arabia", 966),
            new Country("ae", "United Arab Emirates", 971),
            new Country("tr", "Turkey", 90),
            new Country("fr", "France", 33),
            new Country("gb", "United Kingdom", 44),
            new Country("de", "Germany", 49),
            new Country("it", "Italy", 39),
            new Country("nl", "Netherlands", 31),
            new Country("se", "Sweden", 46),
            new Country("no", "Norway", 47),
            new Country("ca", "Canada", 1),
            new Country("us", "United States", 1),
            new Country("cn", "China", 86)
    );
}
