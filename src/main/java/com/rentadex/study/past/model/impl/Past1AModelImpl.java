/*
 * Makes one OkGo POST and relays the raw string Response or a bare onError() to the caller's
 * CallBack, tagging the request with this instance.
 */
package com.rentadex.study.past.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.past.model.inter.IPast1AModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class Past1AModelImpl implements IPast1AModel {

    @Override
    public void getPast(String u_id, final CallBack callBack) {
        // The u_id argument goes out under the parameter name auth_cookie.
        OkGo.<String>post(UrlStrings.getUrl(1005)).tag(this)
                .params("auth_cookie",u_id)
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
