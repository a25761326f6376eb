/*
 * Issues two GET queries: a paged, filtered and ordered gift list, and the filter options for one
 * gift type. Each tags the request with this instance for cancellation and forwards the raw
 * Response or a bare error to the CallBack.
 */
package com.rentadex.find.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.inter.ILpdFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class LpdFModelImpl implements ILpdFModel {
    @Override
    public void GetGiftList(String authCookie, int gtype, String order, String of, String it, int page,
                            final CallBack callBack) {
        // The argument it goes under the key itype; order and of pass through as given, and page
        // goes as an int.
        GetRequest<String> getRequest = OkGo.<String>get(UrlStrings.getUrl(1051))
                .tag(this)
                .params("auth_cookie",authCookie)
                .params("gtype",gtype)
                .params("order",order)
                .params("of",of)
                .params("itype",it)
                .params("page",page);
        getRequest.execute(new StringCallback() {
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
    public void GetGiftSx(String authCookie, int gType, final CallBack callBack) {
        // Only the cookie and gtype are sent; GetGiftList uses the same gtype key.
        GetRequest<String> getRequest = OkGo.<String>get(UrlStrings.getUrl(1052))
                .tag(this)
                .params("auth_cookie",authCookie)
                .params("gtype",gType);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // No body parsing happens; the caller checks the status itself.
                callBack.onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                callBack.onError();
            }
        });
    }
}
