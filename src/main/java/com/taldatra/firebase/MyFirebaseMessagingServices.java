/*
 * Handles incoming Firebase Cloud Messaging data messages. It reads the "title" and "description"
 * fields and shows them as an expandable high-importance notification that opens Dashboard when
 * tapped. After posting, it sends a local broadcast. generateBigTextNotification builds the
 * notification, and getNotificationManager registers the channel on Android 8.0+ before every
 * post. Every notification is posted with the fixed id 1001, so a new message replaces the one
 * already shown.
 */
package com.taldatra.firebase;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.taldatra.Dashboard;
import com.taldatra.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingServices extends FirebaseMessagingService {
    private static final String TITLE_TAG_NOTI = "title";
    private static final String MESSAGE_TAG_NOTI = "description";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages whose data map is empty are skipped entirely, with no notification and no
        // broadcast.
        if (!remoteMessage.getData().isEmpty()) {
            try {
                JSONObject jsonObjectBody = new JSONObject(remoteMessage.getData());
                // A missing key becomes an empty string, so a payload with neither key still posts
                // a notification with a blank title and body.
                String titleStr = jsonObjectBody.has(TITLE_TAG_NOTI) ? jsonObjectBody.getString(TITLE_TAG_NOTI) : "";
                String messageStr = jsonObjectBody.has(MESSAGE_TAG_NOTI) ? jsonObjectBody.getString(MESSAGE_TAG_NOTI) : "";
                generateBigTextNotification(MyFirebaseMessagingServices.this, titleStr, getResources().getString(R.string.app_name), messageStr);
                // An open chat reloads its messages on this broadcast.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(getString(R.string.broadcast_new_chat_message_arrived)));

            } catch (JSONException e) {
                // When the payload cannot be read, neither the notification nor the chat broadcast
                // is sent.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onNewToken(String s) {
        // The refreshed token is only passed to the superclass and is not stored or sent from
        // here.
        super.onNewToken(s);
    }

    private PendingIntent getDashboardPendingIntent(Context context) {
        Intent intent = new Intent(context, Dashboard.class);
        // The extra tells Dashboard that it was opened from an appointment notification.
        intent.putExtra(getString(R.string.bundle_key_pass_from_notification), getString(R.string.notification_type_appointment));

        // With request code 0 and an equal intent, the system hands back the same PendingIntent
        // each time. The extras never change, so reuse does not alter what Dashboard receives.
        return PendingIntent.getActivity(context,
                0,
                intent,
                0);
    }

    public void generateBigTextNotification(Context context, String strTitle, String strSubText, String strBigTextContent) {
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(strBigTextContent);
        // The title shows as the summary of the expanded view, while the app name set below shows
        // as sub text.
        bigTextStyle.setSummaryText(strTitle);
        // This channel id must match the channel that getNotificationManager creates on Android
        // 8.0+.
        final String id = "my_channel_id";
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, id)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo))
                .setContentIntent(getDashboardPendingIntent(context))
                .setContentTitle(strTitle)
                .setContentText(strBigTextContent)
                .setSubText(strSubText)
                .setStyle(bigTextStyle)
                .setAutoCancel(true);
        NotificationManager notificationManager = getNotificationManager(context, id);
        // The constant id 1001 means each new message overwrites the previous notification instead
        // of stacking.
        notificationManager.notify(1001, notification.build());
    }

    private NotificationManager getNotificationManager(Context context, String id) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel that already exists with the same id
        // does not make a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mNotificationChannel = new NotificationChannel(id, "My Channel Name", importance);
            mNotificationChannel.setDescription("This is Description of my channel");
            mNotificationChannel.enableLights(true);
            mNotificationChannel.setLightColor(Color.RED);
            mNotificationChannel.setShowBadge(false);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
        return mNotificationManager;
    }

    @SuppressLint("ObsoleteSdkInt")
    private int getNotificationIcon() {
        // Both branches return the same icon, so the version check has no effect on the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.mipmap.logo;
        }
        return R.mipmap.logo;
    }
}
