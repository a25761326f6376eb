/*
 * Makes three OkGo POST calls keyed by ctm_id: two fetch lists from different endpoints, and the
 * third adds sc_id. Each sends the auto value as auth_cookie and is tagged with this instance so
 * it can be cancelled. On success the raw Response goes to the CallBack; on failure onError is
 * called with no details. The class keeps no state, so calls may run in any order or overlap, and
 * their replies are not matched to one another here.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IChapterAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ChapterAModelImpl implements IChapterAModel{

    @Override
    public void getChapterList(String auto,String id, CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1086))
                .tag(this).params("auth_cookie",auto).params("ctm_id",id)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess( response);

                    }
                });
    }

    @Override
    public void getChooseChapterList(String auto, String id, CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1087))
                .tag(this).params("auth_cookie",auto).params("ctm_id",id)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess( response);
                    }
                });
    }

    @Override
    public void getSubmitChoose(String auto, String id, String sc_id, CallBack callBack) {
        // sc_id travels alongside the same ctm_id and auth_cookie fields, and whatever the
        // endpoint answers is forwarded without being parsed.
        OkGo.<String>post(UrlStrings.getUrl(1092))
                .tag(this).params("auth_cookie",auto).params("ctm_id",id).params("sc_id",sc_id)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess( response);
                    }
                });
    }
}
