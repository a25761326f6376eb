/*
 * Implements IAddressAModel with two OkGo form POSTs that send only the auth cookie, each to its
 * own URL from UrlStrings.getUrl. Both relay the raw Response<String> to the CallBack on success
 * and a bare onError() on failure.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IAddressAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AddressAModelImpl implements IAddressAModel{
    @Override
    public void getAddress(String auth_cookie, final CallBack callBack) {
        // Tagged with this instance so its pending requests can be cancelled together by tag.
        OkGo.<String>post(UrlStrings.getUrl(1057))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The response goes through undecoded; parsing is left to the caller.
                        callBack.onSuccess(response);
                    }
                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                });
    }

    @Override
    public void getDelete(String auth_cookie, final CallBack callBack) {
        // Posts the same single auth_cookie parameter as getAddress; only the URL differs.
        OkGo.<String>post(UrlStrings.getUrl(1058))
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
}
