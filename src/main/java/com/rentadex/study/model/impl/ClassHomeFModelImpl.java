/*
 * Fetches a section list for a cs_id through one OkGo POST and forwards the unparsed Response to
 * the CallBack, or calls onError when the request fails.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IClassHomeFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ClassHomeFModelImpl implements IClassHomeFModel {
    @Override
    public void getSectionList(String token, String id, int type, CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1094))
                .tag(this).params("auth_cookie", token).params("cs_id", id).params("type_id", type)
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
