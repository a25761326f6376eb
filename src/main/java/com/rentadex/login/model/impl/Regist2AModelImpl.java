/*
 * Posts a full registration form and returns the raw response to the CallBack; any network failure
 * becomes a bare onError. The form holds the code, name, password, device token, grade and three
 * region fields.
 */
package com.rentadex.login.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.login.model.inter.IRegist2AModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class Regist2AModelImpl implements IRegist2AModel {
    @Override
    public void Regist(String stuname, String finPhoneYzm, String xingming,
                       String pwd, String deviceToken, int stuGrade,
                       String province, String city, String district, String register,String device, CallBack callBack) {
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1002))
                .tag(this)
                .params("use_for","app_an")
                .params("phone_num",stuname)
                .params("user_phone_yzm",finPhoneYzm)
                .params("stu_name",xingming)
                .params("password",pwd)
                .params("device_token",deviceToken)
                .params("stu_grade", stuGrade)
                .params("province",province)
                .params("city",city)
                .params("district",district)
                .params("gm_key",register)
                .params("device",device);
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
