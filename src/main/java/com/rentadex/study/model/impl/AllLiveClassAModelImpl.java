/*
 * Fetches two lists for one cs_id through OkGo POST requests, each sending the token as
 * auth_cookie and the id as cs_id. The two methods differ only in the number passed to
 * UrlStrings.getUrl. Replies arrive asynchronously: the raw string Response goes to the caller's
 * CallBack unchanged, and any failure becomes a bare onError with no details.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IAllLiveClassAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AllLiveClassAModelImpl implements IAllLiveClassAModel {

    @Override
    public void getAllClassList(String token, String id, CallBack callBack) {
        // Tagging with this lets all requests from this instance be cancelled together through
        // OkGo's tag cancellation.
        OkGo.<String>post(UrlStrings.getUrl(1069))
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
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void getAllPlayBackList(String token, String id, CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1070))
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
                        callBack.onSuccess(response);
                    }
                });
    }
}
