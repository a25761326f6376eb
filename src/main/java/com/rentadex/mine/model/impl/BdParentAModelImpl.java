/*
 * Implements IBdParentAModel with two OkGo form POSTs, getScan and getData, each sending only the
 * auth cookie to its own URL from UrlStrings.getUrl. Both relay the raw Response<String> on
 * success and a bare onError() on failure.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IBdParentAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class BdParentAModelImpl implements IBdParentAModel{
    @Override
    public void getScan(String auth_cookie, final CallBack callBack) {
        // Tagged with this instance so both calls can be cancelled by one tag.
        OkGo.<String>post(UrlStrings.getUrl(1126))
                .tag(this)
                .params("auth_cookie",auth_cookie)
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
    public void getData(String auth_cookie, final CallBack callBack) {
        // Same single parameter as getScan; only the URL differs.
        OkGo.<String>post(UrlStrings.getUrl(1127))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Error details are dropped; the caller only learns that the call failed.
                        callBack.onError();
                    }
                });
    }
}
