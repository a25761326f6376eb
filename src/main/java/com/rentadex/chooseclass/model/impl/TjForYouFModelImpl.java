/*
 * Fetches three lists and passes each raw String response to the caller's CallBack. getLbList
 * posts only auth_cookie, getTjList sends a GET with gd_id, and getGradeList takes no arguments
 * and is the only method here that uses the OkGo cache.
 */
package com.rentadex.chooseclass.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.model.inter.ITjForYouFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class TjForYouFModelImpl implements ITjForYouFModel
{
    @Override
    public void getLbList(String phoneNumber, final CallBack callBack)
    {
        OkGo.<String>post(UrlStrings.getUrl(1099)).tag(this)
                .params("auth_cookie",phoneNumber)
                .execute(new StringCallback()
                {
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

    @Override
    public void getTjList(String phoneNumber, int grade_id, final CallBack callBack)
    {
        // This one is a GET, so auth_cookie and gd_id travel in the query string.
        OkGo.<String>get(UrlStrings.getUrl(1078)).tag(this)
                .params("auth_cookie",phoneNumber)
                .params("gd_id",grade_id)
                .execute(new StringCallback()
                {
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

    @Override
    public void getGradeList(final CallBack callBack)
    {
        // FIRST_CACHE_THEN_REQUEST reads the copy stored under APP_CHOOSE_GRADE before the network
        // call, so callBack.onSuccess can run twice: first with cached data, then with the fresh
        // response.
        OkGo.<String>post(UrlStrings.getUrl(1136)).
                tag(this).
                cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).
                cacheKey("APP_CHOOSE_GRADE").
                execute(new StringCallback()
        {
            @Override
            public void onCacheSuccess(Response<String> response) {
                // Cached data goes through the same onSuccess path, so the caller cannot tell it
                // apart from a network response.
                onSuccess(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }
}
