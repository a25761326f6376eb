/*
 * Stand-in for OkGo 3.x's request callback (com.lzy.okgo.callback; OkGo is not served here).
 * convertResponse runs on the network thread; all the others run on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public interface Callback<T> {
    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void downloadProgress(Progress progress);

    /** Turns the HTTP response into the body handed to onSuccess. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
