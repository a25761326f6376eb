/*
 * Posts a paged list query for one goods id and passes the raw Response or a bare error to the
 * CallBack.
 */
package com.rentadex.find.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.inter.ISdListAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class SdListAModelImpl implements ISdListAModel{

    @Override
    public void getSdList(int page, String gsId, String type, String authCookie, final CallBack callBack) {
        // Each call sends page, gs_id, the cookie and the same constant type value, with the
        // request tagged by this instance.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1054))
                .tag(this)
                .params("page",page)
                .params("gs_id",gsId)
                .params("type","shaidan")
                .params("auth_cookie",authCookie);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Parsing the body into a list bean and checking status.code are left to the
                // caller.
                callBack.onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                callBack.onError();
            }
        });
    }
}
