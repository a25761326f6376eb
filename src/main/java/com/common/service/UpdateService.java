/*
 * Downloads an APK in the background, shows its progress in a notification, then opens the
 * installer. The Builder puts its options into extras of the start Intent, and onStartCommand
 * reads them back, shows the first notification and hands the download to a worker thread. The
 * notification builder and manager are stored in fields, so download() and the worker thread
 * update the same notification. The static downloading flag spans every start of the service, and
 * while it is set, later starts are ignored.
 */
package com.common.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.common.util.AppHelpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a new APK in the background with a progress notification, then opens the installer.
 * Started through its Builder: UpdateService.Builder.create(url).setStoreDir(…)….build(context).
 * With setIsSendBroadcast(true) it also broadcasts ACTION_UPDATE (within the app) with
 * EXTRA_STATUS (STATUS_*) and EXTRA_PROGRESS (0–100).
 */
public class UpdateService extends Service {
    public static final String ACTION_UPDATE = "com.common.service.UpdateService.UPDATE";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_PROGRESS = "progress";
    /**
     * Status codes sent in EXTRA_STATUS. START is sent once with progress 0, PROGRESS is sent each
     * time the whole percentage changes, and then SUCCESS is sent with 100 or ERROR with 0.
     */
    public static final int STATUS_START = 0;
    public static final int STATUS_PROGRESS = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_ERROR = 3;

    private static final String CHANNEL_ID = "update";
    /**
     * Every notify call uses this one id, so each update replaces the same notification instead of
     * adding a new one.
     */
    private static final int NOTIFICATION_ID = 0x55;
    /**
     * These keys carry the Builder's options from build() to onStartCommand, so the two sides must
     * use the same key for each option.
     */
    private static final String KEY_URL = "downloadUrl";
    private static final String KEY_ICON = "icoResId";
    private static final String KEY_STORE_DIR = "storeDir";
    private static final String KEY_PROGRESS_FLAG = "downloadNotificationFlag";
    private static final String KEY_SUCCESS_FLAG = "downloadSuccessNotificationFlag";
    private static final String KEY_ERROR_FLAG = "downloadErrorNotificationFlag";
    private static final String KEY_BROADCAST = "isSendBroadcast";

    /**
     * Static, so it holds across every start of the service. It is set before the worker thread
     * starts and cleared by that thread, so a build() call made while a download runs does
     * nothing.
     */
    private static boolean downloading;

    public static class Builder {
        private final String downloadUrl;
        /**
         * This default is also the fallback that onStartCommand uses when the extra is missing.
         */
        private int icoResId = android.R.drawable.stat_sys_download;
        /**
         * A subdirectory name passed to AppHelpUtils.getMyCacheDir, which creates it under the
         * app's files if it is missing.
         */
        private String storeDir = "update";
        private int downloadNotificationFlag;
        private int downloadSuccessNotificationFlag;
        private int downloadErrorNotificationFlag;
        private boolean isSendBroadcast;

        private Builder(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public static Builder create(String downloadUrl) {
            // Rejects a null URL here, in the caller's thread, instead of letting it fail later on
            // the worker thread.
            if (downloadUrl == null) throw new NullPointerException("downloadUrl == null");
            return new Builder(downloadUrl);
        }

        public Builder setIcoResId(int icoResId) {
            this.icoResId = icoResId;
            return this;
        }

        /** Directory of the APK, under the app's own files. */
        public Builder setStoreDir(String storeDir) {
            this.storeDir = storeDir;
            return this;
        }

        /** Notification defaults (Notification.DEFAULT_*) while downloading. */
        public Builder setDownloadNotificationFlag(int flag) {
            this.downloadNotificationFlag = flag;
            return this;
        }

        public Builder setDownloadSuccessNotificationFlag(int flag) {
            this.downloadSuccessNotificationFlag = flag;
            return this;
        }

        public Builder setDownloadErrorNotificationFlag(int flag) {
            this.downloadErrorNotificationFlag = flag;
            return this;
        }

        public Builder setIsSendBroadcast(boolean isSendBroadcast) {
            this.isSendBroadcast = isSendBroadcast;
            return this;
        }

        /** Starts the download, unless one is running. */
        public Builder build(Context context) {
            // The Builder keeps no link to the service, so build() can be called again; a repeat
            // call is ignored while a download is running.
            Intent intent = new Intent(context, UpdateService.class)
                    .putExtra(KEY_URL, downloadUrl)
                    .putExtra(KEY_ICON, icoResId)
                    .putExtra(KEY_STORE_DIR, storeDir)
                    .putExtra(KEY_PROGRESS_FLAG, downloadNotificationFlag)
                    .putExtra(KEY_SUCCESS_FLAG, downloadSuccessNotificationFlag)
                    .putExtra(KEY_ERROR_FLAG, downloadErrorNotificationFlag)
                    .putExtra(KEY_BROADCAST, isSendBroadcast);
            context.startService(intent);
            return this;
        }
    }

    private NotificationManager manager;
    private NotificationCompat.Builder notification;
    private boolean sendBroadcast;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY means the system does not restart the service with a null intent, but
        // the null check still covers that case. A start that arrives during a download leaves the
        // running download untouched.
        if (intent == null || downloading) return START_NOT_STICKY;
        // Set before the thread starts, so a start that arrives right after this one already sees
        // the flag.
        downloading = true;
        String url = intent.getStringExtra(KEY_URL);
        int icon = intent.getIntExtra(KEY_ICON, android.R.drawable.stat_sys_download);
        String storeDir = intent.getStringExtra(KEY_STORE_DIR);
        int progressFlag = intent.getIntExtra(KEY_PROGRESS_FLAG, 0);
        int successFlag = intent.getIntExtra(KEY_SUCCESS_FLAG, 0);
        int errorFlag = intent.getIntExtra(KEY_ERROR_FLAG, 0);
        sendBroadcast = intent.getBooleanExtra(KEY_BROADCAST, false);

        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O. Creating a channel with an id that
        // already exists keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "更新", NotificationManager.IMPORTANCE_LOW));
        }
        // setOnlyAlertOnce stops the many progress updates from sounding or vibrating again. The
        // progress bar starts at 0 of 100.
        notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(AppHelpUtils.getAppName(this))
                .setContentText("正在下载…")
                .setDefaults(progressFlag)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        manager.notify(NOTIFICATION_ID, notification.build());
        broadcast(STATUS_START, 0);

        // The file name is the app name plus ".apk", so each download overwrites the previous one
        // in the same directory.
        File file = new File(AppHelpUtils.getMyCacheDir(storeDir), AppHelpUtils.getAppName(this) + ".apk");
        new Thread(() -> {
            // Runs off the main thread because the OkHttp execute() call blocks until the whole
            // response has been read.
            boolean ok = download(url, file);
            downloading = false;
            if (ok) {
                notification.setContentText("下载完成，点击安装").setProgress(0, 0, false).setDefaults(successFlag)
                        .setAutoCancel(true);
                try {
                    Intent install = installIntent(file);
                    // Tapping the finished notification opens the same installer again. Android 12
                    // and later require FLAG_IMMUTABLE or FLAG_MUTABLE on a PendingIntent.
                    notification.setContentIntent(PendingIntent.getActivity(this, 0, install,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    // A Service can start an activity only with FLAG_ACTIVITY_NEW_TASK, which
                    // installIntent adds.
                    startActivity(install);
                } catch (Exception ignored) {
                    // No file provider or no installer: the APK stays in the store directory.
                }
                // The success notification is posted even when the install steps throw. If
                // installIntent threw, the notification has no tap action.
                manager.notify(NOTIFICATION_ID, notification.build());
                broadcast(STATUS_SUCCESS, 100);
            } else {
                notification.setContentText("下载失败").setProgress(0, 0, false).setDefaults(errorFlag).setAutoCancel(true);
                manager.notify(NOTIFICATION_ID, notification.build());
                broadcast(STATUS_ERROR, 0);
            }
            // stopSelf(startId) stops the service only when startId is the latest start it has
            // received.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    private boolean download(String url, File file) {
        // The try-with-resources block closes the response, and with it the connection, on every
        // path.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx reply or a missing body returns false before the output file is opened, so
            // no file is created.
            if (!response.isSuccessful() || body == null) return false;
            // The length is -1 when the server sends no Content-Length header.
            long total = body.contentLength();
            long done = 0;
            int last = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Integer division rounds down. For example, with a total of 4,000,000 bytes
                    // and 1,000,000 bytes done, the progress is 25. When the total is unknown, the
                    // progress stays 0 and the bar is shown as indeterminate.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Notifying only when the percentage changes caps the updates at about 101,
                    // instead of one update per 16 KB chunk.
                    if (progress != last) {
                        last = progress;
                        notification.setProgress(100, progress, total <= 0).setContentText("正在下载 " + progress + "%");
                        manager.notify(NOTIFICATION_ID, notification.build());
                        broadcast(STATUS_PROGRESS, progress);
                    }
                }
            }
            // Reached only after the stream has been read to its end and both streams have closed
            // without error.
            return true;
        } catch (Exception e) {
            // A partial file is deleted after any exception, including one thrown while the
            // streams are being closed.
            file.delete();
            return false;
        }
    }

    private Intent installIntent(File file) {
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        // The package-archive MIME type routes the intent to the system installer. The read grant
        // lets the installer open the content Uri.
        return new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private void broadcast(int status, int progress) {
        // The sendBroadcast field is set from each start's extras, and it decides whether any of
        // the status broadcasts are sent.
        if (!sendBroadcast) return;
        // setPackage limits delivery to receivers inside this app.
        sendBroadcast(new Intent(ACTION_UPDATE).setPackage(getPackageName())
                .putExtra(EXTRA_STATUS, status).putExtra(EXTRA_PROGRESS, progress));
    }
}
