/*
 * Presenter that loads the rank list's menu: getFragmentType sends the user level through the
 * model and parses the reply into a BeanRankMenu. It is typed to IAllLiveClassAView, whose
 * response, showToast and showError methods receive the results. A reply that arrives when
 * getView() is null is dropped.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanRankMenu;
import com.rentadex.study.model.impl.RankListAModelImpl;
import com.rentadex.study.model.inter.IRankListAModel;
import com.rentadex.study.presenter.inter.IRankListAPresenter;
import com.rentadex.study.view.inter.IAllLiveClassAView;
import com.lzy.okgo.model.Response;

public class RankListAPresenterImpl extends IRankListAPresenter<IAllLiveClassAView> {
    private IRankListAModel mIRankListAModel;

    public RankListAPresenterImpl() {
        mIRankListAModel = new RankListAModelImpl();
    }

    @Override
    public void getFragmentType(String user_level) {
        mIRankListAModel.getFragmentType(user_level, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {

                if (getView() == null) {
                    return;
                } else {
                    Gson g = new Gson();
                    try {
                        BeanRankMenu bean = g.fromJson(response.body(), BeanRankMenu.class);

                        // Code 200 passes the bean under tag 0. Any other code only toasts the
                        // server's desc and leaves the view otherwise unchanged.
                        if (bean.status.code == 200) {

                            getView().response(bean, 0);

                        } else {
                            getView().showToast(bean.status.desc);
                        }
                    } catch (Exception e) {

                        // Malformed JSON, a null body or a null status is printed here, and the
                        // view receives no call.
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
