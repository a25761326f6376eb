/*
 * Data layer for the page that sets the main teacher. One uncached OkGo POST lists the user's
 * classes, and another submits a change for a chosen class id. Both pass the raw response to the
 * CallBack on success and call its onError with no details on failure. The two methods share no
 * state; each request stands alone.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.ISetTeacherAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 功能简介：设置主讲老师页面的数据层
 * 项目名称：RENTADEX
 * 包名： com.rentadex.mine.model.impl
 */

public class SetTeacherAModelImpl implements ISetTeacherAModel {

    @Override
    public void getTchClassList(String auth_cookie, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1151))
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
    public void getTchChg(String auth_cookie, int cs_id, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1152))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("cs_id",cs_id)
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
