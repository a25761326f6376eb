/*
 * Data layer for the study-companion mode settings: fetches the list of modes and changes one
 * mode's status. Unlike the other models here, both methods use OkGo GET, so the auth cookie and
 * the other parameters go into the URL query string. Neither request caches, and each result or
 * failure goes straight to the caller's CallBack.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IStudySetUpAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 功能简介： 陪学模式设置的数据层
 * 项目名称：RENTADEX
 * 包名： com.rentadex.mine.model.impl
 */

public class StudySetUpAModelImpl implements IStudySetUpAModel {

    @Override
    public void getSetUpList(String auth_cookie, final CallBack callBack) {
        OkGo.<String>get(UrlStrings.getUrl(1154))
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
    public void getModeState(String auth_cookie, String cmt_id, int status, final CallBack callBack) {
        OkGo.<String>get(UrlStrings.getUrl(1155))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("cmt_id",cmt_id)
                .params("status",status)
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
