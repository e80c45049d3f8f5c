/*
 * Handles each incoming Firebase message in three steps. It starts a balance refresh, posts a
 * system notification, and sends a local broadcast so an open screen can show the message body.
 * The refresh goes through BalanceUpdateJobIntentService from API 26 up and through the started
 * BalanceUpdateService below that. The notification title comes from the "status" field of the
 * JSON string stored under the data key "json". Tapping the notification opens LauncherActivity
 * with that same JSON as an extra.
 */
package com.norledex.mycash.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriberFcmMsgService extends FirebaseMessagingService {

    /**
     * The channel created on API 26 and above and the notifications built there both use this id.
     */
    public static final String ANDROID_CHANNEL_ID = "mfs_notification";
    public static final String ANDROID_CHANNEL_NAME = "MyCash CHANNEL";

    private static final String TAG = "MyAndroidFCMService";


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        //Displaying data in log
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());
        Log.d(TAG, "Data Message Body: " + remoteMessage.getData().get("json"));



        // From API 26 an app in the background cannot freely start services, so the refresh is
        // enqueued as job work there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(this, BalanceUpdateJobIntentService.class);
            BalanceUpdateJobIntentService.enqueueWork(this, intent);
        } else {
            Intent intent = new Intent(this, BalanceUpdateService.class);
            startService(intent);
        }

        //Calling method to generate notification
        createNotification(remoteMessage);
        showSnackbar(remoteMessage.getNotification().getBody());

    }


    /**
     * Reads both the notification body and the "json" data entry, so it relies on the message
     * carrying a notification payload as well as that data key.
     */
    private void createNotification(RemoteMessage remoteMessage) {


        //Getting the body
        String notificationBody = remoteMessage.getNotification().getBody();

        //Creating an intent
        Intent intent = new Intent(this, LauncherActivity.class);
        // CLEAR_TOP removes the activities above an existing LauncherActivity so it comes to the
        // front rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


        // These extras carry a marker flag and the raw transfer JSON to LauncherActivity.
        intent.putExtra("fromNotification", true);
        intent.putExtra("transferJson", remoteMessage.getData().get("json"));
        // FLAG_ONE_SHOT lets this pending intent be sent only once; FLAG_UPDATE_CURRENT gives it this message's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // The title stays empty when the JSON cannot be parsed or has no "status" field, because
        // getString then throws a JSONException, which is caught below.
        String notificationTitle = "";

        try {
            JSONObject notificationBodyJson = new JSONObject(remoteMessage.getData().get("json"));
            String status = notificationBodyJson.getString("status");
            // Any status other than "success" (ignoring case) gives the failure title. For
            // example, "SUCCESS" gives "Transfer Successful" and "pending" gives "Transfer
            // Failed".
            if (status.equalsIgnoreCase("success")) {
                notificationTitle = "Transfer Successful";
            } else {
                notificationTitle = "Transfer Failed";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
        {
            // Creating a channel again with an existing id does not reset its settings, so this
            // step can run on every message.
            NotificationChannel channel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLightColor(Color.WHITE);
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager manager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

            manager.createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this, ANDROID_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(notificationTitle)
                    .setAutoCancel(true)
                    .setSound(sound)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBody))
                    .setContentIntent(pendingIntent)
                    .build();

            // Both paths use notification id 0, so each new message replaces the previous
            // notification instead of adding another.
            manager.notify(0, notification);

        }
        else{

            // Below API 26 there are no notification channels, so the builder is made without a
            // channel id.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(notificationTitle)
                    .setAutoCancel(true)
                    .setSound(sound)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBody))
                    .setContentIntent(pendingIntent);



            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.notify(0, notificationBuilder.build());


        }



    }

    /**
     * Uses the same "snackbar-intent" action and "message" extra as TransferStatusCheckService.
     * LocalBroadcastManager delivers it only to receivers registered in this app's process.
     */
    private void showSnackbar(String message) {

        Intent intent = new Intent("snackbar-intent");
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
