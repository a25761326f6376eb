/*
 * Presenter for the public-study list: getPublicStudyList forwards the user level and r_static to
 * the model and parses the reply into BeanStudyPublic. The choice between content and empty
 * depends only on whether data is empty, because code 200 and any other code take the same two
 * branches. Parse failures, including a null data list, show the empty state, and transport errors
 * show the error state.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanStudyPublic;
import com.rentadex.study.model.impl.StudyPublicFModelImpl;
import com.rentadex.study.model.inter.IStudyPublicFModel;
import com.rentadex.study.presenter.inter.IStudyPublicFPresenter;
import com.rentadex.study.view.inter.IPublicListFView;
import com.lzy.okgo.model.Response;

public class StudyPublicFPresenterImpl extends IStudyPublicFPresenter<IPublicListFView> {
    private IStudyPublicFModel mIStudyPublicFModel;

    public StudyPublicFPresenterImpl() {
        mIStudyPublicFModel = new StudyPublicFModelImpl();
    }

    @Override
    public void getPublicStudyList(String user_level, int r_static) {


        mIStudyPublicFModel.getPublicStudyList(user_level, r_static, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                } else {
                    Gson g = new Gson();
                    try {

                        BeanStudyPublic bsp = g.fromJson(response.body(), BeanStudyPublic.class);

                        // Example: code 500 with three items reaches showContant and response
                        // through the final else, just as code 200 with three items does; only an
                        // empty data list differs, giving showEmpty.
                        if (bsp.status.code == 200) {

                            if (bsp.data.size() == 0 ) {

                                getView().showEmpty();
                            } else {
                                getView().showContant();
                                getView().response(bsp, 0);
                            }

                        } else if (bsp.data.size() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showContant();
                            getView().response(bsp, 0);
                        }


                    } catch (Exception e) {

                        e.printStackTrace();
                        // This also covers a null body or a null status, since either makes the
                        // field access above throw.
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
