/*
 * Posts a recommendation query to the same UrlStrings.getUrl(1066) endpoint that
 * Center1FModelImpl.getCenterList uses, then forwards the raw Response or a bare error to the
 * CallBack.
 */
package com.rentadex.find.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.inter.IRecommendFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * 中心推荐页面
 */

public class RecommendFModelImpl implements IRecommendFModel {
    @Override
    public void getCenterTj(String token, int menuId, int page, final CallBack callBack) {
        // token goes as auth_cookie and menuId as type; grade is fixed at 1, so callers cannot
        // vary it.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1066))
                .tag(this)
                .params("auth_cookie", token)
                .params("type", menuId)
                .params("grade", 1);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is not checked; the caller must read status.code itself.
                callBack.onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                callBack.onError();
            }
        });
    }
}
