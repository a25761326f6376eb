/*
 * Loads one page of the user's order list with an uncached OkGo POST that sends the auth cookie, a
 * list type and a page number. The raw response, or a bare error, goes to the caller's CallBack.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IOrderFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 功能简介： 我的订单页面的数据层
 * 项目名称：RENTADEX
 * 包名： com.rentadex.mine.model.impl
 */

public class OrderFModelImpl implements IOrderFModel {
    @Override
    public void getOrderList(String auth_cookie, int type, int page, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1061))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("type",type)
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
