/*
 * Fetches a list with an OkGo cache fallback and submits a chosen f_id, relaying each outcome to
 * the caller's CallBack. Only getBreast uses the cache; through isInitCache, BreastAPresenterImpl
 * sees cached data after the first failed load and its error state after later ones. Requests are
 * tagged with this instance for cancellation by tag.
 */
package com.rentadex.study.past.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.past.model.inter.IBreastAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class BreastAModelImpl implements IBreastAModel {


    /**
     * Turns true after the first cached reply has been passed on. Later cache hits on this same
     * instance are reported as errors.
     */
    public boolean isInitCache = false;

    @Override
    public void getBreast(String auth_cookie, final CallBack callBack) {
        // REQUEST_FAILED_READ_CACHE tries the network first and reads the entry under key
        // BreastActivity only when the request fails; that key is shared by every instance, while
        // the flag is per instance.
        OkGo.<String>post(UrlStrings.getUrl(1006)).tag(this)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("BreastActivity")
                .params("auth_cookie",auth_cookie)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }

                    // Deliver the cached copy only once
                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // Calling this callback's own onSuccess makes a cached body reach the
                        // presenter exactly as a network body would.
                        if(!isInitCache){
                            onSuccess(response);
                            isInitCache = true;
                        }else{
                            callBack.onError();
                        }
                    }

        });
    }

    @Override
    public void submitBreast(String auth_cookie, String f_id, final CallBack callBack) {
        // Submission uses no cache; f_id is posted as given.
        OkGo.<String>post(UrlStrings.getUrl(1007)).tag(this)
                .params("auth_cookie",auth_cookie)
                .params("f_id",f_id)
                .execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                callBack.onError();
            }
        });
    }
}
