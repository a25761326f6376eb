/*
 * Implements IActivationAModel with two form POSTs through OkGo, each to a URL from
 * UrlStrings.getUrl, relaying the outcome to the caller's CallBack. Success passes the raw
 * Response<String> on undecoded; failure calls onError() with no details.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IActivationAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ActivationAModelImpl implements IActivationAModel{
    @Override
    public void getStuInfo(String auth_cookie, final CallBack callBack) {
        // Tagged with this model instance, so OkGo can cancel every request this object started by
        // that one tag.
        OkGo.<String>post(UrlStrings.getUrl(1108))
                .tag(this)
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
                });
    }
    @Override
    public void getCheckoutKcard(String auth_cookie, String k_code, final CallBack callBack) {
        // Besides the cookie and k_code, is_mb is sent as the fixed string "true" on every call.
        OkGo.<String>post(UrlStrings.getUrl(1109))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("k_code",k_code)
                .params("is_mb","true")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }
                    @Override
                    public void onError(Response<String> response) {
                        // The error response is dropped; the caller learns only that the call
                        // failed.
                        callBack.onError();
                    }
                });
    }
}
