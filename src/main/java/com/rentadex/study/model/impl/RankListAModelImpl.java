/*
 * Fetches a menu with an OkGo POST that tries the network first and, if the request fails, reads a
 * copy stored under APP_RANK_MENU. Live replies go to the CallBack's onSuccess and failures go to
 * onError. How a cached copy is handled depends on the instance's isInitCache flag.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IRankListAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class RankListAModelImpl implements IRankListAModel {

    /**
     * Never reset, so each instance forwards at most one cached reply. Later cache reads are
     * reported as errors.
     */
    private boolean isInitCache = false;

    @Override
    public void getFragmentType(String token, CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1089))
                .tag(this)
                .params("auth_cookie", token)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_RANK_MENU")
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
                        // The cached reply is routed through this callback's onSuccess, so the
                        // CallBack cannot tell it apart from a live one.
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
