// Stands in for the phone-field library com.lamudi.phonefield (not served by any registry):
// a LinearLayout that inflates getLayoutResId() into itself and finds, by tag, a country Spinner
// and the number's EditText. It starts with every region libphonenumber knows; the number is
// read and checked with libphonenumber against the chosen country.
// The tags are the values of the library strings com_lamudi_phonefield_flag_spinner and
// com_lamudi_phonefield_edittext in stubs/res/values/strings.xml (a library can't see the app's R,
// so they are kept here as constants with the same values).
package com.lamudi.phonefield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class PhoneField extends LinearLayout {
    private static final String SPINNER_TAG = "com_lamudi_phonefield_flag_spinner";
    private static final String EDIT_TEXT_TAG = "com_lamudi_phonefield_edittext";

    private Spinner mSpinner;
    private EditText mEditText;

    public PhoneField(Context context) {
        super(context);
        prepareView();
    }

    public PhoneField(Context context, AttributeSet attrs) {
        super(context, attrs);
        prepareView();
    }

    public PhoneField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        prepareView();
    }

    public abstract int getLayoutResId();

    protected void prepareView() {
        LayoutInflater.from(getContext()).inflate(getLayoutResId(), this, true);
        mSpinner = findViewWithTag(SPINNER_TAG);
        mEditText = findViewWithTag(EDIT_TEXT_TAG);
        List<Country> countries = new ArrayList<>();
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        for (String region : util.getSupportedRegions()) {
            countries.add(new Country(region, new Locale("", region).getDisplayCountry(), util.getCountryCodeForRegion(region)));
        }
        countries.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        mSpinner.setAdapter(new CountriesAdapter(getContext(), countries));
    }

    public EditText getEditText() {
        return mEditText;
    }

    /** Selects the spinner's country with that region code (any case); unknown codes change nothing. */
    public void setDefaultCountry(String code) {
        SpinnerAdapter adapter = mSpinner.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Country && ((Country) item).getCode().equalsIgnoreCase(code)) {
                mSpinner.setSelection(i);
                return;
            }
        }
    }

    /** Takes an international or national number: selects its country and shows the national number. */
    public void setPhoneNumber(String phoneNumber) {
        try {
            Phonenumber.PhoneNumber number = parse(phoneNumber);
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            setDefaultCountry(util.getRegionCodeForNumber(number));
            mEditText.setText(util.getNationalSignificantNumber(number));
        } catch (NumberParseException e) {
            mEditText.setText(phoneNumber);
        }
    }

    /** The number in E.164 form for the chosen country; the typed text when it can't be parsed; "" when empty. */
    public String getPhoneNumber() {
        String raw = mEditText.getText().toString().trim();
        if (raw.isEmpty()) {
            return raw;
        }
        try {
            return PhoneNumberUtil.getInstance().format(parse(raw), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return raw;
        }
    }

    public boolean isValid() {
        try {
            return PhoneNumberUtil.getInstance().isValidNumber(parse(mEditText.getText().toString()));
        } catch (NumberParseException e) {
            return false;
        }
    }

    /** Shows the error on the enclosing TextInputLayout, else on the EditText; null clears it. */
    public void setError(String error) {
        for (ViewParent parent = mEditText.getParent(); parent != null && parent != this; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                ((TextInputLayout) parent).setError(error);
                return;
            }
        }
        mEditText.setError(error);
    }

    private Phonenumber.PhoneNumber parse(String phoneNumber) throws NumberParseException {
        Object selected = mSpinner.getSelectedItem();
        String region = selected instanceof Country ? ((Country) selected).getCode().toUpperCase(Locale.ROOT) : null;
        return PhoneNumberUtil.getInstance().parse(phoneNumber, region);
    }
}
