/*
 * Stand-in for Volcengine RTC's screen-capture foreground service (com.ss.bytertc, not served):
 * the service the app starts before screen sharing; it posts the notification the caller describes
 * in the intent and captures nothing itself (the engine stand-in keeps capture state).
 */
package com.ss.bytertc.base.media.screen;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class RXScreenCaptureService extends Service {
    private static final String EXTRA_NOTIFICATION = "notification";
    private static final String CHANNEL = "rx_screen_capture";

    public static Intent getServiceIntent(Context context, int command, Intent notificationIntent) {
        Intent intent = new Intent(context, RXScreenCaptureService.class);
        intent.putExtra("command", command);
        intent.putExtra(EXTRA_NOTIFICATION, notificationIntent);
        return intent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent info = intent == null ? null : (Intent) intent.getParcelableExtra(EXTRA_NOTIFICATION);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(info != null ? info.getIntExtra("largei", android.R.drawable.ic_menu_camera)
                : android.R.drawable.ic_menu_camera);
        if (info != null) {
            builder.setContentText(info.getStringExtra("contentText"));
        }
        startForeground(1, builder.build());
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
