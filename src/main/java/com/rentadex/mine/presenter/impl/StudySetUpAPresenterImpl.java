/*
 * Presenter for the study settings screen: it asks the model for the settings list or for a mode
 * switch, then turns each asynchronous reply into view calls. Results reach the view through
 * response(), with requestCode 0 for the parsed list and 1 for the raw switch reply, so the view
 * must tell them apart by that code. Each callback returns early when getView() is null.
 */
package com.rentadex.mine.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.bean.BeanSetUpList;
import com.rentadex.mine.model.impl.StudySetUpAModelImpl;
import com.rentadex.mine.model.inter.IStudySetUpAModel;
import com.rentadex.mine.presenter.inter.IStudySetUpAPresenter;
import com.rentadex.mine.view.inter.IAddressAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

/**
 * <p/>
 * desc:  学习设定
 */
public class StudySetUpAPresenterImpl extends IStudySetUpAPresenter<IAddressAView> {
    /**
     * Model that makes the network calls; set once in the constructor.
     */
    private IStudySetUpAModel mIStudySetUpAModel;

    public StudySetUpAPresenterImpl(){
        mIStudySetUpAModel = new StudySetUpAModelImpl();
    }

    @Override
    public void getModeState(String auth_cookie, String study_id, int study_status) {
        // cancelDialog() in either callback closes this progress dialog.
        getView().showDialog();
        mIStudySetUpAModel.getModeState(auth_cookie, study_id, study_status, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().cancelDialog();
                getView().showToast("网络不给力");

            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                try {
                    getView().cancelDialog();
                    // The status object is read as JSON text with optString and parsed a second
                    // time; a missing status gives an empty string, whose JSONException ends in
                    // the catch below.
                    JSONObject jsonObject = new JSONObject(response.body());
                    String status = jsonObject.optString("status");
                    JSONObject status_object = new JSONObject(status);
                    int code = status_object.optInt("code");
                    String desc = status_object.optString("desc");
                    if (code == 200) {
                        // On success the untouched Response is passed, not a parsed bean.
                        getView().response(response,1);
                        getView().showToast("切换成功");
                    }else {
                        getView().showToast(desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

    @Override
    public void getSetUpList(String cookie) {
        mIStudySetUpAModel.getSetUpList(cookie, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().finishLoad();
                getView().showError(0);

            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson mGson = new Gson();
                try {
                    getView().finishLoad();
                    // Gson returns null for an empty body, and a body without status leaves status
                    // null; either way the dereference below throws and the catch swallows it.
                    BeanSetUpList beanSetUpList = mGson.fromJson(response.body(), BeanSetUpList.class);
                    if (beanSetUpList.status.code == 200) {
                        getView().showContant();
                        // The content state is set before the list is delivered.
                        getView().response(beanSetUpList, 0);
                    } else {
                        getView().showEmpty();
                        getView().showToast(beanSetUpList.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

}
