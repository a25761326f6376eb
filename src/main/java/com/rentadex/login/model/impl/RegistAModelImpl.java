/*
 * Requests registration codes in two ways. getCode posts the phone number to the same endpoint the
 * password reset uses, but with op 0. getVoiceCode posts it to a separate endpoint under the key
 * phone. Both forward the raw response to the CallBack and turn any OkGo error into a bare
 * onError.
 */
package com.rentadex.login.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.login.model.inter.IRegistAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class RegistAModelImpl implements IRegistAModel {

    @Override
    public void getCode(final String stuname, CallBack callBack) {
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1003))
                .tag(this)
                .params("phone_num",stuname)
                .params("op","0")
                .params("ver","2");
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
    public void getVoiceCode(String phone, CallBack callBack) {
        // Only the phone number is sent; there is no op or ver field as in getCode.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1137))
                .tag(this)
                .params("phone",phone);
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
}
