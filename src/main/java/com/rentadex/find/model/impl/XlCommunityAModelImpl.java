/*
 * Loads menu data with a POST that has no parameters, and a paged list with a cached POST; both
 * forward raw Responses to the CallBack. When the network fails, the list call falls back to the
 * cache stored under APP_XL_LIST. The isInitCache2 flag lets only the first such fallback on this
 * instance count as success.
 */
package com.rentadex.find.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.inter.IXlCommunityAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class XlCommunityAModelImpl implements IXlCommunityAModel {
    /**
     * Set once the first cached list is delivered and never cleared, so every getXlListData call
     * on this model shares it.
     */
    private boolean isInitCache2 = false;
    @Override
    public void getMenuData(final CallBack callBack) {
        // The menu request sends no parameters, not even the auth cookie, and has no cache
        // fallback.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1035))
                .tag(this);
        request.execute(new StringCallback() {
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
    public void getXlListData(int page, String auth_cookie, String nav_id, String barlevel, final CallBack callBack) {
        // The cache key is the same for every page, nav_id and barlevel, so the cache holds
        // whichever list response was stored last.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1036))
                .tag(this)
                .params("page",page)
                .params("auth_cookie",auth_cookie)
                .params("nav_id",nav_id)
                .params("barlevel",barlevel)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_XL_LIST");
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
                // Example: the first network failure with a cached list calls onSuccess with the
                // cached data; a later failure on the same instance calls onError, even though a
                // cache exists.
                if (!isInitCache2) {
                    // The flag is set before onSuccess runs, so it stays set even if onSuccess
                    // throws.
                    isInitCache2 = true;
                    onSuccess(response);
                } else {
                    callBack.onError();
                }
            }
        });
    }
}
