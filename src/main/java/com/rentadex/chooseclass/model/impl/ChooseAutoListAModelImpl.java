/*
 * Sends two requests through OkGo and hands each raw String response to the caller's CallBack:
 * onSuccess gets the Response, and onError is called with no argument. Both requests are tagged
 * with this instance, so OkGo can cancel them together by that tag. In both methods the first
 * argument goes out as auth_cookie and the second as ctg_id.
 */
package com.rentadex.chooseclass.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.model.inter.IChooseAutoListAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ChooseAutoListAModelImpl implements IChooseAutoListAModel
{
    @Override
    public void getClassSxList(String phoneNumber, String selectCommodity, final CallBack callBack)
    {
        // POST that carries only the two shared parameters.
        OkGo.<String>post(UrlStrings.getUrl(1046)).tag(this)
                .params("auth_cookie",phoneNumber)
                .params("ctg_id",selectCommodity)
                .execute(new StringCallback()
                {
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
    public void getClassAutoList(String phoneNumber, String selectCommodity, int grade, int version, int classId, final CallBack callBack)
    {
        // This one uses GET, so the params go in the query string; grade goes out as gd_id,
        // version as bv_id and classId as ver.
        OkGo.<String>get(UrlStrings.getUrl(1047)).tag(this)
                .params("auth_cookie",phoneNumber)
                .params("ctg_id",selectCommodity)
                .params("gd_id",grade)
                .params("bv_id",version)
                .params("ver",classId)
                .execute(new StringCallback()
                {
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
