/*
 * Feeds Firebase messages straight into the app's messaging services and checks what follows. push
 * builds a RemoteMessage from a bundle, with the notification body under the gcm.n keys and the
 * transfer JSON under "json". The main test makes two server cash-ins, pushes one message for
 * each, and runs the balance-update job. It then checks the snackbar broadcasts, the single posted
 * notification and the transfer screen that its tap opens.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.fragment.TransferDetailFragment;
import com.norledex.mycash.service.BalanceUpdateJobIntentService;
import com.norledex.mycash.service.SubscriberFcmInstanceIdService;
import com.norledex.mycash.service.SubscriberFcmMsgService;
import com.norledex.mycash.util.AgentInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class PushTest extends AppTestBase {

    private static final String SENDER_ID = "100000000001";

    /** A push as Firebase delivers it: notification body, and the transfer in data "json". */
    private static RemoteMessage push(String body, String json) {
        Bundle bundle = new Bundle();
        bundle.putString("from", SENDER_ID);
        // RemoteMessage reads its notification part from the gcm.n. keys, and "gcm.n.e" set to "1"
        // marks that part as present.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", body);
        bundle.putString("json", json);
        return new RemoteMessage(bundle);
    }

    @Test
    public void pushRefreshesTheBalanceNotifiesAndItsTapOpensTheTransfer() throws Exception {
        loginAs(ACTIVE_AGENT);
        LauncherActivity home = HomeTest.openHome(new Intent());
        List<String> snackbars = new ArrayList<>();
        // Collects the "message" extra of each local broadcast on "snackbar-intent", in arrival
        // order, to compare with the bodies pushed.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                snackbars.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter("snackbar-intent"));

        // Two cash-ins, each pushed: the second notification replaces the first, and its tap opens the second transfer.
        SubscriberFcmMsgService service = Robolectric.buildService(SubscriberFcmMsgService.class).create().get();
        List<String> bodies = new ArrayList<>();
        for (String amount : List.of("USD 120.25", "USD 30.00")) {
            HomeTest.cashInOnServer(amount);
            String body = "Cash in of " + amount + " to " + SUBSCRIBER + " done";
            bodies.add(body);
            // The JSON carries the latest transfer id, so each push refers to the cash-in made
            // just before it.
            service.onMessageReceived(push(body,
                    "{\"status\":\"success\",\"transferId\":\"" + backend.lastTransferId() + "\",\"message\":\"" + body + "\"}"));
        }

        // One job run covers both pushes. 5000 − 120.25 − 30.00 = 4849.75, shown as "4849".
        HomeTest.runEnqueuedJob(BalanceUpdateJobIntentService.class);
        waitFor(() -> backend.balanceOf(ACTIVE_AGENT).equals(AgentInfoUtil.getAgentInfo(context).getBalance()));
        waitFor(() -> HomeTest.text(home, R.id.dashboard_balance_amount_txt).equals("4849"));
        assertEquals(bodies, snackbars);
        assertTrue(screenText(home).contains(bodies.get(1)));

        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        // Both pushes end in a single listed notification, and its tap leads to the second
        // transfer.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("mfs_notification", notification.getChannelId());
        assertEquals("Transfer Successful", notification.extras.getString(Notification.EXTRA_TITLE));

        notification.contentIntent.send();
        // The start made by contentIntent is recorded on the application. Building home from that
        // intent must show TransferDetailFragment with the 30.00 amount, whose text includes a
        // leading space.
        LauncherActivity tapped = HomeTest.openHome(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> tapped.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TransferDetailFragment
                && ((TextView) tapped.findViewById(R.id.transfer_detail_general_amount)).getText().toString().equals(" 30.00 USD"));
        assertTrue(screenText(tapped).contains(bodies.get(1)));
    }

    @Test
    public void tokenRefreshPostsTheTokenForTheLoggedInAgent() throws Exception {
        loginAs(ACTIVE_AGENT);
        // onTokenRefresh is called directly on the built service; the wait ends once the backend
        // holds token "1111" for this agent's user id.
        Robolectric.buildService(SubscriberFcmInstanceIdService.class).create().get().onTokenRefresh();
        waitFor(() -> "1111".equals(backend.notificationToken(backend.userId(ACTIVE_AGENT))));
    }
}
