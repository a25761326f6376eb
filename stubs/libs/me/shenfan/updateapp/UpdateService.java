/*
 * Stand-in for UpdateApp's UpdateService (me.shenfan.updateapp, not served by any registry reachable
 * here): UpdateService.Builder.build(context) downloads the APK at the given URL with OkHttp into
 * storeDir (under the app's external files directory, or its files directory when there is none)
 * and, when asked, reports progress, success (with the file path) and failure by a broadcast of
 * ACTION. The notification flags and icon are kept as given. Only the members the app calls.
 */
package me.shenfan.updateapp;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UpdateService {
    public static final String ACTION = "me.shenfan.UPDATE_APP";
    public static final String STATUS = "status";
    public static final String PROGRESS = "progress";
    public static final String FILE_PATH = "filePath";
    public static final int UPDATE_PROGRESS_STATUS = 0;
    public static final int UPDATE_SUCCESS_STATUS = 1;
    public static final int UPDATE_ERROR_STATUS = -1;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private UpdateService() {
    }

    public static final class Builder {
        private final String downloadUrl;
        private String storeDir = "Download";
        /**
         * These notification flags and icoResId are only stored and never read, because this stub
         * posts no notification at all; the library's UpdateService shows the download's progress
         * in a notification.
         */
        private int downloadNotificationFlag;
        private int downloadSuccessNotificationFlag;
        private int downloadErrorNotificationFlag;
        private int icoResId;
        private boolean isSendBroadcast;

        private Builder(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public static Builder create(String downloadUrl) {
            if (downloadUrl == null) throw new NullPointerException("downloadUrl == null");
            return new Builder(downloadUrl);
        }

        public Builder setStoreDir(String storeDir) {
            this.storeDir = storeDir;
            return this;
        }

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

        public Builder setIcoResId(int icoResId) {
            this.icoResId = icoResId;
            return this;
        }

        public Builder setIsSendBroadcast(boolean isSendBroadcast) {
            this.isSendBroadcast = isSendBroadcast;
            return this;
        }

        /** Starts the download in the background. */
        public Builder build(Context context) {
            final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            File base = app.getExternalFilesDir(null);
            if (base == null) base = app.getFilesDir();
            final File dir = new File(base, storeDir);
            String name = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
            int query = name.indexOf('?');
            if (query >= 0) name = name.substring(0, query);
            if (name.isEmpty()) name = "update.apk";
            final File target = new File(dir, name);
            final Request request;
            try {
                request = new Request.Builder().url(downloadUrl).build();
            } catch (IllegalArgumentException e) {
                send(app, UPDATE_ERROR_STATUS, 0, null);
                return this;
            }
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    send(app, UPDATE_ERROR_STATUS, 0, null);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        ResponseBody body = r.body();
                        if (!r.isSuccessful() || body == null) throw new IOException("HTTP " + r.code());
                        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                        long total = body.contentLength();
                        long done = 0;
                        int lastPercent = -1;
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) != -1) {
                                out.write(buf, 0, n);
                                done += n;
                                if (total > 0) {
                                    int percent = (int) (done * 100 / total);
                                    if (percent != lastPercent) {
                                        lastPercent = percent;
                                        send(app, UPDATE_PROGRESS_STATUS, percent, null);
                                    }
                                }
                            }
                        }
                        send(app, UPDATE_SUCCESS_STATUS, 100, target.getAbsolutePath());
                    } catch (IOException e) {
                        target.delete();
                        send(app, UPDATE_ERROR_STATUS, 0, null);
                    }
                }
            });
            return this;
        }

        private void send(final Context context, int status, int progress, String path) {
            if (!isSendBroadcast) return;
            final Intent intent = new Intent(ACTION);
            intent.setPackage(context.getPackageName());
            intent.putExtra(STATUS, status);
            intent.putExtra(PROGRESS, progress);
            if (path != null) intent.putExtra(FILE_PATH, path);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    context.sendBroadcast(intent);
                }
            });
        }
    }
}
