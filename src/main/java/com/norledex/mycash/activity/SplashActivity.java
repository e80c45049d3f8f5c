/*
 * Runs the app's startup gate. A rooted device gets only a blocking alert; otherwise the activity
 * applies the saved UI language, defaulting to French, starts a background reachability check and
 * a country-code request, and fades in the logo. Once the INTERNET permission is confirmed, a
 * first launch goes straight to launchApp, while later launches first read Firebase Remote Config
 * in checkForUpdate. That step either blocks with a force-update dialog or calls launchApp,
 * possibly flagging an optional update. launchApp waits three seconds, picks the next screen from
 * the stored login and the first-run flag, and forwards the update flag and store URL as intent
 * extras.
 */
package com.norledex.mycash.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norledex.mycash.BuildConfig;
import com.norledex.mycash.R;
import com.norledex.mycash.dialog.ForceUpdateDialog;
import com.norledex.mycash.retrofit.ContextUtil;
import com.norledex.mycash.retrofit.countryCode.network.CallCountryCode;
import com.norledex.mycash.retrofit.tokenRequest.model.Login;
import com.norledex.mycash.util.ConnectionChecker;
import com.norledex.mycash.util.LanguageLocalization;
import com.norledex.mycash.util.LoginUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.fabric.sdk.android.services.common.CommonUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SplashActivity extends AppCompatActivity {

    /**
     * Read with a default of true, so a missing preference counts as a first launch.
     */
    public static final String FIRST_TIME_KEY = "first_time";
    /**
     * Extra keys read by the next screen; the values come from showSnackBarInDashboard and
     * updateURL in launchApp.
     */
    public static final String BOOLEAN_SNACKBAR_INTENT = "showUpdateSnackbar";
    public static final String URL_SNACKBAR_INTENT = "updateUrl";
    public static final String KEY_UPDATE_REQUIRED = "force_update_required";
    public static final String KEY_CURRENT_VERSION = "current_version_code";
    public static final String KEY_UPDATE_URL = "store_url";
    /**
     * Request code matched in onRequestPermissionsResult to recognise the reply to
     * askForPermission.
     */
    private static final int MY_PERMISSIONS_REQUEST = 99;

    /**
     * Assigned in checkForUpdate and read back inside its fetch callback.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig = null;

    /**
     * Stays null unless an optional update is found; launchApp compares with Boolean.TRUE, so null
     * is sent as false.
     */
    Boolean showSnackBarInDashboard;
    /**
     * Only set after a successful remote fetch, so otherwise the URL extra is null.
     */
    String updateURL;

    public Boolean getShowSnackBarInDashboard() {
        return showSnackBarInDashboard;
    }

    public void setShowSnackBarInDashboard(final Boolean showSnackBarInDashboard) {
        this.showSnackBarInDashboard = showSnackBarInDashboard;
    }

    public String getUpdateURL() {
        return updateURL;
    }

    public void setUpdateURL(final String updateURL) {
        this.updateURL = updateURL;
    }

    /**
     * Written on the AsyncTask's background thread and read in onPostExecute on the main thread;
     * it stays false if the check throws.
     */
    private Boolean isConnected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBg));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorBg));

        // On a rooted device only the alert is shown, and either of its buttons closes the activity.
        if (CommonUtils.isRooted(this)) {
            showRootedDeviceAlertDialog();
            return;
        }
        String language = LanguageLocalization.getLanguageData(this);
        // An empty saved language is replaced by "fr" and persisted, so later launches read it
        // back instead of defaulting again.
        if (language.isEmpty()) {
            LanguageLocalization.saveLanguageData(this, "fr");
            language = "fr";
        }
        // The locale is applied before setContentView so the layout inflates with strings for that
        // language.
        setLanguageLocalization(language);
        setContentView(R.layout.activity_splash);
        checkInternetAvailable();
        CallCountryCode.call(this);
        // The logo starts hidden and is made visible 600 ms after the fade-in animation reports
        // its start, so it does not flash before the fade.
        findViewById(R.id.splash_logo).setVisibility(View.INVISIBLE);
        YoYo.with(Techniques.FadeIn)
                .delay(500)
                .duration(1000)
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                findViewById(R.id.splash_logo).setVisibility(View.VISIBLE);
                            }
                        }, 600);
                    }
                })
                .playOn(findViewById(R.id.splash_logo));

        // Both this branch and onRequestPermissionsResult use the same first-run/update-check
        // split; without the permission the flow waits for the user's answer.
        if (!checkPermissionGranted()) {
            askForPermission();
        } else {
            // A first launch skips the remote update check entirely.
            if (isFirstTime()) {
                launchApp();
            } else {
                checkForUpdate(); // check for update before launching the app
            }
        }
    }

    private void launchApp() {
        // The three-second delay keeps the splash on screen; the routing runs once when it fires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                try {
                    Login modelLogin = LoginUtil.getLoginData(getApplicationContext());
                    // A stored login with a token of at least two characters counts as signed in
                    // and loads the token for network calls. A null token makes length() throw,
                    // which the catch below turns into the login screen.
                    if (modelLogin != null && modelLogin.getToken().length() > 1) {
                        intent = new Intent(getApplicationContext(), LauncherActivity.class);
                        ContextUtil.getInstance().loadToken(getApplicationContext());
                    } else {
                        // A first launch with no stored login shows the intro slides, which lead to login.
                        intent = new Intent(getApplicationContext(), isFirstTime() ? SliderActivity.class : LoginActivity.class);
                    }
                } catch (NullPointerException e) {
                    intent = new Intent(getApplicationContext(), LoginActivity.class);
                }
                // Boolean.TRUE.equals turns a null flag into false instead of failing on unboxing.
                intent.putExtra(BOOLEAN_SNACKBAR_INTENT, Boolean.TRUE.equals(getShowSnackBarInDashboard()));
                intent.putExtra(URL_SNACKBAR_INTENT, getUpdateURL());
                startActivity(intent);
                finish();
            }
        }, 3000);
    }

    private boolean isFirstTime() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        return preferences.getBoolean(FIRST_TIME_KEY, true);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST: {
                // An empty grantResults, which occurs when the request is interrupted, is handled
                // like a denial and closes the activity.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFirstTime()) {
                        launchApp();
                    } else {
                        checkForUpdate(); // check for update before launching the app
                    }
                } else {
                    finish();
                }
                return;
            }
        }
    }

    private boolean checkPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }

    private void askForPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.INTERNET}, MY_PERMISSIONS_REQUEST);
    }


    public void setLanguageLocalization(String lan) {
        // A null or empty language leaves the current configuration untouched.
        if (lan != null && !lan.isEmpty()) {
            Locale locale = new Locale(lan);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

    private void checkInternetAvailable() {
        new checkInternet().execute();
    }

    /**
     * Probes reachability off the main thread, then shows a short toast on the main thread when
     * the probe returned false or threw.
     */
    private class checkInternet extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (!isConnected) {
                Toast.makeText(SplashActivity.this, R.string.internet_not_available, Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(aVoid);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                isConnected = ConnectionChecker.IsReachable(SplashActivity.this);
            } catch (Exception e) {
            }
            return null;
        }
    }

    /**
     * Seeds defaults so that, if nothing has been fetched, update-required reads "false" and the
     * current version equals this build's version code, which leads to launchApp.
     */
    public void checkForUpdate() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaultValues = new HashMap<>();
        defaultValues.put(KEY_UPDATE_REQUIRED, false);
        defaultValues.put(KEY_CURRENT_VERSION, BuildConfig.VERSION_CODE);
        defaultValues.put(KEY_UPDATE_URL, "https://play.google.com/store/apps/details?id=com.ewallet.agent");
        mFirebaseRemoteConfig.setDefaults(defaultValues);
        // fetch(60) uses a 60-second cache expiration; the listener is tied to this activity's
        // lifecycle.
        mFirebaseRemoteConfig.fetch(60).addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {

                Log.i("1111", "task.isSuccessful () = " + task.isSuccessful());
                Log.i("1111", "mFirebaseRemoteConfig.getString (KEY_UPDATE_REQUIRED) = " + mFirebaseRemoteConfig.getString(KEY_UPDATE_REQUIRED));
                Log.i("1111", "mFirebaseRemoteConfig.getString (KEY_CURRENT_VERSION) = " + Integer.parseInt(mFirebaseRemoteConfig.getString(KEY_CURRENT_VERSION)));
                Log.i("1111", "BuildConfig.VERSION_CODE = " + BuildConfig.VERSION_CODE);

                if (task.isSuccessful()) {
                    mFirebaseRemoteConfig.activateFetched();
                    setUpdateURL(mFirebaseRemoteConfig.getString(KEY_UPDATE_URL));
                    // Three outcomes from the string values: with update-required "true" and
                    // remote version 12 against build 10, a blocking dialog is shown. With "false"
                    // and 12 against 10, the snackbar flag is set and the app launches. Any other
                    // case, including an equal or lower remote version, simply launches.
                    if (mFirebaseRemoteConfig.getString(KEY_UPDATE_REQUIRED).equalsIgnoreCase("true") && Integer.parseInt(mFirebaseRemoteConfig.getString(KEY_CURRENT_VERSION)) > BuildConfig.VERSION_CODE) {
                        showUpdateDialog();
                    } else if (mFirebaseRemoteConfig.getString(KEY_UPDATE_REQUIRED).equalsIgnoreCase("false") && Integer.parseInt(mFirebaseRemoteConfig.getString(KEY_CURRENT_VERSION)) > BuildConfig.VERSION_CODE) {
                        setShowSnackBarInDashboard(true);
                        launchApp();
                    } else {
                        launchApp();
                    }
                } else {
                    // A failed fetch never blocks startup; the app launches without an update flag
                    // or URL.
                    launchApp();
                }
            }

        });
    }

    private void showUpdateDialog() {
        // The force-update dialog offers two exits: go to the store or close the app; neither path
        // continues to launchApp.
        ForceUpdateDialog forceUpdateDialog = new ForceUpdateDialog(this, new ForceUpdateDialog.UpdateCallListener() {
            @Override
            public void onUpdateButtonClick() {
                redirectStore();
            }

            @Override
            public void onCancelClick() {
                finish();
            }
        });
        forceUpdateDialog.show();
    }

    private void redirectStore() {
        // Opens updateURL in whatever app handles the view intent; this activity stays open behind
        // it.
        final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getUpdateURL()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showRootedDeviceAlertDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("This device is rooted!!! My cash subscriber application can not run in this device.");
            // Not cancelable, so back or an outside tap cannot dismiss the alert without choosing
            // a button.
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            finish();
                        }
                    });
            builder.setNegativeButton("Okay", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    finish();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {
        }
    }
}
