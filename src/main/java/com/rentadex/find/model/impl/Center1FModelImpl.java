/*
 * Posts a paged list query built from type, grade and page and hands the raw result to a CallBack
 * without parsing it.
 */
package com.rentadex.find.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.inter.ICenter1FModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class Center1FModelImpl implements ICenter1FModel {
    @Override
    public void getCenterList(String auth_cookie, int type, int grade, int page, final CallBack callBack) {
        // Tagging with this model instance lets OkGo.cancelTag(this) cancel every request it has
        // started.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1066))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("type", type)
                .params("grade", grade)
                .params("page", page);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The whole Response passes through unchecked, so a body whose status code signals
                // failure still reaches onSuccess.
                callBack.onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures pass on no detail; the callback only learns that the call
                // failed.
                callBack.onError();
            }
        });
    }
}
