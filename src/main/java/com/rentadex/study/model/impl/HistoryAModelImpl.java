/*
 * Requests a history list with one OkGo POST built from the token and three identifiers, then
 * relays the raw Response to the CallBack or signals onError on failure.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IHistoryAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class HistoryAModelImpl implements IHistoryAModel {

    @Override
    public void getHistoryList(String auto, String id, String id2, String date, CallBack callBack) {
        // id goes under su_id, id2 under un_id and date under ed_id; the date string is not
        // checked or formatted here.
        OkGo.<String>post(UrlStrings.getUrl(1120))
                .tag(this).params("auth_cookie", auto).params("su_id", id).params("un_id", id2)
                .params("ed_id", date)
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
