/*
 * Posts the token and cs_id through OkGo to an endpoint taken from UrlStrings, then passes the
 * string Response to the CallBack or calls onError if the request fails.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.ILiveDetailFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class LiveDetailFModelImpl implements ILiveDetailFModel {
    @Override
    public void getList(String token, String id, int type, String endTime, CallBack callBack) {
        // The body carries auth_cookie and cs_id, and getUrl gets the same argument as in
        // AllLiveClassAModelImpl.getAllClassList.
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
}
