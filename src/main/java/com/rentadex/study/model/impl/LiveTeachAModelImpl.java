/*
 * Loads a detail reply and a tab list for a cs_id over OkGo POST. The tab request goes to a URL
 * supplied by the caller and falls back to a copy cached per cs_id when the network fails. The
 * isInitCache field is shared by every call on the same instance, so only the first cached reply
 * is ever delivered as success, and later fallbacks become onError.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.ILiveTeachAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class LiveTeachAModelImpl implements ILiveTeachAModel {
    /**
     * Set once the first cached tab reply has been forwarded and never cleared; each instance has
     * its own flag.
     */
    private boolean isInitCache = false;

    @Override
    public void getDetail(String token, String id, CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1072))
                .tag(this)
                .params("auth_cookie", token)
                .params("cs_id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess( response);
                    }
                });
    }

    @Override
    public void getFragmentType(String testPath, String token, String id, CallBack callBack) {
        // testPath is the full URL chosen by the caller. The network is tried first, and the copy
        // under APP_LIVE_TAB plus the cs_id is read only when the request fails.
        OkGo.<String>post(testPath).tag(this)
                .params("auth_cookie", token)
                .params("cs_id", id)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_LIVE_TAB" + id)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // Calling this callback's own onSuccess sends cached data down the same
                        // path as a live reply. For example, on one instance the first fallback
                        // succeeds and a second one reports onError.
                        if (!isInitCache) {
                            onSuccess(response);
                            isInitCache = true;
                        } else {
                            callBack.onError();
                        }
                    }
                });
    }
}
