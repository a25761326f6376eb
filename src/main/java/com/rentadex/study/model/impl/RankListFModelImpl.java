/*
 * Requests a rank list with one OkGo POST and hands the raw Response to the CallBack, calling
 * onError if the request fails.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IRankListFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class RankListFModelImpl implements IRankListFModel {

    @Override
    public void getRankList(String auto, int type, String id, int id2, CallBack callBack) {
        // The arguments are sent under different field names: type as cu_type, id as su_id and id2
        // as im_type. Both ints are sent as decimal text.
        OkGo.<String>post(UrlStrings.getUrl(1090))
                .tag(this)
                .params("auth_cookie", auto)
                .params("cu_type", type)
                .params("su_id", id)
                .params("im_type", id2)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }
                });
    }
}
