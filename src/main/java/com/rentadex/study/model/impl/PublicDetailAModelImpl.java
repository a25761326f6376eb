/*
 * Groups four OkGo POST calls: two keyed by sa_id, one that sends an id with a fixed type of 1,
 * and one that fetches a tab list. The tab list falls back to a cache stored under APP_DETAIL_TAB
 * when the network fails. Every reply goes to the CallBack as a raw Response, and every failure
 * becomes onError. The isInitCache field ties successive getFragmentType calls together: on one
 * instance the first cached fallback counts as success and any later one as an error.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IPublicDetailAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class PublicDetailAModelImpl implements IPublicDetailAModel {

    /**
     * Never reset, so it stays true for the rest of this instance's life once one cached reply has
     * been used.
     */
    private boolean isInitCache = false;

    @Override
    public void getBaoMing(String token, String id, CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1064))
                .tag(this)
                .params("auth_cookie", token)
                .params("sa_id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void getFragmentType(String token, CallBack callBack) {
        // The cache key contains no id or token, so every call shares a single stored tab list.
        OkGo.<String>post(UrlStrings.getUrl(1139))
                .tag(this)
                .params("auth_cookie", token)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_DETAIL_TAB")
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
                        // A cached copy is forwarded through this callback's onSuccess only the
                        // first time. For example, two failed requests on one instance give
                        // success and then onError.
                        if (!isInitCache) {
                            onSuccess(response);
                            isInitCache = true;
                        } else {
                            callBack.onError();
                        }
                    }

                });
    }

    @Override
    public void getPublicStudyDetail(String token, String id, CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1021))
                .tag(this)
                .params("auth_cookie", token)
                .params("sa_id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void getShopSc(String token, String id, CallBack callBack) {
        // type is always 1 for this request, and the id goes under the plain field name id rather
        // than sa_id as in the other calls.
        OkGo.<String>post(UrlStrings.getUrl(1080))
                .tag(this)
                .params("id", id)
                .params("type", 1)
                .params("auth_cookie", token)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }
                });
    }
}
