/*
 * Sends a single OkGo form POST holding just the auth cookie to a URL from UrlStrings.getUrl,
 * passing the raw Response<String> or a bare onError() back through the CallBack.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IInvitationTwoAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class InvitationTwoAModelImpl implements IInvitationTwoAModel{
    @Override
    public void getData(String auth_cookie, final CallBack callBack) {
        // Same shape as InvitationAModelImpl.getData with a different URL; tagged with this
        // instance for cancellation by tag.
        OkGo.<String>post(UrlStrings.getUrl(1125))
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
