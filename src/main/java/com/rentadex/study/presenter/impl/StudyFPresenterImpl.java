/*
 * Presenter for the study screen that runs three independent requests through one model:
 * getCheckPwd, getIsQianDao and getFragmentType. Each result reaches IStudyFView only when
 * getView() is non-null. Results go to showTips, to response with tag 0 for the BeanIsQd reply, or
 * to response with tag 1 for the BeanFragmentType reply. None of the three reacts to transport
 * errors, and parse failures are only printed.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.study.model.impl.StudyFModelImpl;
import com.rentadex.study.model.inter.IStudyFModel;
import com.rentadex.study.past.bean.BeanIsQd;
import com.rentadex.study.presenter.inter.IStudyFPresenter;
import com.rentadex.study.view.inter.IStudyFView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class StudyFPresenterImpl extends IStudyFPresenter<IStudyFView> {
    private IStudyFModel mIStudyFModel;

    public StudyFPresenterImpl() {
        mIStudyFModel = new StudyFModelImpl();
    }


    @Override
    public void getCheckPwd(String user_level) {
        mIStudyFModel.getCheckPwd(user_level, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {

                if (getView() == null) {
                    return;
                } else {
                    try {

                        // No status code is checked for this request; the body is read directly as
                        // a JSON object.
                        JSONObject object = new JSONObject(response.body());

                        // optBoolean gives false when low_pwd is absent or is not a boolean, so
                        // the view is then told false rather than skipped.
                        boolean lowPwd = object.optBoolean("low_pwd");
                        getView().showTips(lowPwd);
                    } catch (Exception e) {

                        e.printStackTrace();


                    }
                }

            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void getIsQianDao(String user_level) {
        mIStudyFModel.getIsQianDao(user_level, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {

                if (getView() == null) {
                    return;
                } else {
                    Gson g = new Gson();
                    try {

                        BeanIsQd bsp = g.fromJson(response.body(), BeanIsQd.class);

                        // Only code 200 reaches the view; any other code produces no call.
                        if (bsp.status.code == 200) {
                            getView().response(bsp, 0);
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

            }

            // Transport errors are ignored for this request, as they are for the other two.
            @Override
            public void onError() {
            }
        });
    }


    @Override
    public void getFragmentType(String user_level) {
        mIStudyFModel.getFragmentType(user_level, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                } else {
                    // Every carriage return and line feed is removed before parsing, including any
                    // inside JSON string values. A null body throws on this line, which is outside
                    // the try, so the exception is not caught here.
                    String msg = response.body().replaceAll("\r|\n", "");
                    Gson g = new Gson();
                    try {
                        BeanFragmentType bean = g.fromJson(msg, BeanFragmentType.class);

                        if (bean.status.code == 200) {

                            // Tag 1 keeps this result apart from the tag-0 BeanIsQd reply on the
                            // same view.
                            getView().response(bean, 1);

                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError() {
            }
        });
    }
}
