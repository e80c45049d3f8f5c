/*
 * Drives the bank screens of the home activity against the test backend and checks both what the
 * user sees and the balances kept on the backend. Each test logs in the active agent, builds the
 * home activity and taps its bank card. Without a link the tests expect the option dialog; with a
 * link made on the server first, they expect the bank hub. The helpers run the main looper between
 * steps because answers arrive on OkHttp's threads and dialogs appear only after them. Balances
 * are read before each action, so the checks compare differences rather than fixed figures.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.BankOptionDialog;
import com.norledex.mycash.dialog.CheckBankBalanceDialog;
import com.norledex.mycash.dialog.ConfirmBankTransferDialog;
import com.norledex.mycash.dialog.ConfirmTransferToOtherBankDialog;
import com.norledex.mycash.dialog.LinkBankDialog;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalbank.banktransfer.BankTransferCallback;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferResponse;
import com.norledex.mycash.retrofit.amalbank.banktransfer.network.CallTransferToOtherBank;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.LinkAmalBankApiInterface;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.model.LinkAmalBankRequest;

import org.joda.money.BigMoney;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** Job 8: link a bank account, the bank hub, bank balance, deposit, transfer to another account. */
public class BankTest extends AppTestBase {

    /**
     * The account that the agent links and deposits into.
     */
    private static final String OWN_ACCOUNT = "4001000101";
    /**
     * An account that is never linked; it only receives transfers.
     */
    private static final String OTHER_ACCOUNT = "4001000203";

    /**
     * Kept so that a test can drive the activity's lifecycle, as when the user leaves mid-call.
     */
    private ActivityController<LauncherActivity> screen;
    private LauncherActivity home;

    /** Home for the active agent; with {@code linked} its account is linked on the server before login. */
    private void openHome(boolean linked) throws Exception {
        // The first login stores the token that the link call needs.
        loginAs(ACTIVE_AGENT);
        if (linked) {
            // The call runs on the test thread with execute(), so the link exists on the server
            // before the second login.
            ApiClient.getClient().create(LinkAmalBankApiInterface.class).linkBank(LinkAmalBankRequest.builder()
                    .userId(backend.userId(ACTIVE_AGENT)).amalBankAccountNumber(OWN_ACCOUNT).pincode("5678").build()).execute();
            // Logging in again refetches the agent's info, which now includes the link.
            loginAs(ACTIVE_AGENT);
        }
        screen = Robolectric.buildActivity(LauncherActivity.class).setup();
        home = screen.get();
        click(home.findViewById(R.id.dashboard_card_bank));
    }

    /** Clicks, then runs the looper: ButterKnife ignores a second click until it has run. */
    private static void click(View view) {
        view.performClick();
        waitFor(() -> true);
    }

    /**
     * Waits up to the 15-second limit of waitFor for the newest dialog to be of the given type,
     * then returns it. An older dialog of another type keeps it waiting.
     */
    private static Dialog latest(Class<? extends Dialog> type) {
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Looks the view up in the dialog when one is given, otherwise in the activity. Any other
     * parent type throws ClassCastException.
     */
    private static void type(Object parent, int id, String text) {
        View view = parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((LauncherActivity) parent).findViewById(id);
        ((EditText) view).setText(text);
    }

    /**
     * Only the activity's window is searched, so text inside a dialog, which has its own window,
     * does not count.
     */
    private boolean shows(int stringId) {
        return screenText(home).contains(home.getString(stringId));
    }

    @Test
    public void linkingWithTheRightPinLinksOnTheServerAndOpensTheHub() throws Exception {
        openHome(false);
        click(latest(BankOptionDialog.class).findViewById(R.id.btnLinkBankAcc));
        Dialog link = latest(LinkBankDialog.class);
        type(link, R.id.link_bank_account_txt, OWN_ACCOUNT);
        type(link, R.id.link_bank_pin_txt, "5678");
        click(link.findViewById(R.id.link_bank_confirm_btn));
        // The hub's balance button appearing is the sign that the link succeeded.
        waitFor(() -> home.findViewById(R.id.bank_dashboard_check_balance_btn) != null);
        assertEquals(OWN_ACCOUNT, backend.linkedAccount(ACTIVE_AGENT));
    }

    @Test
    public void leavingBeforeTheLinkIsAnsweredStillLinksOnTheServer() throws Exception {
        openHome(false);
        click(latest(BankOptionDialog.class).findViewById(R.id.btnLinkBankAcc));
        Dialog link = latest(LinkBankDialog.class);
        type(link, R.id.link_bank_account_txt, OWN_ACCOUNT);
        type(link, R.id.link_bank_pin_txt, "5678");
        // performClick is used rather than click, so the looper does not run and the link call is
        // still in flight when the activity is destroyed.
        link.findViewById(R.id.link_bank_confirm_btn).performClick();
        screen.pause().stop().destroy(); // the user leaves
        // Waits until OkHttp has finished the call and its answer has been handled, even though no
        // screen is left to show it.
        awaitAnswers();
        assertEquals(OWN_ACCOUNT, backend.linkedAccount(ACTIVE_AGENT));
    }

    @Test
    public void bankBalanceShowsTheServerFigureAndAWrongPinTheMismatch() throws Exception {
        openHome(true);
        waitFor(() -> home.findViewById(R.id.bank_dashboard_check_balance_btn) != null);
        click(home.findViewById(R.id.bank_dashboard_check_balance_btn));
        Dialog wrong = latest(CheckBankBalanceDialog.class);
        type(wrong, R.id.check_bank_balance_pin_txt, "1111");
        // A wrong PIN keeps the dialog open with the mismatch message; it is then closed with its
        // cancel button before the second try.
        click(wrong.findViewById(R.id.check_bank_balance_confirm1_btn));
        TextView error = wrong.findViewById(R.id.check_bank_balance_error_txt);
        waitFor(() -> error.getText().toString().equals(home.getString(R.string.pincode_does_not_match)));
        click(wrong.findViewById(R.id.check_bank_balance_cancel2_btn));

        click(home.findViewById(R.id.bank_dashboard_check_balance_btn));
        Dialog right = latest(CheckBankBalanceDialog.class);
        type(right, R.id.check_bank_balance_pin_txt, "5678");
        click(right.findViewById(R.id.check_bank_balance_confirm1_btn));
        waitFor(() -> right.findViewById(R.id.check_bank_balance_result_success_view).getVisibility() == View.VISIBLE);
        BigMoney balance = backend.bankBalance(OWN_ACCOUNT);
        // The screen shows only the whole part of the balance: intValue truncates, so 1234.56 is
        // expected as "1234".
        assertEquals(String.valueOf(balance.getAmount().intValue()),
                ((TextView) right.findViewById(R.id.dashboard_balance_amount_txt)).getText().toString());
        assertEquals("USD", ((TextView) right.findViewById(R.id.dashboard_balance_currency_txt)).getText().toString());
    }

    @Test
    public void depositMovesMoneyFromTheWalletToTheLinkedAccount() throws Exception {
        openHome(true);
        BigMoney wallet = backend.balanceOf(ACTIVE_AGENT), bank = backend.bankBalance(OWN_ACCOUNT);
        waitFor(() -> home.findViewById(R.id.bank_dashboard_deposit_btn) != null);
        click(home.findViewById(R.id.bank_dashboard_deposit_btn));
        // The amount has two decimals, and both sides must move by exactly this amount.
        type(home, R.id.bank_deposit_amount_txt, "250.75");
        click(home.findViewById(R.id.bank_deposit_btn));
        Dialog confirm = latest(ConfirmBankTransferDialog.class);
        type(confirm, R.id.confirm_bank_transfer_pin_txt, "5678");
        click(confirm.findViewById(R.id.confirm_bank_transfer_confirm_btn));
        // The processing message appears only after the answer is handled, so the backend has
        // already moved the money when the balances are read.
        waitFor(() -> shows(R.string.cash_in_request_is_being_processed));
        assertEquals(wallet.minus(new BigDecimal("250.75")), backend.balanceOf(ACTIVE_AGENT));
        assertEquals(bank.plus(new BigDecimal("250.75")), backend.bankBalance(OWN_ACCOUNT));
    }

    @Test
    public void transferToAnotherAccountShowsItsNameAndMovesTheMoney() throws Exception {
        openHome(false);
        BigMoney wallet = backend.balanceOf(ACTIVE_AGENT), other = backend.bankBalance(OTHER_ACCOUNT);
        click(latest(BankOptionDialog.class).findViewById(R.id.btnDepositToOther));
        type(home, R.id.bank_transfer_bank_account__txt, OTHER_ACCOUNT);
        type(home, R.id.bank_transfer_amount_txt, "99.99");
        click(home.findViewById(R.id.bank_transfer_btn));
        Dialog confirm = latest(ConfirmTransferToOtherBankDialog.class);
        // The name comes from the backend's lookup of the typed account, and the dialog shows it
        // before the PIN step.
        assertEquals("Cheikh Tidiane Gueye",
                ((TextView) confirm.findViewById(R.id.confirm_confirm_transfer_to_other_bank_name)).getText().toString());
        // The first confirm button leads to the PIN step; the second sends the transfer.
        click(confirm.findViewById(R.id.confirm__transfer_to_other_bank_confirm1_btn));
        type(confirm, R.id.confirm_transfer_to_other_bank_pin_txt, "5678");
        click(confirm.findViewById(R.id.confirm_transfer_to_other_bank_confirm2_btn));
        waitFor(() -> shows(R.string.transfer_to_other_bank_request_precessing));
        assertEquals(wallet.minus(new BigDecimal("99.99")), backend.balanceOf(ACTIVE_AGENT));
        assertEquals(other.plus(new BigDecimal("99.99")), backend.bankBalance(OTHER_ACCOUNT));
    }

    @Test
    public void theTransferGoesToTheAccountLookedUpAndOnlyOnce() throws Exception {
        openHome(false);
        BigMoney other = backend.bankBalance(OTHER_ACCOUNT);
        click(latest(BankOptionDialog.class).findViewById(R.id.btnDepositToOther));
        type(home, R.id.bank_transfer_bank_account__txt, OTHER_ACCOUNT);
        type(home, R.id.bank_transfer_amount_txt, "99.99");
        View button = home.findViewById(R.id.bank_transfer_btn);
        // performClick without running the looper leaves the account lookup in flight.
        button.performClick();
        assertFalse(button.isEnabled()); // no second lookup while the first runs
        // Changing the account field after the lookup has started must not change where the money
        // goes.
        type(home, R.id.bank_transfer_bank_account__txt, OWN_ACCOUNT);
        Dialog confirm = latest(ConfirmTransferToOtherBankDialog.class);
        // The button is enabled again once the lookup has answered and the dialog is shown.
        assertTrue(button.isEnabled());
        click(confirm.findViewById(R.id.confirm__transfer_to_other_bank_confirm1_btn));
        type(confirm, R.id.confirm_transfer_to_other_bank_pin_txt, "5678");
        click(confirm.findViewById(R.id.confirm_transfer_to_other_bank_confirm2_btn));
        waitFor(() -> shows(R.string.transfer_to_other_bank_request_precessing));
        // A rise of exactly one amount on the looked-up account shows that it was paid once and
        // that the later edit was ignored.
        assertEquals(other.plus(new BigDecimal("99.99")), backend.bankBalance(OTHER_ACCOUNT));
    }

    /**
     * Calls the transfer network class directly, bypassing the screens and their input checks.
     */
    @Test
    public void anAmountWithMoreDecimalsThanTheCurrencyIsCutToItsScale() throws Exception {
        loginAs(ACTIVE_AGENT);
        BigMoney other = backend.bankBalance(OTHER_ACCOUNT);
        // A one-element array lets the anonymous callback store a value that the waiting lambda
        // can read.
        BankTransferResponse[] answer = new BankTransferResponse[1];
        CallTransferToOtherBank.call(context, "10.005", "5678", "", OTHER_ACCOUNT, new BankTransferCallback() {
            public void onTransferSuccessful(BankTransferResponse response) { answer[0] = response; }
            public void onTransferUnsuccessful(BankTransferResponse response) { }
            public void onTransferFailed() { }
        });
        waitFor(() -> answer[0] != null);
        // 10.005 arrives as 10.00: the extra digit is cut, not rounded up, which would give 10.01.
        assertEquals(other.plus(new BigDecimal("10.00")), backend.bankBalance(OTHER_ACCOUNT));
    }

    @Test
    public void emptyDepositAmountIsRefusedBeforeAnyCall() throws Exception {
        openHome(true);
        waitFor(() -> home.findViewById(R.id.bank_dashboard_deposit_btn) != null);
        click(home.findViewById(R.id.bank_dashboard_deposit_btn));
        // The deposit button is pressed with the amount left empty.
        click(home.findViewById(R.id.bank_deposit_btn));
        waitFor(() -> shows(R.string.incorrect_input));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmBankTransferDialog);
        // The progress bar never shows because the check happens before any call.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.bank_deposit_progress_bar).getVisibility());
    }
}
