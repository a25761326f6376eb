/*
 * Wraps two OkGo POST calls and relays each result to the caller's CallBack: the raw string
 * Response on success, and the no-argument onError() on failure. Both requests carry auth_cookie
 * and are tagged with this instance, so OkGo can cancel them by that tag. Nothing is parsed here;
 * AgainPastAPresenterImpl decodes the bodies.
 */
package com.rentadex.study.past.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.past.model.inter.IAgainPastAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AgainPastAModelImpl implements IAgainPastAModel {

    @Override
    public void getBreast(String auth_cookie,final CallBack callBack) {
        // The type parameter is always sent as 1 alongside the cookie.
        OkGo.<String>post(UrlStrings.getUrl(1014)).tag(this)
                .params("auth_cookie",auth_cookie)
                .params("type",1)
                .execute(new StringCallback() {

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
    public void getSubmitThanks(String auth_cookie, String f_id, int ids, final CallBack callBack) {
        // The ids argument goes out under the parameter name id.
        OkGo.<String>post(UrlStrings.getUrl(1015)).tag(this)
                .params("auth_cookie",auth_cookie)
                .params("f_id",f_id)
                .params("id",ids)
                .execute(new StringCallback() {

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
}
