/*
 * Presenter for one page of rankings: getRankList forwards type, grade_id, subject_id and the page
 * number to the model. It parses the reply as a BeanRank and shows either the list or an empty
 * state. Every view call is guarded by the null check on getView() at the top of each callback.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanRank;
import com.rentadex.study.model.impl.RankListFModelImpl;
import com.rentadex.study.model.inter.IRankListFModel;
import com.rentadex.study.presenter.inter.IRankListFPresenter;
import com.rentadex.study.view.inter.IRankListFView;
import com.lzy.okgo.model.Response;

public class RankListFPresenterImpl extends IRankListFPresenter<IRankListFView> {
    private IRankListFModel mIRankListFModel;

    public RankListFPresenterImpl() {
        mIRankListFModel = new RankListFModelImpl();
    }

    @Override
    public void getRankList(String type, int grade_id, String subject_id, int mPage) {
        mIRankListFModel.getRankList(type, grade_id, subject_id, mPage, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {

                if (getView() == null) {
                    return;
                } else {
                    Gson g = new Gson();
                    try {

                        BeanRank bean = g.fromJson(response.body(), BeanRank.class);

                        if (bean.status.code == 200) {

                            // A 200 reply with an empty list shows the empty state instead of
                            // content. A null list throws here and ends in the catch with no view
                            // call.
                            if (bean.list.size() == 0) {

                                getView().showEmpty();
                            } else {


                                // Here the bean is delivered before showContant is called.
                                getView().response(bean, 0);
                                getView().showContant();
                            }
                        } else {
                            // On a non-200 code the server's desc is shown as a toast and the list
                            // area switches to empty.
                            getView().showToast(bean.status.desc);
                            getView().showEmpty();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();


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
