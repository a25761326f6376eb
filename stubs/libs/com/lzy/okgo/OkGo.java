/*
 * Stand-in for OkGo 3.x's entry point (com.lzy.okgo; OkGo is not served here): global OkHttp client,
 * cache mode, cache time and retry count, requests by URL and cancelling by tag. Runs over OkHttp.
 */
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private Handler delivery;
    private OkHttpClient okHttpClient = new OkHttpClient();
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount = 3;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Context getContext() {
        return context;
    }

    /** Handler of the main thread, where the callbacks run. */
    public Handler getDelivery() {
        if (delivery == null) delivery = new Handler(Looper.getMainLooper());
        return delivery;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        if (client == null) throw new NullPointerException("okHttpClient == null");
        okHttpClient = client;
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    /** How long a cached body stays valid, in milliseconds; -1 for ever. */
    public long getCacheTime() {
        return cacheTime;
    }

    public OkGo setCacheTime(long time) {
        cacheTime = time < -1 ? -1 : time;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public OkGo setRetryCount(int count) {
        if (count < 0) throw new IllegalArgumentException("retryCount must be >= 0");
        retryCount = count;
        return this;
    }

    /** Cancels every queued or running call of the client whose tag equals the given one. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
