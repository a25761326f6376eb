/*
 * Fetches a list with one OkGo POST that sends the auto value as auth_cookie, then passes the raw
 * Response to the CallBack or calls onError when the request fails. The request is tagged with
 * this instance so it can be cancelled.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IStudyLiveFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class StudyLiveFModelImpl implements IStudyLiveFModel {
    @Override
    public void getLiveStudyList(String auto, CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1019)).tag(this).params("auth_cookie", auto).execute(new StringCallback() {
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
