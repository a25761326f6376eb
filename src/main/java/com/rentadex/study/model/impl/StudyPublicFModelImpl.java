/*
 * Requests one page of a list through an OkGo POST with auth_cookie and page, relaying the raw
 * Response to the CallBack or calling onError on failure.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IStudyPublicFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class StudyPublicFModelImpl implements IStudyPublicFModel {
    @Override
    public void getPublicStudyList(String auto, int page, CallBack callBack) {
        // This class keeps no paging state, so the caller chooses every page number, and it is
        // sent unchecked.
        OkGo.<String>post(UrlStrings.getUrl(1020)).tag(this)
                .params("auth_cookie", auto).params("page", page).execute(new StringCallback() {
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
