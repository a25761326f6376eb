/*
 * Loads paged detail lists for three account records, each through a nearly identical OkGo POST
 * that sends the auth cookie and a page number and passes the result to a CallBack. None of these
 * requests uses a cache, so a failure always reaches the caller as onError. The methods differ
 * only in the endpoint id passed to UrlStrings.getUrl. Those ids do not follow the order of the
 * methods, so check the id when editing one.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IMineMsgAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 功能简介：乐币、积分、经验明细页面的数据层
 * 项目名称：RENTADEX
 * 包名： com.rentadex.mine.model.impl
 */

public class MineMsgAModelImpl implements IMineMsgAModel {

    @Override
    public void getCoinList(String auth_cookie, int page, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1101))
                .tag(this)
                .params("auth_cookie",auth_cookie)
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

    @Override
    public void getExpList(String auth_cookie, int page, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1103))
                .tag(this)
                .params("auth_cookie",auth_cookie)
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

    @Override
    public void getPointList(String auth_cookie, int page, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1102))
                .tag(this)
                .params("auth_cookie",auth_cookie)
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
