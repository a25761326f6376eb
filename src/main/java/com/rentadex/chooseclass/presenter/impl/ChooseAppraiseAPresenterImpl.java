/*
 * Presenter that requests fragment types through the appraise model and passes the parsed
 * BeanFragmentType to the attached view. The callback drops the result if the view has detached,
 * parses the body with Gson and forwards it only on status code 200. A failed request calls
 * showError instead.
 */
package com.rentadex.chooseclass.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.model.impl.ChooseAppraiseAModelImpl;
import com.rentadex.chooseclass.model.inter.IChooseAppraiseAModel;
import com.rentadex.chooseclass.presenter.inter.IChooseAppraiseAPresenter;
import com.rentadex.chooseclass.view.inter.IChooseAppraiseAView;
import com.rentadex.study.bean.BeanFragmentType;
import com.lzy.okgo.model.Response;

public class ChooseAppraiseAPresenterImpl extends IChooseAppraiseAPresenter<IChooseAppraiseAView>{

    private IChooseAppraiseAModel mIChooseAppraiseAModel;

    public ChooseAppraiseAPresenterImpl() {
        // The model is built here, so each presenter owns its own model instance.
        mIChooseAppraiseAModel = new ChooseAppraiseAModelImpl();
    }

    @Override
    public void getFragmentType(String userId, String token) {
        mIChooseAppraiseAModel.getFragmentType(userId, token, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) return;
                getView().showError();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) return;
                Gson gson = new Gson();
                try {
                    BeanFragmentType beanFragmentType = gson.fromJson(response.body(), BeanFragmentType.class);
                    // Any other status code, and any parse exception, leaves the view untouched
                    // apart from the stack trace.
                    if (beanFragmentType.status.code == 200) {
                        getView().response(beanFragmentType, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
