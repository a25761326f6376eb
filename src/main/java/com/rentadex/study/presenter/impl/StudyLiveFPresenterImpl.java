/*
 * Presenter for the live-study list: getLiveStudyList forwards the user level, parses the reply
 * into BeanLiveStudyList and chooses among the content, empty and error states. Content appears
 * only for code 200 with a non-empty data list. Any other code, an empty list or a parse failure
 * shows the empty state, and a transport failure shows the error state.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanLiveStudyList;
import com.rentadex.study.model.impl.StudyLiveFModelImpl;
import com.rentadex.study.model.inter.IStudyLiveFModel;
import com.rentadex.study.presenter.inter.IStudyLiveFPresenter;
import com.rentadex.study.view.inter.IPublicListFView;
import com.lzy.okgo.model.Response;

public class StudyLiveFPresenterImpl extends IStudyLiveFPresenter<IPublicListFView> {

    private IStudyLiveFModel mIStudyLiveFModel;

    public StudyLiveFPresenterImpl() {
        mIStudyLiveFModel = new StudyLiveFModelImpl();
    }

    @Override
    public void getLiveStudyList(String user_level) {

        mIStudyLiveFModel.getLiveStudyList(user_level, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                } else {
                    Gson g = new Gson();
                    try {

                        BeanLiveStudyList bsp = g.fromJson(response.body(), BeanLiveStudyList.class);

                        // data is checked only after code 200; a null data list throws here and
                        // the catch shows the empty state.
                        if (bsp.status.code == 200) {

                            if (bsp.data.size() == 0) {

                                getView().showEmpty();
                            } else {
                                // showContant runs before the bean is delivered under tag 0.
                                getView().showContant();
                                getView().response(bsp, 0);
                            }

                        } else {
                            getView().showEmpty();
                        }


                    } catch (Exception e) {

                        e.printStackTrace();
                        // The view was checked for null at the top of onSuccess, so a malformed
                        // reply still switches it to the empty state.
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
