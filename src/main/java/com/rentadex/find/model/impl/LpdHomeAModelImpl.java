/*
 * Fetches the gift menu types with a cached POST, and uses the isInitCache flag to limit cached
 * fallback to a single use per model instance.
 */
package com.rentadex.find.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.inter.ILpdHomeAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class LpdHomeAModelImpl implements ILpdHomeAModel {
    /**
     * Flips to true the first time cached data is delivered and never resets, so it spans every
     * call made on this instance.
     */
    private boolean isInitCache = false;
    @Override
    public void getFragmentType(String authCookie, final CallBack callBack) {
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1050))
                .tag(this)
                .params("auth_cookie", authCookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_GIFT_MENU_TYPE");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                callBack.onError();
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                // The first cache read counts as a fresh success; any later cache read on this
                // instance is reported as an error instead.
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
