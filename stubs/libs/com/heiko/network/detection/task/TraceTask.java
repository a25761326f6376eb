/*
 * Stand-in for network-detection's TraceTask (com.heiko.network.detection.task, not served): does
 * the part of the diagnosis plain Java can do. On a worker thread it writes the app details and the
 * network state, resolves the host with InetAddress (and, with alwaysPing, checks each address is
 * reachable), reporting each line through onUpdated and the whole log through onFinish on the main
 * thread; an exception goes to onFailed. Route tracing needs raw sockets and is not done.
 */
package com.heiko.network.detection.task;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.net.InetAddress;

public class TraceTask {
    public String appName;
    public String appCode;
    public String appVersion;
    public boolean alwaysPing = true;

    private final Context context;
    private final String host;
    private final TaskCallBack callBack;
    private final Handler main = new Handler(Looper.getMainLooper());

    public TraceTask(Context context, String url, TaskCallBack callBack) {
        this.context = context;
        String parsed = url.contains("://") ? Uri.parse(url).getHost() : url;
        this.host = parsed == null ? url : parsed;
        this.callBack = callBack;
    }

    public void doTask() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final StringBuilder log = new StringBuilder();
                try {
                    line(log, "应用名称: " + appName);
                    line(log, "应用版本: " + appVersion + " (" + appCode + ")");
                    ConnectivityManager manager =
                            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
                    line(log, "当前网络: " + (info != null && info.isConnected() ? info.getTypeName() : "未连接"));
                    line(log, "检测域名: " + host);
                    long start = System.currentTimeMillis();
                    InetAddress[] addresses = InetAddress.getAllByName(host);
                    line(log, "DNS解析耗时: " + (System.currentTimeMillis() - start) + "ms");
                    for (InetAddress address : addresses) {
                        String text = "解析地址: " + address.getHostAddress();
                        if (alwaysPing) {
                            text += address.isReachable(3000) ? " 可达" : " 不可达";
                        }
                        line(log, text);
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFinish(log.toString());
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailed(e);
                        }
                    });
                }
            }
        }).start();
    }

    private void line(StringBuilder log, final String text) {
        log.append(text).append('\n');
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onUpdated(text);
            }
        });
    }
}
