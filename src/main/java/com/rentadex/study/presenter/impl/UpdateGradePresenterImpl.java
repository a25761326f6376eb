/*
 * Sends grade confirmation and grade change requests directly through OkGo, with no model layer,
 * and reports the reply to the update-grade view. Both methods post use_for and auth_cookie to a
 * URL looked up by number in UrlStrings; the change also sends gd_id. Each tags the request with
 * this presenter and reads the top-level code and desc from the JSON body. A code of 200 becomes a
 * toast of desc; any other value becomes showError with the code and desc joined by a colon.
 */
package com.rentadex.study.presenter.impl;

import com.rentadex.study.presenter.inter.IUpdateGradePresenter;
import com.rentadex.study.view.inter.IUpdateGradeView;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 年级确认和修改
 */

public class UpdateGradePresenterImpl extends IUpdateGradePresenter<IUpdateGradeView> {
    @Override
    public void StudyGradeAffirm(String auth_cookie) {
        // tag(this) links the request to this presenter instance, which lets OkGo cancel requests
        // by that tag.
        OkGo.<String>post(UrlStrings.getUrl(1159)).tag(this)
                .params("use_for", "app_an", new boolean[0])
                .params("auth_cookie", auth_cookie, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (getView() == null) return;
                        // code starts at 0, so a body that fails to parse goes to the error
                        // branch. The view is then shown "0:" with an empty desc.
                        int code = 0;
                        String desc = "";
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            code = jsonObject.optInt("code");
                            desc = jsonObject.optString("desc");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (code == 200) {
                            getView().showToast(desc);
                        } else {
                            getView().showError(code + ":" + desc);
                        }
                    }
                });
    }

    @Override
    public void StudyGradeUpdate(String auth_cookie, String gid) {
        // Follows the same flow as StudyGradeAffirm, adding the chosen grade id as gd_id.
        OkGo.<String>post(UrlStrings.getUrl(1160)).tag(this)
                .params("use_for", "app_an", new boolean[0])
                .params("auth_cookie", auth_cookie, new boolean[0])
                .params("gd_id", gid, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (getView() == null) return;
                        int code = 0;
                        String desc = "";
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            code = jsonObject.optInt("code");
                            desc = jsonObject.optString("desc");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (code == 200) {
                            getView().showToast(desc);
                        } else {
                            getView().showError(code + ":" + desc);
                        }
                    }
                });
    }
}
