/*
 * Sends a coin amount for an item id in one POST. Unlike the pass-through models, it checks the
 * status code in the body before reporting success.
 */
package com.rentadex.find.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.inter.IDsAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

public class DsAModelImpl implements IDsAModel {
    @Override
    public void GetDs(int atId, String authCookie, int coin, final CallBack callBack) {
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1039))
                .tag(this).params("at_id",atId).params("auth_cookie",authCookie).params("coin",coin);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    // status is read as text and then reparsed into its own object; if status is
                    // missing, that parse throws and the catch below handles it.
                    String status = object.optString("status");
                    JSONObject Dobject = new JSONObject(status);
                    // optInt gives 0 when code is absent, which fails the 200 test, so that case
                    // also goes to onError.
                    int code = Dobject.optInt("code");
                    // Example: {"status":{"code":200}} reaches onSuccess with the full Response;
                    // {"status":{"code":500}} goes to onError.
                    if (code == 200) {
                        callBack.onSuccess(response);
                    }else {
                        callBack.onError();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    callBack.onError();
                }
            }

            @Override
            public void onError(Response<String> response) {
                callBack.onError();
            }
        });
    }
}
