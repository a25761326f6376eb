/*
 * Makes three OkGo POST calls that each send only auth_cookie, each to a different endpoint from
 * UrlStrings. The getFragmentType request tries the network first and, when it fails, reads a copy
 * stored under APP_STUDY_FRAGMENT_TYPE. Successful replies go to the CallBack as the raw Response.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IStudyFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class StudyFModelImpl implements IStudyFModel {
    /**
     * Public and never reset. It is set before the cached reply is forwarded, so code that runs
     * inside onSuccess already sees it as true. Unlike the other models, later cache reads are
     * dropped here rather than reported as errors.
     */
    public boolean isInitCache = false;

    @Override
    public void getCheckPwd(String auto, CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1150)).tag(this).params("auth_cookie", auto).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                callBack.onSuccess(response);
            }
        });
    }

    @Override
    public void getFragmentType(String auto, CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1017)).tag(this)
                .params("auth_cookie", auto).cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_STUDY_FRAGMENT_TYPE")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        if (!isInitCache) {
                            isInitCache = true;
                            onSuccess(response);
                        }
                    }
                });
    }

    @Override
    public void getIsQianDao(String auto, CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1016)).tag(this).params("auth_cookie", auto).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                callBack.onSuccess(response);
            }
        });
    }
}
