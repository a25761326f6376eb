/*
 * Issues two OkGo POST requests carrying auth_cookie and forwards successful string Responses
 * unchanged to the caller's CallBack, for BadAPresenterImpl to parse. Requests are tagged with
 * this instance so OkGo can cancel them by that tag.
 */
package com.rentadex.study.past.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.past.model.inter.IBadAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class BadAModelImpl implements IBadAModel {


    @Override
    public void getMineMessage(String auth_cookie,final CallBack callBack) {
        // Posts to the same UrlStrings entry, 1009, that GoodAModelImpl.getMineMessage uses.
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
    public void getThankList(String auth_cookie,final CallBack callBack) {
        // Uses entry 1013 with type fixed at 1, whereas GoodAModelImpl.getThankList posts to 1012
        // with no type.
        OkGo.<String>post(UrlStrings.getUrl(1013)).tag(this)
                .params("auth_cookie",auth_cookie)
                .params("type",1)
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
