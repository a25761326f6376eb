/*
 * Stand-in for OkGo 3.x's request base (com.lzy.okgo.request; OkGo is not served here): fluent tag,
 * params, headers, client and cache settings, and execute, which runs the call on OkHttp and delivers the
 * callbacks on the main thread. Bodies of successful requests whose cache mode is not NO_CACHE are
 * kept in memory under the cache key (the URL by default), for the application OkGo was set up with.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

/**
 * Bodies are cached in a static in-memory map that lasts only as long as the process, unlike OkGo,
 * which keeps its cache in a database that outlives restarts.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request<T, R>> {
    private static final Map<String, Object[]> CACHE = new ConcurrentHashMap<>();

    protected final String url;
    protected Object tag;
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();
    protected final Headers.Builder headers = new Headers.Builder();
    protected OkHttpClient client;

    protected Request(String url) {
        this.url = url;
        this.cacheMode = OkGo.getInstance().getCacheMode();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Runs this request on the given client instead of OkGo's. */
    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) headers.set(key, value);
        return (R) this;
    }

    public R cacheMode(CacheMode mode) {
        cacheMode = mode;
        return (R) this;
    }

    public R cacheKey(String key) {
        cacheKey = key;
        return (R) this;
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) params(e.getKey(), e.getValue(), isReplace);
        }
        return (R) this;
    }

    /** Adds a value to the key; with isReplace true (the default) it replaces the key's values. */
    public R params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return (R) this;
        boolean replace = isReplace.length == 0 || isReplace[0];
        List<String> values = urlParams.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            urlParams.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    /** The OkHttp request this request stands for. */
    protected abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        final String key = cacheKey != null ? cacheKey : url;
        final CacheMode mode = cacheMode == null ? CacheMode.NO_CACHE : cacheMode;
        final T cached = mode == CacheMode.NO_CACHE ? null : readCache(key);
        if (mode == CacheMode.FIRST_CACHE_THEN_REQUEST && cached != null) {
            deliver(() -> callback.onCacheSuccess(Response.success(true, cached, null)));
        }
        final Call call = (client != null ? client : OkGo.getInstance().getOkHttpClient()).newCall(generateRequest());
        enqueue(call, callback, mode, key, OkGo.getInstance().getRetryCount());
    }

    private void enqueue(final Call call, final Callback<T> callback, final CacheMode mode, final String key,
                         final int retriesLeft) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // Any IOException on a call that was not cancelled is retried, up to the global
                // retry count, whereas OkGo retries only after a socket timeout.
                if (!c.isCanceled() && retriesLeft > 0) {
                    enqueue(c.clone(), callback, mode, key, retriesLeft - 1);
                } else {
                    fail(callback, mode, key, null, e);
                }
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                // Any non-2xx code fails here and never reaches convertResponse, whereas OkGo
                // fails only on 404 and on codes of 500 or more, and converts the rest.
                if (!raw.isSuccessful()) {
                    raw.close();
                    fail(callback, mode, key, raw, new IOException("HTTP " + raw.code() + " " + raw.message()));
                    return;
                }
                final T body;
                try {
                    body = callback.convertResponse(raw);
                } catch (Throwable t) {
                    fail(callback, mode, key, raw, t);
                    return;
                }
                if (mode != CacheMode.NO_CACHE && body != null) {
                    CACHE.put(key, new Object[]{body, System.currentTimeMillis(), OkGo.getInstance().getContext()});
                }
                deliver(() -> {
                    callback.onSuccess(Response.success(false, body, raw));
                    callback.onFinish();
                });
            }
        });
    }

    private void fail(final Callback<T> callback, CacheMode mode, String key, final okhttp3.Response raw,
                      final Throwable t) {
        final T cached = mode == CacheMode.REQUEST_FAILED_READ_CACHE ? readCache(key) : null;
        deliver(() -> {
            if (cached != null) {
                callback.onCacheSuccess(Response.success(true, cached, raw));
            } else {
                callback.onError(Response.error(false, raw, t));
            }
            callback.onFinish();
        });
    }

    private T readCache(String key) {
        Object[] entry = CACHE.get(key);
        // A body cached by another application (a former start) is not this one's.
        if (entry == null || entry[2] != OkGo.getInstance().getContext()) return null;
        long cacheTime = OkGo.getInstance().getCacheTime();
        if (cacheTime >= 0 && System.currentTimeMillis() - (Long) entry[1] > cacheTime) {
            CACHE.remove(key);
            return null;
        }
        return (T) entry[0];
    }

    private static void deliver(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }
}
