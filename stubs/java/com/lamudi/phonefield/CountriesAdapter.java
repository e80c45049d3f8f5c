// Stands in for the phone-field library com.lamudi.phonefield (not served by any registry):
// the spinner adapter of the phone field, one row per Country showing its name and dial code.
package com.lamudi.phonefield;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class CountriesAdapter extends ArrayAdapter<Country> {
    public CountriesAdapter(Context context, List<Country> countries) {
        super(context, android.R.layout.simple_spinner_item, countries);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
