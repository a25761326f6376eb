/*
 * Loads the user's info for the main personal page by posting the auth cookie and a user id with
 * OkGo. It uses cache-first mode: the copy stored under a fixed key is delivered first, then the
 * network request runs and its result is delivered too. As a result, the caller's onSuccess can
 * fire twice for one call.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IMineFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 功能简介：我的页面的数据层
 * 项目名称：RENTADEX
 * 包名： com.rentadex.mine.model.impl
 */

public class MineFModelImpl implements IMineFModel {

    /**
     * Shared by the whole instance and never reset, so only the first getMineInfo call on this
     * object shows the cached copy before the network result. Later calls deliver only the network
     * response.
     */
    private boolean isInitCache = false;

    @Override
    public void getMineInfo(String auth_cookie,String uid, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1033))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("uid",uid)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey("APP_MINE_INFO")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // 缓存只回调一次
                        if (!isInitCache)
                        {
                            isInitCache = true;
                            // Goes through onSuccess, so cached and fresh responses reach the
                            // caller in the same way.
                            onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                });
    }
}
