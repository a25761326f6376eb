/*
 * Loads a list with an OkGo GET that sends the token as the auth_cookie parameter, then relays the
 * raw Response or onError to the CallBack.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IStudyAutoFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class StudyAutoFModelImpl implements IStudyAutoFModel {
    @Override
    public void getAutoStudyList(String auto, CallBack callBack) {
        // Appending the current time in milliseconds makes each request URL differ from the one
        // before, so a cache keyed by URL cannot return an earlier reply.
        OkGo.<String>get(UrlStrings.getUrl(1018)
                + System.currentTimeMillis()).tag(this).params("auth_cookie", auto)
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
