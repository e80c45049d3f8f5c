/*
 * Drives a cash-in from the home activity to a subscriber, checks both wallets on the test
 * backend, and checks that the status check service starts for the new transfer. It then opens the
 * mini statement and the transfer detail. Other tests cover a wrong PIN, an unknown number, an
 * empty or unreadable amount, and leaving while a call is in flight. The last test binds the mini
 * statement adapter directly to check how a recycled row is cleared.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.adapter.MiniStatementAdapter;
import com.norledex.mycash.dialog.ConfirmCashInDialog;
import com.norledex.mycash.retrofit.miniStatement.model.TransferHistory;
import com.norledex.mycash.service.TransferStatusCheckService;
import com.norledex.mycash.util.CountryCodeUtil;
import com.norledex.mycash.util.CustomPhoneText;

import org.joda.money.BigMoney;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Arrays;

/** Jobs 5 and 6: cash-in to a subscriber, then the mini statement and the transfer detail. */
public class CashInTest extends AppTestBase {

    private ActivityController<LauncherActivity> screen;
    private LauncherActivity home;

    @Before
    public void openHome() throws Exception {
        // The phone field parses local numbers with this region, so "763030303" is read as
        // +221763030303.
        CountryCodeUtil.saveCountryCode(context, "SN");
        loginAs(ACTIVE_AGENT);
        screen = Robolectric.buildActivity(LauncherActivity.class).setup();
        home = screen.get();
        // Lets the work posted during setup run before a test starts.
        waitFor(() -> true);
    }

    /**
     * Returns right after pressing the button without running the looper, so the subscriber lookup
     * is still in flight when a test continues.
     */
    private void fillCashIn(String number, String amount) {
        home.findViewById(R.id.dashboard_card_cash_in).performClick();
        waitFor(() -> home.findViewById(R.id.cash_in_btn) != null);
        ((CustomPhoneText) home.findViewById(R.id.cash_in_subscriber_wallet_input)).getEditText().setText(number);
        ((EditText) home.findViewById(R.id.cash_in_amount_txt)).setText(amount);
        home.findViewById(R.id.cash_in_btn).performClick();
    }

    /**
     * Two-step confirmation: the first button leads to the PIN, the second sends the cash-in with
     * it.
     */
    private Dialog confirmWithPin(String pin) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmCashInDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_cash_in_confirm1_btn).performClick();
        waitFor(() -> true); // ButterKnife ignores a second click until the looper has run
        ((EditText) dialog.findViewById(R.id.confirm_cash_in_pin_txt)).setText(pin);
        dialog.findViewById(R.id.confirm_cash_in_confirm2_btn).performClick();
        return dialog;
    }

    private boolean shows(String text) {
        return screenText(home).contains(text);
    }

    @Test
    public void cashInMovesMoneyAndTheMiniStatementShowsItsDetail() {
        BigMoney agentBefore = backend.balanceOf(ACTIVE_AGENT);
        BigMoney subscriberBefore = backend.balanceOf(SUBSCRIBER);
        // The number is typed without its prefix; the dialog is expected to show it in full.
        fillCashIn("763030303", "1500.50");
        Dialog dialog = confirmWithPin("5678");
        assertEquals("Fatou Binta Sow", ((TextView) dialog.findViewById(R.id.confirm_cash_in_name)).getText().toString());
        assertEquals(SUBSCRIBER, ((TextView) dialog.findViewById(R.id.confirm_cash_in_account)).getText().toString());

        waitFor(() -> shows(home.getString(R.string.cash_in_request_is_being_processed)));
        assertEquals(agentBefore.minus(new BigDecimal("1500.50")), backend.balanceOf(ACTIVE_AGENT));
        assertEquals(subscriberBefore.plus(new BigDecimal("1500.50")), backend.balanceOf(SUBSCRIBER));
        // The accepted cash-in starts the status check for its transfer.
        Intent started;
        // Skips other started services until the status check service is found; if none was
        // started, started ends up null.
        do {
            started = shadowOf(home).getNextStartedService();
        } while (started != null && !TransferStatusCheckService.class.getName().equals(started.getComponent().getClassName()));
        assertEquals(backend.lastTransferId(), started.getStringExtra("transfer_id"));

        // Back on the dashboard: its history card lists the cash-in, newest first, as a withdrawal.
        waitFor(() -> home.findViewById(R.id.dashboard_card_history) != null);
        home.findViewById(R.id.dashboard_card_history).performClick();
        waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.mini_statement_recycler_view);
            return list != null && list.getChildCount() > 0;
        });
        RecyclerView list = home.findViewById(R.id.mini_statement_recycler_view);
        View row = list.getChildAt(0);
        // From the agent's side a cash-in is an outgoing amount, shown with a minus sign, two
        // decimals and the currency symbol.
        assertEquals("- 1500.50" + home.getString(R.string.currency_symbol),
                ((TextView) row.findViewById(R.id.item_mini_statement_amount)).getText().toString());
        assertEquals("2000000101", ((TextView) row.findViewById(R.id.item_mini_statement_account)).getText().toString());

        // A touch is needed here because the list reads touches, not clicks.
        tap(list, row);
        waitFor(() -> {
            TextView amount = home.findViewById(R.id.transfer_detail_general_amount);
            return amount != null && amount.getText().toString().contains("1500.50");
        });
        // The detail shows a leading space, then the amount and the currency code; the type field
        // shows the transfer id in the same way.
        assertEquals(" 1500.50 USD", ((TextView) home.findViewById(R.id.transfer_detail_general_amount)).getText().toString());
        assertEquals(" " + backend.lastTransferId(),
                ((TextView) home.findViewById(R.id.transfer_detail_general_type)).getText().toString());
    }

    @Test
    public void wrongPinShowsTheFailureAndMovesNothing() {
        BigMoney agentBefore = backend.balanceOf(ACTIVE_AGENT);
        fillCashIn("763030303", "1000");
        // The dialog is confirmed with a PIN the backend rejects, so no money moves.
        confirmWithPin("9999");
        waitFor(() -> shows(home.getString(R.string.deposit_failed)));
        assertEquals(agentBefore, backend.balanceOf(ACTIVE_AGENT));
    }

    @Test
    public void unknownNumberShowsThatTheSubscriberDoesNotExist() {
        fillCashIn("771234567", "1000");
        View button = home.findViewById(R.id.cash_in_btn);
        // The button stays disabled while the lookup runs.
        assertFalse(button.isEnabled()); // no second lookup while the first runs
        // The message is made of two strings around the number with its prefix added, followed by
        // a space.
        waitFor(() -> shows(home.getString(R.string.subscriber_with_phone_number) + "+221771234567 "
                + home.getString(R.string.does_not_exist)));
        assertTrue(button.isEnabled());
        // An unknown subscriber opens no confirmation dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyAmountIsRefusedBeforeAnyCall() {
        fillCashIn("763030303", "");
        waitFor(() -> shows(home.getString(R.string.incorrect_input)));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.cash_in_progress_bar).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * "12,50" passes the screen's own check but cannot be read as an amount, so the failure comes
     * only after the PIN is confirmed.
     */
    @Test
    public void anAmountThatCanNotBeReadShowsTheFailure() {
        fillCashIn("763030303", "12,50");
        confirmWithPin("5678");
        waitFor(() -> shows(home.getString(R.string.deposit_failed)));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.cash_in_progress_bar).getVisibility());
    }

    @Test
    public void leavingBeforeTheSubscriberIsFoundOpensNoDialog() {
        fillCashIn("763030303", "1000");
        // The activity is destroyed while the subscriber lookup is still in flight.
        screen.pause().stop().destroy(); // the user leaves
        awaitAnswers();
        // The answer arrives after the activity is gone and must not open the confirmation dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void leavingBeforeTheCashInIsAnsweredStillMovesTheMoney() {
        BigMoney agentBefore = backend.balanceOf(ACTIVE_AGENT);
        fillCashIn("763030303", "1000");
        confirmWithPin("5678");
        // The cash-in has already been sent when the user leaves.
        screen.pause().stop().destroy(); // the user leaves
        awaitAnswers();
        // The money still moves even though no screen handles the answer.
        assertEquals(agentBefore.minus(new BigDecimal("1000")), backend.balanceOf(ACTIVE_AGENT));
    }

    @Test
    public void aRecycledRowShowsNothingOfTheEarlierItemWhenTheTypeIsMissing() {
        TransferHistory full = new TransferHistory();
        full.operationType = "DEPOSIT";
        full.fromAccountId = "2000000101";
        full.amount = BigMoney.parse("USD 5.00");
        full.smallDescription = "Cash-in";
        full.transactionDate = 0L;
        // The second item has every field unset, so binding it after the first shows what a
        // recycled row keeps.
        RecyclerView.Adapter adapter = new MiniStatementAdapter(Arrays.asList(full, new TransferHistory()), home);
        // Creates the holder with view type 0 inside a plain parent; no list is involved.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(home), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        for (int id : new int[]{R.id.item_mini_statement_account, R.id.item_mini_statement_amount,
                R.id.item_mini_statement_time, R.id.item_mini_statement_transfer_type}) {
            // Each of the four text views must be empty after the second bind, with no text left
            // over from the first item.
            assertEquals("", ((TextView) row.itemView.findViewById(id)).getText().toString());
        }
    }
}
