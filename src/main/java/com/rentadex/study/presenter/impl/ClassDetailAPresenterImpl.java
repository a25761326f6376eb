/*
 * Fetches class detail data through the model for a session and student, then parses the body with
 * Gson into BeanRank. Status 200 hands the bean to the view with tag 0. Any other status shows its
 * description as a toast. A request failure shows the error state, and a parse exception is only
 * printed.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanRank;
import com.rentadex.study.model.impl.ClassDetailAModelImpl;
import com.rentadex.study.model.inter.IClassDetailAModel;
import com.rentadex.study.presenter.inter.IClassDetailAPresenter;
import com.rentadex.study.view.inter.IClassDetailAView;
import com.lzy.okgo.model.Response;

public class ClassDetailAPresenterImpl extends IClassDetailAPresenter<IClassDetailAView> {
    private IClassDetailAModel mIClassDetailAModel = new ClassDetailAModelImpl();

    @Override
    public void getClassDetail(String token, String sessionID, String studentID) {
        mIClassDetailAModel.getClassDetail(token, sessionID, studentID, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().showError();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // This guards against callbacks that arrive once getView() is null.
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanRank beanRank = gson.fromJson(response.body(), BeanRank.class);
                    if (beanRank.status.code == 200) {
                        getView().response(beanRank, 0);
                    } else {
                        // The view keeps its current display, and only the toast reports the
                        // failure.
                        getView().showToast(beanRank.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
