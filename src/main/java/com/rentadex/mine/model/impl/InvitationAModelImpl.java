/*
 * Posts only the auth cookie through OkGo to one URL from UrlStrings.getUrl and relays the raw
 * Response<String> on success or a bare onError() on failure to the CallBack.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IInvitationAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class InvitationAModelImpl implements IInvitationAModel{
    @Override
    public void getData(String auth_cookie, final CallBack callBack) {
        // Tagged with this instance so a pending call can be cancelled by tag; callBack must be
        // non-null when the reply arrives.
        OkGo.<String>post(UrlStrings.getUrl(1124))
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
