/*
 * Posts the auto value and an sa_id through OkGo to a URL the caller chooses, forwarding the raw
 * Response to the CallBack or calling onError on failure.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IPublicListFModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class PublicListFModelImpl implements IPublicListFModel {

    @Override
    public void getPtkcList(String testPath, String auto, String saId, CallBack callBack) {
        // The URL is used exactly as given, so the caller must pass a full address; nothing here
        // builds or checks it.
        OkGo.<String>post(testPath).tag(this)
                .params("auth_cookie", auto)
                .params("sa_id", saId)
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
