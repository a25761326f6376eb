/*
 * Requests one page of a list for an sa_id with an OkGo POST and forwards the raw string Response
 * to the CallBack. Any failure becomes onError, and the failed response is not passed on.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IAllStuAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AllStuAModelImpl implements IAllStuAModel {
    @Override
    public void getAllStu(String token, String id,int page, CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1062))
                .tag(this)
                .params("auth_cookie",token)
                .params("sa_id",id)
                .params("page",page)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess( response);
                    }
                });
    }
}
