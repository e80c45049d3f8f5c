/*
 * Drives the logged-in home activity under Robolectric against the test backend, and checks what
 * its screens show and what the app stores. openHome builds the activity and waits until a
 * fragment sits in the container. pick opens the drawer through the toolbar toggle, clicks a row
 * and drains the main looper so the fragment change lands. cashInOnServer changes the agent's
 * balance outside the app, and runEnqueuedJob then runs the job the app scheduled by calling its
 * work method directly. Every test calls loginAs before building the activity, so stored login
 * data exists when home starts.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.JobIntentService;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.activity.LoginActivity;
import com.norledex.mycash.fragment.ChangePinCode;
import com.norledex.mycash.fragment.CommissionFragment;
import com.norledex.mycash.fragment.DashboardFragment;
import com.norledex.mycash.fragment.MiniStatementFragment;
import com.norledex.mycash.fragment.ProfileFragment;
import com.norledex.mycash.fragment.SettingsFragment;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.cashIn.CashInApiInterface;
import com.norledex.mycash.retrofit.cashIn.model.CashInRequest;
import com.norledex.mycash.service.TransferStatusCheckService;
import com.norledex.mycash.service.UpdateInfoJobIntentService;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.LanguageLocalization;
import com.norledex.mycash.util.LoginUtil;


import org.joda.money.BigMoney;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

public class HomeTest extends AppTestBase {

    /**
     * Runs the full create-start-resume setup with the given intent, then waits for any fragment
     * in R.id.container, so callers can read screen views as soon as this returns.
     */
    static LauncherActivity openHome(Intent intent) {
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        return home;
    }

    /** Runs the job the app enqueued with JobScheduler, as the system would hand it to the service. */
    static void runEnqueuedJob(Class<? extends JobIntentService> service) throws Exception {
        // The code under test must already have scheduled the job: the assertion matches a pending
        // job by the service's class name. cancelAll then drops every pending job, so the run
        // below is the only one, and a later call needs a fresh enqueue.
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertTrue(scheduler.getAllPendingJobs().stream().anyMatch(j -> j.getService().getClassName().equals(service.getName())));
        scheduler.cancelAll();
        JobIntentService s = Robolectric.buildService(service).create().get();
        // onHandleWork is protected, so it is reached through reflection with setAccessible. It
        // gets an empty Intent, so extras carried by the enqueued work are not passed on.
        Method work = service.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(s, new Intent());
    }

    /** A cash-in made on the server, outside the app's screens. */
    static void cashInOnServer(String amount) throws Exception {
        // Transfers from account 1000000002 to SUBSCRIBER with PIN 5678, and execute() makes the
        // call synchronously on this thread. The amount must be in BigMoney's "CUR amount" form,
        // such as "USD 120.25". 1000000002 is the account the dashboard shows for the agent, so
        // the agent's balance drops by the amount.
        ApiClient.getClient().create(CashInApiInterface.class).subscriberCashIn(CashInRequest.builder()
                .fromAccountId("1000000002").toAccountId(SUBSCRIBER).pinCode("5678").transferInitiedById(2)
                .amount(BigMoney.parse(amount)).build()).execute();
    }

    static String text(LauncherActivity a, int id) {
        // The cast is unchecked, so the id must name a TextView or a subclass in the current
        // layout; an absent view fails with a NullPointerException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Fragment shown(LauncherActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void openDrawer(LauncherActivity home) {
        // Every ImageButton child of the toolbar is clicked, which is how the navigation toggle is
        // reached without its id; any other ImageButton in the toolbar would be clicked too.
        Toolbar bar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
    }

    /** Opens the drawer with the toolbar's toggle and clicks the entry at that position. */
    private static void pick(LauncherActivity home, int position) {
        openDrawer(home);
        RecyclerView list = home.findViewById(R.id.drawer_recycler_view);
        // Scrolling first makes the RecyclerView lay out the row, because
        // findViewHolderForAdapterPosition returns null for a row that is not bound.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Drains queued main-looper work so the fragment replacement started by the click is done
        // before the caller inspects the container.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsTheAgentTheServerBalanceAndTheUpdateNoticeAndRefreshesOnResume() throws Exception {
        loginAs(ACTIVE_AGENT);
        String store = "https://store.example/mycash";
        // The two extras ask for the update snackbar and give the address its action opens; the
        // started intent must carry exactly that address as its data.
        LauncherActivity home = openHome(new Intent().putExtra("showUpdateSnackbar", true).putExtra("updateUrl", store));
        waitFor(() -> screenText(home).contains(home.getString(R.string.please_update_to_latest_version)));
        home.findViewById(R.id.snackbar_action).performClick();
        assertEquals(store, shadowOf(home).getNextStartedActivity().getDataString());
        openDrawer(home);
        String screen = screenText(home);
        // The expected name keeps its leading space, as the drawer header text appears in
        // screenText. The message argument prints the whole screen text when the check fails.
        assertTrue(screen, screen.contains(" Awa Ndiaye Fall"));
        assertTrue(screen.contains(ACTIVE_AGENT));
        assertEquals("5000", text(home, R.id.dashboard_balance_amount_txt));
        assertEquals("USD", text(home, R.id.dashboard_balance_currency_txt));
        assertTrue(text(home, R.id.dashboard_account_no_txt).endsWith("1000000002"));

        // Worked example: 5000 − 120.25 = 4879.75, which the dashboard splits into "4879" and
        // ".75" across two views. The new figure appears only after the UpdateInfoJobIntentService
        // job runs, and the stored AgentInfo balance must then equal the server's BigMoney value.
        cashInOnServer("USD 120.25");
        runEnqueuedJob(UpdateInfoJobIntentService.class);
        waitFor(() -> text(home, R.id.dashboard_balance_amount_txt).equals("4879"));
        assertEquals(".75", text(home, R.id.dashboard_balance_decimal_txt));
        assertEquals(backend.balanceOf(ACTIVE_AGENT), AgentInfoUtil.getAgentInfo(context).getBalance());
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() throws Exception {
        loginAs(ACTIVE_AGENT);
        LauncherActivity home = openHome(new Intent());
        // Index i lines up with drawer position i and titles[i]; positions 1 and 2 both expect
        // MiniStatementFragment. Position 7, logout, is left out because picking it finishes the
        // activity.
        Class<?>[] screens = {DashboardFragment.class, MiniStatementFragment.class, MiniStatementFragment.class,
                CommissionFragment.class, ProfileFragment.class, SettingsFragment.class, ChangePinCode.class};
        String[] titles = home.getResources().getStringArray(R.array.drawer_items_titles);
        // Walks from position 6 down to 0. Each pick scrolls to its own row before clicking, and
        // the loop ends back on the dashboard.
        for (int i = screens.length - 1; i >= 0; i--) {
            pick(home, i);
            // titles[i] serves only as the failure message, naming the entry whose screen was
            // wrong.
            assertEquals(titles[i], screens[i], shown(home).getClass());
            if (screens[i] == CommissionFragment.class) {
                // The commission 127.50 arrives asynchronously, so this is a wait rather than a
                // plain assertion.
                waitFor(() -> text(home, R.id.mini_statement_commission_balance).equals("127.50"));
            } else if (screens[i] == ProfileFragment.class) {
                assertEquals("Awa Ndiaye Fall", text(home, R.id.profile_name));
                assertEquals("1000000002", text(home, R.id.profile_wallet));
            }
        }
    }

    @Test
    public void commissionShowsTheAgentInfoThatAnotherScreenSaved() throws Exception {
        loginAs(ACTIVE_AGENT);
        LauncherActivity home = openHome(new Intent());
        // Position 3 is the commission screen. The stored AgentInfo is read and edited only after
        // the pending answers are in, so the edit is made on top of what the app saved.
        pick(home, 3);
        awaitAnswers();
        AgentInfo info = AgentInfoUtil.getAgentInfo(context);
        info.setCommissionBalance(BigMoney.parse("USD 130.00"));
        AgentInfoUtil.saveAgentInfo(context, info);
        // On BALANCE_UPDATED_INTENT the commission fragment shows the stored info again, so 127.50
        // becomes 130.00. Without the broadcast the text would keep the old value.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(UpdateInfoJobIntentService.BALANCE_UPDATED_INTENT));
        waitFor(() -> text(home, R.id.mini_statement_commission_balance).equals("130.00"));
    }

    /**
     * Fills the current PIN, the new PIN and the repeated PIN, then presses confirm. Validation
     * and any request are left to the fragment.
     */
    private void changePin(LauncherActivity home, String current, String fresh, String again) {
        ((EditText) home.findViewById(R.id.input_current_pin_code)).setText(current);
        ((EditText) home.findViewById(R.id.input_new_pin_code)).setText(fresh);
        ((EditText) home.findViewById(R.id.input_new_pin_code_re_enter)).setText(again);
        home.findViewById(R.id.confirm_pin_code_button).performClick();
    }

    @Test
    public void changingThePinChecksTheCurrentPinOnTheServer() throws Exception {
        loginAs(ACTIVE_AGENT);
        LauncherActivity home = openHome(new Intent());
        // Position 6 is the change-PIN screen. The wrong current PIN 0000 leaves the server's PIN
        // at 5678; only the right current PIN changes it to 4321.
        pick(home, 6);
        changePin(home, "0000", "4321", "4321");
        waitFor(() -> screenText(home).contains(home.getString(R.string.pincode_change_failed)));
        assertEquals("5678", backend.pin(ACTIVE_AGENT));

        changePin(home, "5678", "4321", "4321");
        waitFor(() -> screenText(home).contains(home.getString(R.string.pincode_change_success)));
        assertEquals("4321", backend.pin(ACTIVE_AGENT));
    }

    @Test
    public void refusedPinFormsShowTheirErrorAndSendNothing() throws Exception {
        loginAs(ACTIVE_AGENT);
        LauncherActivity home = openHome(new Intent());
        pick(home, 6);
        // Three refused forms in turn: new PINs that differ (4321 and 4322), an empty current PIN,
        // and a three-digit new PIN. Each shows its own message, the progress bar stays invisible
        // and the server's PIN stays 5678.
        changePin(home, "5678", "4321", "4322");
        waitFor(() -> screenText(home).contains(home.getString(R.string.validation_pin_code)));
        changePin(home, "", "4321", "4321");
        waitFor(() -> screenText(home).contains(home.getString(R.string.incorrect_input)));
        changePin(home, "5678", "432", "432");
        waitFor(() -> screenText(home).contains(home.getString(R.string.please_input_four_digit_new_pincode)));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.change_pin_code_progress_bar).getVisibility());
        assertFalse(screenText(home).contains(home.getString(R.string.pincode_change_success)));
        assertEquals("5678", backend.pin(ACTIVE_AGENT));
    }

    @Test
    public void recreatedHomeKeepsTheScreenAndTitleItShows() throws Exception {
        loginAs(ACTIVE_AGENT);
        // The controller is kept so recreate() can destroy and rebuild the activity as a
        // configuration change would. The rebuilt activity must restore the commission fragment
        // and its toolbar title rather than open the dashboard again.
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, new Intent()).setup();
        pick(controller.get(), 3);
        LauncherActivity again = controller.recreate().get();
        assertEquals(CommissionFragment.class, shown(again).getClass());
        assertEquals(again.getString(R.string.menu_commission), ((Toolbar) again.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void transferStatusCheckRefreshesTheAgentInfoThroughTheJobService() throws Exception {
        loginAs(ACTIVE_AGENT);
        cashInOnServer("USD 120.25");
        // The service is given the id of the cash-in just made and started with startCommand. It
        // should schedule the agent-info job, which the wait on pending jobs sees before the job
        // is run by hand.
        Robolectric.buildService(TransferStatusCheckService.class,
                new Intent().putExtra("transfer_id", backend.lastTransferId())).create().startCommand(0, 1);
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        waitFor(() -> !scheduler.getAllPendingJobs().isEmpty());
        runEnqueuedJob(UpdateInfoJobIntentService.class);
        waitFor(() -> backend.balanceOf(ACTIVE_AGENT).equals(AgentInfoUtil.getAgentInfo(context).getBalance()));
    }

    @Test
    public void switchingToEnglishRestartsHomeInEnglish() throws Exception {
        // The qualifiers make Robolectric resolve French resources, and the saved "fr" matches
        // them. They are not reset before the restarted activity is built, so the English text it
        // shows must come from the app applying the stored language.
        RuntimeEnvironment.setQualifiers("fr");
        LanguageLocalization.saveLanguageData(context, "fr");
        loginAs(ACTIVE_AGENT);
        LauncherActivity home = openHome(new Intent());
        assertTrue(screenText(home).contains("Solde actuel"));
        pick(home, 5);
        home.findViewById(R.id.rdoEnglish).performClick();
        home.findViewById(R.id.save_language_button).performClick();
        // Saving the language finishes this activity and starts a new LauncherActivity rather than
        // updating in place. The started intent is then used to build the next home.
        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());

        assertEquals("en", LanguageLocalization.getLanguageData(context));

        LauncherActivity again = openHome(next);
        String screen = screenText(again);
        assertTrue(screen, screen.contains("Current balance"));
        assertFalse(screen.contains("Solde actuel"));
    }

    @Test
    public void savingTheSettingsWithNothingStoredKeepsThePreselectedEnglish() throws Exception {
        loginAs(ACTIVE_AGENT);
        LauncherActivity home = openHome(new Intent());
        pick(home, 5);
        home.findViewById(R.id.save_language_button).performClick();
        assertEquals("en", LanguageLocalization.getLanguageData(context));
    }

    @Test
    public void logoutReturnsToLoginWithTheStoredLoginCleared() throws Exception {
        loginAs(ACTIVE_AGENT);
        LauncherActivity home = openHome(new Intent());
        // Position 7 is logout. It starts LoginActivity, finishes home and clears both the stored
        // login and the stored agent info, which then read back as null.
        pick(home, 7);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertNull(LoginUtil.getLoginData(context));
        assertNull(AgentInfoUtil.getAgentInfo(context));
    }
}
