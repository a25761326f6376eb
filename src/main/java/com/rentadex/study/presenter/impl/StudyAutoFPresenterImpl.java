/*
 * Presenter for the auto-study list: getAutoStudyList sends the user level, parses the reply into
 * BeanAutoStudyList and picks one of three view states. Content appears only for code 200 with a
 * non-empty data list. A non-200 code, an empty list or any parse exception leads to showEmpty,
 * and a transport error leads to showError.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanAutoStudyList;
import com.rentadex.study.model.impl.StudyAutoFModelImpl;
import com.rentadex.study.model.inter.IStudyAutoFModel;
import com.rentadex.study.presenter.inter.IStudyAutoFPresenter;
import com.rentadex.study.view.inter.IPublicListFView;
import com.lzy.okgo.model.Response;

public class StudyAutoFPresenterImpl extends IStudyAutoFPresenter<IPublicListFView> {
    private IStudyAutoFModel mIStudyAutoFModel;

    public StudyAutoFPresenterImpl() {
        mIStudyAutoFModel = new StudyAutoFModelImpl();
    }

    @Override
    public void getAutoStudyList(String user_level) {
        mIStudyAutoFModel.getAutoStudyList(user_level, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                } else {
                    Gson g = new Gson();
                    try {

                        BeanAutoStudyList bsp = g.fromJson(response.body(), BeanAutoStudyList.class);
                        if (bsp.status.code == 200) {

                            // A null data list throws here, and the catch turns that into the
                            // empty state.
                            if (bsp.data.size() == 0) {

                                getView().showEmpty();
                            } else {
                                getView().showContant();
                                getView().response(bsp, 0);
                            }

                        } else {
                            getView().showEmpty();
                        }
                    } catch (Exception e) {

                        e.printStackTrace();

                        // A parse failure still updates the view, so the view always gets a
                        // callback when the reply cannot be read.
                        getView().showEmpty();
                    }
                }
            }

            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                } else {
                    getView().showError();

                }
            }
        });
    }
}
