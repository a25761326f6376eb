/*
 * Issues one OkGo GET carrying only ug_id, with no auth cookie, and relays the raw
 * Response<String> or a bare onError() to the CallBack.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IExpressAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ExpressAModelImpl implements IExpressAModel{
    @Override
    public void getExpressList(String ug_id, final CallBack callBack) {
        // A GET, so ug_id travels in the query string; the request is tagged with this instance
        // for cancellation by tag.
        OkGo.<String>get(UrlStrings.getUrl(1156))
                .tag(this)
                .params("ug_id",ug_id)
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
