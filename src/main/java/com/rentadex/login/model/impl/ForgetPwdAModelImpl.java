/*
 * Issues the two POSTs of a password reset. getCode posts the phone number with op 1 and ver 2.
 * setPwd posts the phone number with the code and both password fields. Both forward the raw
 * response to the CallBack and collapse any failure into a no-argument onError, so the error
 * detail from OkGo is dropped.
 */
package com.rentadex.login.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.login.model.inter.IForgetPwdAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class ForgetPwdAModelImpl implements IForgetPwdAModel {
    @Override
    public void getCode(final String stuname, CallBack callBack) {
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1003))
                .tag(this)
                .params("phone_num",stuname)
                .params("op","1")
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
    public void setPwd(String stuname, String finPhoneYzm, String pwd, String newPwd, CallBack callBack) {
        // password and new_password are sent as given; this method does not compare them.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1004))
                .tag(this)
                .params("phone_num",stuname)
                .params("yzm",finPhoneYzm)
                .params("password",pwd)
                .params("new_password",newPwd);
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
