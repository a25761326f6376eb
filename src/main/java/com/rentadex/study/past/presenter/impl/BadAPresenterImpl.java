/*
 * Loads two things for IBadAView from BadAModelImpl and parses each with Gson. getMineMessage
 * passes a BeanPastMessage to response with type 0 only when status.code is 200, while
 * getThankList chooses between the empty, content and error states. Any parsing exception is
 * printed and leaves the view as it was.
 */
package com.rentadex.study.past.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.past.bean.BeanPastMessage;
import com.rentadex.study.past.model.impl.BadAModelImpl;
import com.rentadex.study.past.model.inter.IBadAModel;
import com.rentadex.study.past.presenter.inter.IBadAPresenter;
import com.rentadex.study.past.view.inter.IBadAView;
import com.lzy.okgo.model.Response;

public class BadAPresenterImpl extends IBadAPresenter<IBadAView> {
    private IBadAModel mIBadAModel;

    public BadAPresenterImpl() {
        mIBadAModel = new BadAModelImpl();
    }

    @Override
    public void getMineMessage(String auth_cookie) {
        mIBadAModel.getMineMessage(auth_cookie, new CallBack<String>() {


            @Override
            public void onSuccess(Response<String> response) {
                // With no view attached, the reply is dropped.
                if(getView() == null){
                    return;
                }
                Gson gson = new Gson();
                try {
                    com.rentadex.study.past.bean.BeanPastMessage beanMinePastMessage = gson.fromJson(response.body(),BeanPastMessage.class);
                    // Any other code leaves the view unchanged.
                    if (beanMinePastMessage.status.code == 200) {
                        getView().response(beanMinePastMessage, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void getThankList(String auth_cookie) {
        mIBadAModel.getThankList(auth_cookie, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if(getView() == null){
                    return;
                }
                Gson gson =  new Gson();
                try {
                    com.rentadex.study.past.bean.BeanThankList data = gson.fromJson(response.body(),com.rentadex.study.past.bean.BeanThankList.class);
                    // Trace: code 200 with three items calls response(data, 1) then showContant;
                    // code 200 with zero items, or any other code, calls showEmpty.
                    int code = data.status.code;
                    if (code == 200) {
                        // A reply whose data list is null throws here, and the catch leaves the
                        // view untouched.
                        if(data.data.size() == 0){
                            getView().showEmpty();
                        }else{
                            getView().response(data, 1);
                            getView().showContant();
                        }
                    }else
                        getView().showEmpty();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if(getView() == null){
                    return;
                }
                // Only a failed request reaches showError; a non-200 code shows the empty state
                // instead.
                getView().showError();
            }

        });
    }

}
