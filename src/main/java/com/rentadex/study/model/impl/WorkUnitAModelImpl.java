/*
 * Fetches a work unit list by POSTing the login cookie and as_id to the address UrlStrings.getUrl
 * gives for key 1097. It passes the raw Response to the CallBack on success and calls its
 * no-argument onError on failure.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IWorkUnitAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class WorkUnitAModelImpl implements IWorkUnitAModel {

    @Override
    public void getWorkUnitList(String auth_cookie, String as_id, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1097))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("as_id", as_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parsing is left to the caller, and nothing is stored between calls.
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                });
    }

}
