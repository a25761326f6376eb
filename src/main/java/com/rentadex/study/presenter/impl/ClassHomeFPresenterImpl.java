/*
 * Presenter for a list view that fetches a section list for a session and type through its model.
 * The body is parsed with Gson into BeanClassHome. With status 200, an empty arrange_list shows
 * the empty state; otherwise content is shown and the bean is passed to response with tag 0. A
 * non-200 status also shows the empty state, and a request failure shows the error state.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanClassHome;
import com.rentadex.study.model.impl.ClassHomeFModelImpl;
import com.rentadex.study.model.inter.IClassHomeFModel;
import com.rentadex.study.presenter.inter.IClassHomeFPresenter;
import com.rentadex.study.view.inter.IPublicListFView;
import com.lzy.okgo.model.Response;

public class ClassHomeFPresenterImpl extends IClassHomeFPresenter<IPublicListFView> {
    private IClassHomeFModel mIClassHomeFModel = new ClassHomeFModelImpl();

    @Override
    public void getSectionList(String token, String sessionID, int type) {
        mIClassHomeFModel.getSectionList(token, sessionID, type, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().showError();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanClassHome beanClassHome = gson.fromJson(response.body(), BeanClassHome.class);
                    if (beanClassHome.status.code == 200) {
                        // Only arrange_list decides emptiness, and any other lists in the bean are
                        // not checked.
                        if (beanClassHome.arrange_list.size() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showContant();
                            // Content is made visible before the data is delivered.
                            getView().response(beanClassHome, 0);
                        }
                    } else {
                        // A non-200 status is treated the same as an empty list, and its
                        // description is not shown.
                        getView().showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
