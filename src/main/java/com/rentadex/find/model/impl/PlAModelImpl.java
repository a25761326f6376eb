/*
 * Posts two kinds of text submission: a comment on an item and a text update on a post record.
 * Both send form parameters, then parse the body and call onSuccess only when status.code is 200.
 * Other codes, bodies that will not parse, and transport failures all call onError.
 */
package com.rentadex.find.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.inter.IPlAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

/**
 * 评论接口
 */

public class PlAModelImpl implements IPlAModel {

    @Override
    public void getPostPl(int atId, String authCookie, String acTxt, String acId, final CallBack callBack) {
        // at_id goes as an int, and ac_id as a string next to the comment text in ac_txt.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1037))
                .tag(this)
                .params("at_id", atId)
                .params("auth_cookie", authCookie)
                .params("ac_txt", acTxt)
                .params("ac_id", acId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    // status is taken as text and reparsed into its own object; a missing status
                    // makes that parse throw and lands in the catch.
                    String status = object.optString("status");
                    JSONObject Dobject = new JSONObject(status);
                    // An absent code reads as 0 and fails the test. Example:
                    // {"status":{"code":200}} reaches onSuccess, {"status":{"code":500}} reaches
                    // onError.
                    int code = Dobject.optInt("code");
                    if (code == 200) {
                        callBack.onSuccess(response);
                    } else {
                        callBack.onError();
                    }
                } catch (Exception e) {
                    // A body that is not JSON throws above, is logged here and ends as onError.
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

    @Override
    public void getPostSd(int gr_id, String auth_cookie, String gr_text, String gs_id, final CallBack callBack) {
        // gr_id goes as an int and gs_id as a string; the response handling below follows the same
        // 200 rule as getPostPl.
        PostRequest<String>request = OkGo.<String>post(UrlStrings.getUrl(1055))
                .tag(this)
                .params("gr_id", gr_id)
                .params("auth_cookie", auth_cookie)
                .params("gr_text", gr_text)
                .params("gs_id", gs_id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject object = new JSONObject(response.body());
                    String status = object.optString("status");
                    JSONObject statusObject = new JSONObject(status);
                    int code = statusObject.optInt("code");
                    if (code == 200) {
                        callBack.onSuccess(response);
                    }else {
                        callBack.onError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.onError();
                }
            }

            @Override
            public void onError(Response<String> response) {
                    // Transport failure carries no detail to the caller.
                    callBack.onError();
            }
        });
    }
}
