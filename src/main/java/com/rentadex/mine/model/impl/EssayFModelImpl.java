/*
 * Sends one OkGo form POST of cookie, type and page to a URL from UrlStrings.getUrl and hands the
 * raw Response<String> or a bare onError() to the CallBack.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IEssayFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class EssayFModelImpl implements IEssayFModel {
    @Override
    public void getEssayList(String authCookie, int id, int page, final CallBack callBack) {
        // id travels under the key type and page as given; the request is tagged with this
        // instance so it can be cancelled by tag.
        OkGo.<String>post(UrlStrings.getUrl(1042))
                .tag(this)
                .params("auth_cookie",authCookie)
                .params("type",id)
                .params("page",page)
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
