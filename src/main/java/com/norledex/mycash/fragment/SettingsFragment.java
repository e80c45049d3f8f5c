/*
 * Lets the user choose English or French with two radio buttons and save the choice. On view
 * creation the stored code presets the buttons and the language field, and each button's click
 * listener updates language and unchecks the other button. The save button, bound to
 * saveLanguageSetting by ButterKnife, checks that one button is on, stores the code, applies it as
 * the locale, then opens LauncherActivity and finishes the current activity. Saving stores
 * whatever language holds at that moment.
 */
package com.norledex.mycash.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.LanguageLocalization;

import java.util.Locale;

public class SettingsFragment extends Fragment {
    private static final String ENGLISH = "en";
    private static final String FRENCH = "fr";
    public static final String DEFAULT_LANGUAGE = FRENCH;
    @BindView(R.id.save_language_button)
    Button save_language_button;
    @BindView(R.id.rdoEnglish)
    RadioButton rdoEnglish;
    @BindView(R.id.rdoFrench)
    RadioButton rdoFrench;
    /**
     * The stored code, English when nothing is stored, or the radio button last clicked.
     */
    String language = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding fills the three view fields before onViewCreated reads them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String languageData = LanguageLocalization.getLanguageData(getContext());
        // With nothing stored, the English button is preselected, and English is what saving keeps.
        if (languageData != null && !languageData.isEmpty()) {
            language = languageData;
            // A stored code other than "en" or "fr", say "de", becomes language but checks neither
            // button, so saving is refused until one is clicked.
            if (languageData.equalsIgnoreCase(ENGLISH)) {
                rdoEnglish.setChecked(true);
            } else if (language.equalsIgnoreCase(FRENCH)) {
                rdoFrench.setChecked(true);
            }
        } else {
            rdoEnglish.setChecked(true);
            language = ENGLISH;
        }

        rdoEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                language = ENGLISH;
                // The two buttons are kept exclusive by hand here and in the French listener, so
                // language and the checked state change together.
                rdoFrench.setChecked(false);
            }
        });

        rdoFrench.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                language = FRENCH;
                rdoEnglish.setChecked(false);
            }
        });

    }

    @OnClick(R.id.save_language_button)
    public void saveLanguageSetting() {
        // The order of the steps matters: store the code, apply the locale, then start
        // LauncherActivity and finish the current activity so the next screens are built under the
        // new locale.
        if (inputValidated()) {
            LanguageLocalization.saveLanguageData(getContext(), language);
            setLanguageLocalization(language);

            Intent intent = new Intent(getActivity(), LauncherActivity.class);
            startActivity(intent);

            Activity act = getActivity();
            // getActivity returns null once the fragment is detached, so finish is only called
            // when an activity is present.
            if (act != null) {
                act.finish();
            }
        }
    }

    private Boolean inputValidated() {
        // Only the buttons' checked state is tested, not the value of language.
        if (!rdoEnglish.isChecked() && !rdoFrench.isChecked()) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.please_select_language));
            return false;
        }
        return true;
    }

    /**
     * The code becomes the JVM default locale and the locale of this fragment's Resources; any
     * exception is swallowed, which leaves the earlier locale in place.
     */
    public void setLanguageLocalization(String language) {
        try {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        } catch (Exception e) {
        }
    }
}
