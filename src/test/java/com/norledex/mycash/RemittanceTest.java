/*
 * Runs the remittance flow against the test backend, from the dashboard card through remitter
 * search, beneficiary search or creation, and the send form, to the PIN-confirmed dialog. Text
 * fields are filled by id. Spinners go through select, which waits for each list to load before
 * picking. settle advances the main looper 100 ms between steps. The second test leaves the create
 * forms before their country lists arrive, then checks that the search screens still work after
 * Back.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.ConfirmSendRemittanceDialog;
import com.norledex.mycash.fragment.DashboardFragment;
import com.norledex.mycash.fragment.SearchBeneficiaryFragment;
import com.norledex.mycash.fragment.SendRemittanceFragment;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.CustomPhoneText;

import org.joda.money.BigMoney;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 9: remitter search, beneficiary creation, cities/branches, commission, sending with the PIN. */
public class RemittanceTest extends AppTestBase {

    private static final String REMITTER = "785050505"; // seeded remitter +221785050505 (Senegal)
    /**
     * This number must be unknown to the backend at the start, so searching it shows the no-result
     * panel.
     */
    private static final String NEW_BENEFICIARY = "+252617654321";
    private static final String BENEFICIARY = "+252615123456"; // seeded BN-2001

    /**
     * Each test assigns this before calling any helper, since every helper reads views through it.
     */
    private LauncherActivity activity;

    @Test
    public void remitterFoundAndBeneficiaryCreatedLeadToRemittanceSentFromWallet() throws Exception {
        loginAs(ACTIVE_AGENT);
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        activity.findViewById(R.id.dashboard_card_remittance).performClick();

        // Search remitter by phone and pick the row found.
        search(REMITTER);
        RecyclerView results = activity.findViewById(R.id.search_receiving_beneficiary_result_recycler_view);
        // Exactly one row is expected. Tapping it stores its key, RM-1001, in the remitter info.
        waitFor(() -> results.isShown() && results.getChildCount() == 1);
        settle();
        assertTrue(screenText(activity).contains("RM-1001"));
        tap(results, results.getChildAt(0));
        settle();
        waitFor(() -> activity.findViewById(R.id.search_beneficiary_create_new_btn) != null);
        assertEquals("RM-1001", AgentInfoUtil.getRemitterInfo(context).getRemitterCustomerKey());

        // No beneficiary has this number yet: the no-result panel shows.
        search(NEW_BENEFICIARY);
        waitFor(() -> activity.findViewById(R.id.search_receiving_beneficiary_no_result_expandable).isShown());
        assertTrue(!activity.findViewById(R.id.search_receiving_beneficiary_result_expandable).isShown());

        // Create the beneficiary in Somalia, Mogadishu, KM4.
        activity.findViewById(R.id.search_beneficiary_create_new_btn).performClick();
        settle();
        text(R.id.create_amal_f_name_txt, "Amina");
        text(R.id.create_amal_m_name_txt, "Hassan");
        text(R.id.create_amal_l_name_txt, "Farah");
        ((CustomPhoneText) activity.findViewById(R.id.create_amal_mobile_txt)).getEditText().setText(NEW_BENEFICIARY);
        // Counts include the hint at position 0: gender has 2 real items, countries 5, cities 3
        // and branches 2. select(country, 1, 6) therefore picks the second country, at position 2.
        select(R.id.create_amal_gender_spinner, 1, 3);
        select(R.id.create_amal_country_spinner, 1, 6);
        select(R.id.create_amal_city_spinner, 0, 4);
        select(R.id.create_amal_branch_spinner, 1, 3);
        text(R.id.create_amal_address_txt, "Hodan, Mogadishu");
        text(R.id.create_amal_pincode_txt, "0000");
        activity.findViewById(R.id.create_amal_btn).performClick();
        waitFor(() -> current() instanceof SendRemittanceFragment);
        settle();
        // The backend gives the new beneficiary a key starting "BN-", and the app stores that same
        // key as the beneficiary in the remitter info.
        String beneficiaryKey = backend.customerKey(NEW_BENEFICIARY);
        assertTrue(beneficiaryKey.startsWith("BN-"));
        assertEquals(beneficiaryKey, AgentInfoUtil.getRemitterInfo(context).getBeneficiaryCustomerKey());

        // Cities are the beneficiary's country's; branches follow the city chosen.
        Spinner cities = activity.findViewById(R.id.send_remittance_city_spinner);
        // The 4 entries are the hint plus Mogadishu, Hargeisa and Bosaso. Index 1 picks Hargeisa,
        // whose branch list then holds 2 entries: the hint and "Hargeisa Central".
        waitFor(() -> cities.getCount() == 4);
        assertEquals("Mogadishu Hargeisa Bosaso", items(cities));
        select(R.id.send_remittance_city_spinner, 1, 4);
        select(R.id.send_remittance_branch_spinner, 0, 2);
        assertEquals("Hargeisa Central", items(activity.findViewById(R.id.send_remittance_branch_spinner)));
        select(R.id.send_remittance_purpose_spinner, 1, 7);

        // An empty amount is refused before any call: no commission quote, no confirm dialog.
        activity.findViewById(R.id.send_remittance_btn).performClick();
        settle();
        assertTrue(screenText(activity).contains(activity.getString(R.string.please_insert_amount)));
        assertNull(confirmDialog());

        // The commission shown is the server's: 3% for a Somali branch.
        text(R.id.send_remittance_amount_txt, "100");
        activity.findViewById(R.id.send_remittance_btn).performClick();
        waitFor(() -> confirmDialog() != null);
        Dialog dialog = confirmDialog();
        // The commission shown is 3% of 100 USD, "3.00 USD". Two confirmations follow, and the
        // second carries the agent's current PIN read from the backend.
        assertEquals("3.00 USD", ((TextView) dialog.findViewById(R.id.confirm_send_remittance_commission)).getText().toString());
        dialog.findViewById(R.id.confirm_send_remittance_confirm1_btn).performClick();
        settle();
        ((EditText) dialog.findViewById(R.id.confirm_send_remittance_pin_txt)).setText(backend.pin(ACTIVE_AGENT));
        dialog.findViewById(R.id.confirm_send_remittance_confirm2_btn).performClick();

        waitFor(() -> current() instanceof DashboardFragment);
        settle();
        assertTrue(screenText(activity).contains("Remittance of USD 100.00 to Amina Hassan Farah sent"));
        // 4897.00 fits a 5000.00 start less the 100.00 sent and the 3.00 commission. Sending
        // clears the stored remitter info, and the started status-check service gets the new
        // transfer's id.
        assertEquals(BigMoney.parse("USD 4897.00"), backend.balanceOf(ACTIVE_AGENT));
        assertNull(AgentInfoUtil.getRemitterInfo(context));
        Intent statusCheck = shadowOf(activity).getNextStartedService();
        assertEquals(backend.lastTransferId(), statusCheck.getStringExtra("transfer_id"));

        // Back to the form: the remitter info is gone, so sending again fails with a message.
        activity.onBackPressed();
        select(R.id.send_remittance_city_spinner, 1, 4);
        select(R.id.send_remittance_branch_spinner, 0, 2);
        select(R.id.send_remittance_purpose_spinner, 1, 7);
        text(R.id.send_remittance_amount_txt, "100");
        activity.findViewById(R.id.send_remittance_btn).performClick();
        waitFor(() -> confirmDialog() != null);
        confirmDialog().findViewById(R.id.confirm_send_remittance_confirm1_btn).performClick();
        settle();
        ((EditText) confirmDialog().findViewById(R.id.confirm_send_remittance_pin_txt)).setText(backend.pin(ACTIVE_AGENT));
        confirmDialog().findViewById(R.id.confirm_send_remittance_confirm2_btn).performClick();
        settle();
        assertTrue(screenText(activity).contains(activity.getString(R.string.remittance_sending_failed)));
        // The failed retry leaves the balance at 4897.00, so no second debit happened.
        assertEquals(BigMoney.parse("USD 4897.00"), backend.balanceOf(ACTIVE_AGENT));
    }

    @Test
    public void formsLeftBeforeTheirCountriesArriveAndSearchesReturnedToByBack() throws Exception {
        loginAs(ACTIVE_AGENT);
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        activity.findViewById(R.id.dashboard_card_remittance).performClick();
        search(REMITTER);
        openAndLeave(R.id.search_remitter_create_new_btn);
        search(REMITTER); // five phone countries again, not ten
        pickFirst(SearchBeneficiaryFragment.class);
        search(BENEFICIARY);
        openAndLeave(R.id.search_beneficiary_create_new_btn);
        search(BENEFICIARY);
        pickFirst(SendRemittanceFragment.class);
    }

    /** Opens a form and leaves it by Back before its country list arrives: the backend answers after. */
    private void openAndLeave(int button) {
        settle();
        // The whole open-and-leave sequence runs while holding the backend object's monitor.
        // executePendingTransactions commits the form so Back can pop it, and the one-second idle
        // lets the pop finish before the lock is released.
        synchronized (backend) {
            activity.findViewById(button).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private void pickFirst(Class<? extends Fragment> next) {
        RecyclerView results = activity.findViewById(R.id.search_receiving_beneficiary_result_recycler_view);
        waitFor(() -> results.isShown() && results.getChildCount() == 1);
        settle();
        tap(results, results.getChildAt(0));
        // isInstance also accepts subclasses of the expected fragment class.
        waitFor(() -> next.isInstance(current()));
    }

    private void search(String phone) {
        settle();
        CustomPhoneText field = activity.findViewById(R.id.search_receiving_beneficiary_mobile_txt);
        // The country spinner is found inside the phone field by the tag string stored as a
        // resource.
        Spinner countries = field.findViewWithTag(activity.getString(R.string.com_lamudi_phonefield_flag_spinner));
        // The count must be exactly 5. If a left form's late list were added to it, the count
        // would differ and this wait would not end. The number is typed and the search pressed
        // only after this.
        waitFor(() -> countries.getCount() == 5); // the server's phone-country list is in place
        field.getEditText().setText(phone);
        activity.findViewById(R.id.search_receiving_beneficiary_search_btn).performClick();
    }

    private void text(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Waits for the spinner's list (hint included), then picks the caller's item at index. */
    private void select(int id, int index, int count) {
        Spinner spinner = activity.findViewById(id);
        waitFor(() -> spinner.getCount() == count);
        // Position is index + 1 because position 0 holds the hint, and false turns off the
        // selection animation. For example, select(city, 1, 4) sets position 2, Hargeisa.
        spinner.setSelection(index + 1, false);
        settle();
    }

    private static String items(Spinner spinner) {
        StringBuilder out = new StringBuilder();
        // Joins positions 1 onward with single spaces and leaves out the hint; for the cities this
        // gives "Mogadishu Hargeisa Bosaso".
        for (int i = 1; i < spinner.getCount(); i++) out.append(i > 1 ? " " : "").append(spinner.getItemAtPosition(i));
        return out.toString();
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Dialog confirmDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The isShowing check skips a listed dialog that has already closed; null means no
            // confirm dialog is open.
            if (d instanceof ConfirmSendRemittanceDialog && d.isShowing()) return d;
        }
        return null;
    }

    private static void settle() {
        // Moves the main looper's clock forward 100 ms and runs whatever work falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
