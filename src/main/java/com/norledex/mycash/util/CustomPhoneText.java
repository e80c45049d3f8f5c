/*
 * Extends the phone field library's PhoneEditText with its own layout and with helpers that reach
 * the inner country spinner, edit text and input layout through view tags from string resources.
 * Callers install a country list with setCustomCountries or prepareView and select a country with
 * setDynamicCountry. They read the chosen code back with getCountryCode. Spinner positions come
 * from the installed adapter, so setDynamicCountry must get the same list that was installed.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Spinner;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.phonefield.CountriesAdapter;
import com.lamudi.phonefield.Country;
import com.lamudi.phonefield.PhoneEditText;

import java.util.List;

public class CustomPhoneText extends PhoneEditText {

    public CustomPhoneText(Context context) {
        super(context);
    }

    public CustomPhoneText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomPhoneText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setCustomCountries(){
        // Uses the static PhoneEditTextCountries.COUNTRIES list as the spinner's data.
        setCustomCountries(PhoneEditTextCountries.COUNTRIES);
    }

    /**
     * Same with the given countries, e.g. the server's list from CountryListUtil.
     */
    public void setCustomCountries(List<Country> countries){
        CountriesAdapter adapter = new CountriesAdapter(getContext(), countries);
        // The spinner is found by tag rather than by id; if the layout has no view with that tag,
        // nothing is installed.
        Spinner spinnerView = findViewWithTag(getResources().getString(R.string.com_lamudi_phonefield_flag_spinner));
        if (spinnerView != null) {
            spinnerView.setAdapter(adapter);
        }
    }

    /**
     * The field itself is built once by the superclass; this only puts the given countries in its
     * spinner.
     */
    public void prepareView(List<Country> countries){
        setCustomCountries(countries);
    }

    /**
     * Selects the country of the given code (any case) in the list that setCustomCountries(List)
     * installed. An unknown code leaves the selection as it is.
     */
    public void setDynamicCountry(String countryCode, List<Country> countries){
        Spinner spinnerView = findViewWithTag(getResources().getString(R.string.com_lamudi_phonefield_flag_spinner));
        // The null check sits in the loop condition, so a missing spinner ends the search before
        // any country is compared.
        for (int i = 0; spinnerView != null && i < countries.size(); i++) {
            if (countries.get(i).getCode().equalsIgnoreCase(countryCode)) {
                spinnerView.setSelection(i);
                return;
            }
        }
    }

    public String getCountryCode(){
        Spinner spinnerView = findViewWithTag(getResources().getString(R.string.com_lamudi_phonefield_flag_spinner));
        // Needs the tagged spinner to exist and to hold Country items; the code is upper-cased, so
        // a stored code "gb" comes back as "GB".
        Country country = (Country) spinnerView.getSelectedItem();
        return country.getCode().toUpperCase();
    }

    /**
     * Attaches the watcher to the inner EditText found by tag, so it fires on edits to the typed
     * number.
     */
    public void addTextChangedListener(TextWatcher textWatcher){
        EditText edttext = findViewWithTag(getResources().getString(R.string.com_lamudi_phonefield_edittext));
        edttext.addTextChangedListener(textWatcher);
    }

    public void setEditTextHint(String message){
        EditText edttext = findViewWithTag(getResources().getString(R.string.com_lamudi_phonefield_edittext));
        TextInputLayout textInputLayout = findViewWithTag(getResources().getString(R.string.phone_edit_text_input_layout_tag));
        // The hint is set on the TextInputLayout found by its own tag, which shows it as the
        // field's label.
        textInputLayout.setHint(message);
    }


    @Override
    public int getLayoutResId() {
        // The superclass inflates this layout, which must hold views carrying every tag the
        // methods above search for.
        return R.layout.phone_edittext;
    }

}
