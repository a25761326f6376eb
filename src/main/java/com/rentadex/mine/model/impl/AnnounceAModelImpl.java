/*
 * Implements IAnnounceAModel with three OkGo calls: a GET that sends gr_pic with the cookie, a
 * POST that uploads one local file, and a POST that sends gs_id, gr_text and gr_pic. Each relays
 * the raw Response<String> to the CallBack on success and a bare onError() on failure, and each is
 * tagged with this instance so they can be cancelled together.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IAnnounceAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

public class AnnounceAModelImpl implements IAnnounceAModel{


    @Override
    public void getDel(String auth_cookie, String gr_pic, final CallBack callBack) {
        // A GET, so gr_pic and the cookie go into the query string rather than a form body.
        OkGo.<String>get(UrlStrings.getUrl(1131))
                .tag(this)
                .params("gr_pic",gr_pic)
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
    public void uploadPic(String auth_cookie, String filePath, final CallBack callBack) {
        // Adding a File parameter makes OkGo send this as a multipart upload; the path is wrapped
        // as given, with no existence check here.
        OkGo.<String>post(UrlStrings.getUrl(1027))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("file", new File(filePath))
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
    public void uploadShow(String auth_cookie, String gs_id, String gr_text, String gr_pic, final CallBack callBack) {
        // gr_pic is sent here as a plain string field, not as a file.
        OkGo.<String>post(UrlStrings.getUrl(1028))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("gs_id",gs_id)
                .params("gr_text",gr_text)
                .params("gr_pic",gr_pic)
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
