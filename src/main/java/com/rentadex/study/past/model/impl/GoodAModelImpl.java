/*
 * Wraps four OkGo POST calls that each send auth_cookie and relay the raw string Response to the
 * caller's CallBack, leaving all parsing to the presenter. Every request is tagged with this
 * instance, so OkGo can cancel them together by that tag.
 */
package com.rentadex.study.past.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.past.model.inter.IGoodAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class GoodAModelImpl implements IGoodAModel {


    @Override
    public void getMineMessage(String auth_cookie,final CallBack callBack) {
        // Same UrlStrings entry, 1009, as BadAModelImpl.getMineMessage.
        OkGo.<String>post(UrlStrings.getUrl(1009)).tag(this)
                .params("auth_cookie",auth_cookie)
                .execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                callBack.onSuccess(response);
            }
        });
    }

    @Override
    public void getOtherStu(String auth_cookie, final CallBack callBack) {
        // Sends only the cookie to entry 1010.
        OkGo.<String>post(UrlStrings.getUrl(1010)).tag(this)
                .params("auth_cookie",auth_cookie)
                .execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                callBack.onSuccess(response);
            }
        });
    }

    @Override
    public void getThankList(String auth_cookie,final CallBack callBack) {
        // Uses entry 1012 with no type parameter, whereas BadAModelImpl.getThankList posts to 1013
        // with type 1.
        OkGo.<String>post(UrlStrings.getUrl(1012)).tag(this)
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
    public void postJy(String auth_cookie, String to_uid, int key, final CallBack callBack) {
        // to_uid and the int key are posted exactly as given, with no checking in this method.
        OkGo.<String>post(UrlStrings.getUrl(1011)).tag(this)
                .params("auth_cookie",auth_cookie)
                .params("to_uid",to_uid)
                .params("key",key)
                .execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                callBack.onSuccess(response);
            }

            // Network or HTTP failures reach the caller only as a bare onError(), so the error
            // Response itself is not passed on.
            @Override
            public void onError(Response<String> response) {
                callBack.onError();
            }
        });
    }
}
