/*
 * Fetches a homework list by POSTing the login cookie and cs_id to the address UrlStrings.getUrl
 * gives for key 1071. It relays the raw Response to the CallBack on success and calls its
 * no-argument onError on failure.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IWorkAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class WorkAModelImpl implements IWorkAModel {

    @Override
    public void getZuoYeList(String auth_cookie, String cs_id, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1071))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("cs_id", cs_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The caller parses the body; this model keeps no state between calls.
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                });
    }

}
