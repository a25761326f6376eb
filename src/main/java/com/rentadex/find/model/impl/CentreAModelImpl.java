/*
 * Fetches type data with a single POST carrying only the auth cookie, then forwards the raw
 * Response or a bare error to the CallBack.
 */
package com.rentadex.find.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.inter.ICentreAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class CentreAModelImpl implements ICentreAModel {
    @Override
    public void getTypeData(String authCookie,final CallBack callBack) {
        // Tagged with this instance so the pending request can be cancelled through OkGo by model.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1065))
                .tag(this)
                .params("auth_cookie", authCookie);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // No status check happens here; the caller must read the code from the body
                // itself.
                callBack.onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                callBack.onError();
            }
        });
    }
}
