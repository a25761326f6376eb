/*
 * Presenter with one request, getPast, that forwards the auth value to its model and parses the
 * reply body into BeanPast. A status code of 200 passes the bean to the view as result 0. Any
 * other code shows the server's desc as a toast, and a failed request shows the error state.
 */
package com.rentadex.study.past.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.past.bean.BeanPast;
import com.rentadex.study.past.model.impl.Past1AModelImpl;
import com.rentadex.study.past.model.inter.IPast1AModel;
import com.rentadex.study.past.presenter.inter.IPast1APresenter;
import com.rentadex.study.past.view.inter.IPast1AView;
import com.lzy.okgo.model.Response;

public class Past1APresenterImpl extends IPast1APresenter<IPast1AView> {
    private IPast1AModel mIPast1AModel = new Past1AModelImpl();

    @Override
    public void getPast(String authorization) {
        mIPast1AModel.getPast(authorization, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // The view may be gone by the time the reply arrives; in that case nothing is
                // done.
                if (getView() == null){
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanPast bean = gson.fromJson(response.body(), BeanPast.class);
                    int code = bean.status.code;
                    String desc = bean.status.desc;
                    if (code == 200){
                        getView().response(bean, 0);
                    }else {
                        getView().showToast(desc);
                    }
                }catch (Exception e){
                    // Parse failures and a missing status object land here and are only logged,
                    // leaving the view as it was.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError() {
                if (getView() == null){
                    return;
                }
                getView().showError();
            }
        });
    }
}
