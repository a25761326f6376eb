/*
 * Fetches the menu page's category data with OkGo POST requests and passes each response to a
 * CallBack supplied by the caller. Both methods send the auth cookie, try the network first and
 * fall back to a locally cached copy when the request fails. A cached copy goes through the same
 * onSuccess path as a live response, so the caller sees no difference. Requests are tagged with
 * this model instance, so they can be cancelled together by that tag.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IMenuAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 功能简介：菜单页面的数据层
 * 项目名称：RENTADEX
 * 包名： com.rentadex.mine.model.impl
 */
public class MenuAModelImpl implements IMenuAModel {

    @Override
    public void getCouponsFragmentType(String auth_cookie, final CallBack callBack) {
        // The cache key is fixed, so every call shares one cached copy, which a successful
        // response replaces.
        OkGo.<String>post(UrlStrings.getUrl(1029))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_COUPONS_MENU")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // Sends the cached copy through this callback's own onSuccess, so the
                        // caller gets it exactly like a network result.
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Error details in the response are dropped; the caller only learns that
                        // the request failed.
                        callBack.onError();
                    }
                });

    }

    @Override
    public void getFragmentType(final String cacheKey,String url, String auth_cookie, final CallBack callBack) {
        OkGo.<String>post(url)
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("hide_zhibo",1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey(cacheKey)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                });

    }
}
