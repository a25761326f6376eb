/*
 * Data layer for the order detail page: fetches one order's details, a second order-related
 * record, and sends a cancel request. All three are keyed by the same od_id and sent as uncached
 * OkGo POSTs with the auth cookie. Every result goes straight to the caller's CallBack, and
 * onError carries no details. Because none of these calls caches, a cancel that fails on the
 * network is reported as an error and not replayed.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IOrderDetailAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 功能简介：订单详情页面的数据层
 * 项目名称：RENTADEX
 * 包名： com.rentadex.mine.model.impl
 */

public class OrderDetailAModelImpl implements IOrderDetailAModel{

    @Override
    public void getOrderDetail(String auth_cookie, String od_id, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1085))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("od_id",od_id)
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
    public void getJyOrder(String auth_cookie, String od_id, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1111))
                .tag(this)
                .params("od_id",od_id)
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
    public void getOrderCancle(String auth_cookie, String od_id, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1110))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("od_id",od_id)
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
