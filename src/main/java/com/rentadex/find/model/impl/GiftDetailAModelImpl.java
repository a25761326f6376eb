/*
 * Wraps two gift requests: a GET for one gift's details and a POST that submits a join with an
 * attribute value. Both tag the request with this instance and pass the raw Response to the
 * CallBack without inspecting the body, so status checks fall to the caller.
 */
package com.rentadex.find.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.inter.IGiftDetailAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class GiftDetailAModelImpl implements IGiftDetailAModel {
    @Override
    public void getGiftDetail(String gsId, String authCookie, final CallBack callBack) {
        // Because this uses GET, OkGo sends auth_cookie and gs_id as query parameters on the URL.
        GetRequest<String> request = OkGo.<String>get(UrlStrings.getUrl(1053))
                .tag(this)
                .params("auth_cookie",authCookie)
                .params("gs_id",gsId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                callBack.onError();
            }
        });
    }

    @Override
    public void getGiftJoin(String authCookie, String giftId, String giftAttr, final CallBack callBack) {
        // giftId goes under the key gs_id and giftAttr under gs_attr, with type fixed at 1.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1056))
                .tag(this)
                .params("auth_cookie",authCookie)
                .params("gs_id",giftId)
                .params("gs_attr",giftAttr)
                .params("type",1);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Success here means only that the transport worked; a refused join still arrives
                // here, with its code in the body.
                callBack.onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                callBack.onError();
            }
        });
    }
}
