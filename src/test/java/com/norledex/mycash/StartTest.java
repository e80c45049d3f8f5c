/*
 * Runs the splash screen under Robolectric for four start conditions and checks where it leads: a
 * first launch, a stored login with a soft update, a forced update and a rooted device. Each test
 * first sets preferences, the login and the remote config values. It then calls launchSplash,
 * which builds the splash from a launcher intent, runs the main looper for 3 s and returns the
 * next activity started, or null if none was. Each test gets the INTERNET permission before it
 * runs, and its config values are cleared after it.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.activity.LoginActivity;
import com.norledex.mycash.activity.SliderActivity;
import com.norledex.mycash.activity.SplashActivity;
import com.norledex.mycash.dialog.ForceUpdateDialog;
import com.norledex.mycash.util.CountryCodeUtil;
import com.norledex.mycash.util.LanguageLocalization;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

public class StartTest extends AppTestBase {

    private static final String STORE = "https://store.example/mycash";

    @Before
    public void grantInternet() {
        // The permission is granted on the Robolectric application, so the code under test finds
        // INTERNET already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
    }

    @After
    public void clearRemoteConfig() {
        // Null drops the values that serverConfig set, so one test's update settings cannot carry
        // into the next test.
        FirebaseRemoteConfig.setServerValues(null);
    }

    /** Launches the launcher activity as the system does and lets its code run (the 3 s wait included). */
    private Intent launchSplash() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(SplashActivity.class, main).setup();
        // idleFor runs main-looper tasks due within the next 3 s, delayed ones included. Without
        // it, the delayed navigation never runs and the result is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // This takes the next recorded intent off the queue. The forced-update and rooted tests
        // rely on it being null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void serverConfig(boolean forced, int version) {
        Map<String, Object> values = new HashMap<>();
        values.put(SplashActivity.KEY_UPDATE_REQUIRED, forced);
        values.put(SplashActivity.KEY_CURRENT_VERSION, version);
        values.put(SplashActivity.KEY_UPDATE_URL, STORE);
        FirebaseRemoteConfig.setServerValues(values);
    }

    private void notFirstLaunch() {
        // commit writes the flag before the splash is built, so the splash reads false and takes
        // the not-first-launch path.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(SplashActivity.FIRST_TIME_KEY, false).commit();
    }

    @Test
    public void firstLaunchShowsIntroSlidesThenLogin() {
        serverConfig(true, 99); // a first launch skips the update check
        Intent next = launchSplash();
        assertEquals(SliderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("fr", LanguageLocalization.getLanguageData(context));
        // Unlike the language, which is asserted at once, the country code is checked as a
        // condition given to waitFor.
        waitFor(() -> "SN".equals(CountryCodeUtil.getCountryCode(context)));

        Activity slides = Robolectric.buildActivity(SliderActivity.class, next).setup().get();
        assertTrue(screenText(slides).contains("Dépôt"));
        View done = slides.findViewById(R.id.done);
        // The loop clicks next at most 5 times and stops as soon as done is visible, with 1 s of
        // idling after each click. After the loop, done is clicked whether it became visible or
        // not.
        for (int i = 0; i < 5 && done.getVisibility() != View.VISIBLE; i++) {
            slides.findViewById(R.id.next).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        done.performClick();
        // This reads the intents started from the slides activity itself rather than from the
        // application.
        Intent login = shadowOf(slides).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Activity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertEquals(View.VISIBLE, loginScreen.findViewById(R.id.login_request_btn).getVisibility());
    }

    @Test
    public void storedTokenGoesHomeWithTheSoftUpdateNotice() throws Exception {
        loginAs(ACTIVE_AGENT);
        notFirstLaunch();
        serverConfig(false, 12);
        Intent next = launchSplash();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        // A soft update (forced false, version 12) gives the home intent the snackbar flag and the
        // store link.
        assertTrue(next.getBooleanExtra(SplashActivity.BOOLEAN_SNACKBAR_INTENT, false));
        assertEquals(STORE, next.getStringExtra(SplashActivity.URL_SNACKBAR_INTENT));
        Activity home = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        assertTrue(((TextView) home.findViewById(R.id.txt_drawer_name)).getText().toString().contains("Awa"));
    }

    @Test
    public void forcedHigherVersionShowsTheUpdateDialogOnly() {
        // No loginAs here, so no token is stored, and the test asserts that neither home nor login
        // opens.
        notFirstLaunch();
        serverConfig(true, 12);
        Intent next = launchSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ForceUpdateDialog && dialog.isShowing());
        assertNull(next); // neither login nor home after the wait
        // The okay button starts an ACTION_VIEW intent whose data is the STORE link.
        dialog.findViewById(R.id.btnOkay).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }

    @Test
    public void rootedDeviceShowsOnlyTheAlert() {
        // Setting the build tags to test-keys makes the splash show only a dialog and start no
        // activity.
        ShadowBuild.setTags("test-keys");
        assertNull(launchSplash());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
