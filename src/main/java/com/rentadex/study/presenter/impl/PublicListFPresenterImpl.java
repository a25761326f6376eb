/*
 * Presenter for a paged list: getPtkcList forwards user_level, sub_id and the page p to the model
 * and parses the reply into a BeanTj. A reply that arrives when getView() is null is dropped. Code
 * 200 shows the list, any other code shows the empty state, and parse failures are only printed.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.bean.BeanTj;
import com.rentadex.study.model.impl.PublicListFModelImpl;
import com.rentadex.study.model.inter.IPublicListFModel;
import com.rentadex.study.presenter.inter.IPublicListFPresenter;
import com.rentadex.study.view.inter.IPublicListFView;
import com.lzy.okgo.model.Response;

public class PublicListFPresenterImpl extends IPublicListFPresenter<IPublicListFView> {
    private IPublicListFModel mIPublicListFModel;

    public PublicListFPresenterImpl() {
        mIPublicListFModel = new PublicListFModelImpl();
    }

    @Override
    public void getPtkcList(String user_level, String sub_id, String p) {

        mIPublicListFModel.getPtkcList(user_level, sub_id, p, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {

                if (getView() == null) {

                    return;
                } else {
                    Gson g = new Gson();
                    try {

                        BeanTj bsp = g.fromJson(response.body(), BeanTj.class);

                        // The bean is delivered under tag 0 before showContant runs. The size of
                        // the list is not checked, so a 200 reply with no items still shows
                        // content.
                        if (bsp.status.code == 200) {
                            getView().response(bsp, 0);
                            getView().showContant();
                        } else {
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
                    // Transport failures call the no-argument showError, since this view takes no
                    // request tag.
                    getView().showError();

                }
            }
        });
    }
}
