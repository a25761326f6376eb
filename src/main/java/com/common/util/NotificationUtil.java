/*
 * Builds and posts one auto-cancelling notification on the "message" channel.
 */
package com.common.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts the app's notifications (push messages); a tap opens the app.
 */
public class NotificationUtil {
    private static final String CHANNEL_ID = "message";

    public static void sendNotification(Context context, String title, String content, String ticker, int notifyId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android O. Creating one that already exists causes no
            // error, so this runs on every call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A platform chat icon is used when the app info has no icon (id 0).
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setAutoCancel(true);
        if (launch != null) {
            // notifyId doubles as the PendingIntent request code, so each id keeps its own intent.
            // FLAG_UPDATE_CURRENT refreshes the extras for the same id.
            builder.setContentIntent(PendingIntent.getActivity(context, notifyId, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // Posting again with the same notifyId replaces the earlier notification.
        manager.notify(notifyId, builder.build());
    }
}
