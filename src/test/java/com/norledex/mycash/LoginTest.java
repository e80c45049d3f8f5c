/*
 * Walks LoginActivity through its OTP login against the test backend. loginWithOtp requests an OTP
 * for a number, reads the code the server issued from the backend, submits it and waits for the
 * confirmation panel or the forced PIN-change panel. doneLandsHome then presses Done and expects
 * LauncherActivity to start and the login screen to finish. Each test first stores country code
 * SN.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.activity.LoginActivity;
import com.norledex.mycash.constants.UrlConstants;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.CountryCodeUtil;
import com.norledex.mycash.util.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import mfsbackend.Backend;

import java.net.URI;
import java.time.Duration;

public class LoginTest extends AppTestBase {

    @Before
    public void countryFromSplash() {
        CountryCodeUtil.saveCountryCode(context, "SN"); // as the splash keeps it
    }

    private static Activity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Phone → Request → the OTP the server issued → Login. */
    private void loginWithOtp(Activity a, String msisdn) {
        type(a, R.id.login_request_msisdn_edit_text, msisdn);
        a.findViewById(R.id.login_request_btn).performClick();
        // The OTP panel appears only once the server accepts the number, so a refused number
        // leaves this wait unmet.
        waitFor(() -> shown(a, R.id.login_otp_view));
        type(a, R.id.login_otp_edit_text, backend.lastOtp(msisdn));
        a.findViewById(R.id.login_otp_btn).performClick();
        // Either panel ends the wait: an agent in the initial PIN state gets the change-PIN panel,
        // and other agents get confirmation.
        waitFor(() -> shown(a, R.id.login_confirmation_view) || shown(a, R.id.login_change_pin_view));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // slide animations end
    }

    private void doneLandsHome(Activity a) {
        a.findViewById(R.id.login_confirmation_done).performClick();
        // peek leaves the started intent queued, so the next line can still take it and check its
        // class.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LauncherActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void activeAgentLogsInWithTheIssuedOtpAndLandsHome() {
        Activity a = openLogin();
        loginWithOtp(a, ACTIVE_AGENT);
        assertTrue(shown(a, R.id.login_confirmation_view));
        assertEquals(ACTIVE_AGENT, LoginUtil.getLoginData(context).getMsisdn());
        doneLandsHome(a);
        assertEquals("Awa", AgentInfoUtil.getAgentInfo(context).getFirstName());
        assertEquals(ACTIVE_AGENT, AgentInfoUtil.getAgentInfo(context).getMsisdn());
    }

    @Test
    public void initialStateAgentMustChangePinThenLogsInStraight() {
        Activity a = openLogin();
        loginWithOtp(a, INITIAL_AGENT);
        assertTrue(shown(a, R.id.login_change_pin_view));
        // Back is refused while a PIN change is required: the panel stays and a toast gives the
        // reason.
        a.onBackPressed(); // refused
        assertTrue(shown(a, R.id.login_change_pin_view));
        assertEquals(a.getString(R.string.pin_code_change_is_required), ShadowToast.getTextOfLatestToast());

        type(a, R.id.login_change_pin_edit_text, "4321");
        a.findViewById(R.id.login_change_pin_btn).performClick();
        waitFor(() -> shown(a, R.id.login_confirmation_view));
        assertEquals("4321", backend.pin(INITIAL_AGENT));
        // The new PIN 4321 reaches the server and the stored login's status becomes ACTIVE_STATE,
        // so the second login below skips the change-PIN panel.
        assertEquals("ACTIVE_STATE", LoginUtil.getLoginData(context).getPincodeStatus());
        doneLandsHome(a);

        Activity again = openLogin();
        loginWithOtp(again, INITIAL_AGENT);
        assertTrue(shown(again, R.id.login_confirmation_view));
        assertTrue(!shown(again, R.id.login_change_pin_view));
    }

    @Test
    public void refusedOtpRequestShowsTheServersMessage() {
        Activity a = openLogin();
        type(a, R.id.login_request_msisdn_edit_text, "+221775555555");
        a.findViewById(R.id.login_request_btn).performClick();
        // The text expected is the server's own message, not a string resource.
        waitFor(() -> screenText(a).contains("No agent account is registered with this number"));
        assertTrue(!shown(a, R.id.login_otp_view));
    }

    @Test
    public void emptyPhoneNumberShowsTheErrorAndSendsNothing() {
        Activity a = openLogin();
        a.findViewById(R.id.login_request_btn).performClick();
        waitFor(() -> screenText(a).contains(a.getString(R.string.phone_number_not_valid)));
        // With an empty number only the error appears; the progress bar never becomes visible and
        // the OTP panel stays hidden.
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.login_progress_bar).getVisibility());
        assertTrue(!shown(a, R.id.login_otp_view));
    }

    @Test
    public void refusedAgentInfoOnDoneHidesTheProgressBarAndStays() {
        Activity a = openLogin();
        loginWithOtp(a, ACTIVE_AGENT);
        // A fresh backend on the port taken from BASE_URL replaces the old one, so the session
        // made in loginWithOtp is unknown and the agent-info request on Done fails. The field is
        // reassigned so later uses reach the new server.
        backend.stop(); // a restarted server no longer knows the session
        backend = Backend.start(URI.create(UrlConstants.BASE_URL).getPort());
        a.findViewById(R.id.login_confirmation_done).performClick();
        waitFor(() -> !shown(a, R.id.login_progress_bar));
        // The failed request must hide the progress bar and start no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
