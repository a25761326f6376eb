/*
 * Loads detail for a cs_id with one OkGo POST that also carries the caller's type string, then
 * passes the raw Response to the CallBack or calls onError on failure.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IClassDetailAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ClassDetailAModelImpl implements IClassDetailAModel {

    @Override
    public void getClassDetail(String token, String type, String id, CallBack callBack) {
        // type is passed through as text, so any value the caller supplies is sent unchecked; the
        // tag lets this instance's requests be cancelled together.
        OkGo.<String>post(UrlStrings.getUrl(1095))
                .tag(this)
                .params("auth_cookie", token)
                .params("type", type)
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
