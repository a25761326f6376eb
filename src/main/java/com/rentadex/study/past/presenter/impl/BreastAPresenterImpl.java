/*
 * Drives IBreastAView from BreastAModelImpl: getBreast loads the list and submitBreast sends one
 * f_id, each wrapped in showDialog and cancelDialog. Successful replies are Gson-parsed and passed
 * to response with type 0 for BeanBreast and 1 for BeanPastSubmit; a status code other than 200
 * shows desc as a toast. The model serves a cached copy only on the first failed load, so later
 * failed loads reach onError and show the error state.
 */
package com.rentadex.study.past.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.past.model.impl.BreastAModelImpl;
import com.rentadex.study.past.model.inter.IBreastAModel;
import com.rentadex.study.past.presenter.inter.IBreastAPresenter;
import com.rentadex.study.past.view.inter.IBreastAView;
import com.lzy.okgo.model.Response;

public class BreastAPresenterImpl extends IBreastAPresenter<IBreastAView> {
    private IBreastAModel mIBreastAModel;

    public BreastAPresenterImpl() {
        mIBreastAModel = new BreastAModelImpl();
    }

    @Override
    public void getBreast(String auth_cookie) {
        // The dialog is shown before the request; each callback path cancels it while a view is
        // still present.
        getView().showDialog();
        mIBreastAModel.getBreast(auth_cookie, new CallBack<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                if(getView() == null){
                    return;
                }
                getView().cancelDialog();
                Gson gson =  new Gson();
                try {
                    // A malformed body, or one without status, throws into the catch after the
                    // dialog is already closed, so the view only sees the dialog close.
                    com.rentadex.study.past.bean.BeanBreast data = gson.fromJson(response.body(),com.rentadex.study.past.bean.BeanBreast.class);
                    int code = data.status.code;
                    String desc = data.status.desc;
                    if (code == 200) {
                        getView().response(data, 0);
                    } else {

                        getView().showToast(desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if(getView() == null){
                    return;
                }
                // The error state is shown before the dialog is dismissed; both happen on network
                // failure and on a repeat cache hit from the model.
                getView().showError();
                getView().cancelDialog();
            }
        });
    }

    @Override
    public void submitBreast(String auth_cookie, String f_id) {
        // With no view attached, no dialog is shown and no request is sent.
        if(getView() == null){
            return;
        }
        getView().showDialog();
        mIBreastAModel.submitBreast(auth_cookie, f_id, new CallBack<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                if(getView() == null){
                    return;
                }
                getView().cancelDialog();
                Gson gson = new Gson();
                try {
                    com.rentadex.study.past.bean.BeanPastSubmit data = gson.fromJson(response.body(), com.rentadex.study.past.bean.BeanPastSubmit.class);
                    int code = data.status.code;
                    String desc = data.status.desc;
                    if (code == 200) {
                        // Type 1 tells the view this is a BeanPastSubmit rather than the
                        // BeanBreast sent with type 0.
                        getView().response(data, 1);
                    } else {
                        getView().showToast(desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if(getView() == null){
                    return;
                }
                getView().showError();
                getView().cancelDialog();
            }
        });
    }
}
