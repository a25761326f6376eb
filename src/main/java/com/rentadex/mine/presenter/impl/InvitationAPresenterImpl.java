/*
 * Fetches invitation data for a user. On status code 200 it shows content and passes the parsed
 * BeanInvaitation to the view with tag 0. A failed request shows error page 0 with a network
 * toast. Both callbacks return without touching the view if getView() is null.
 */
package com.rentadex.mine.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.bean.BeanInvaitation;
import com.rentadex.mine.model.impl.InvitationAModelImpl;
import com.rentadex.mine.model.inter.IInvitationAModel;
import com.rentadex.mine.presenter.inter.IInvitationAPresenter;
import com.rentadex.mine.view.inter.IAddressAView;
import com.lzy.okgo.model.Response;

public class InvitationAPresenterImpl extends IInvitationAPresenter<IAddressAView> {
    private IInvitationAModel mIInvitationAModel = new InvitationAModelImpl();

    @Override
    public void getData(String user_id) {
        mIInvitationAModel.getData(user_id, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    getView().finishLoad();
                    BeanInvaitation bean = gson.fromJson(response.body(), BeanInvaitation.class);
                    // finishLoad has already run. A non-200 reply therefore only ends loading and
                    // leaves the view's previous state in place, with no toast.
                    if (bean.status.code == 200) {
                        //展示内容
                        getView().showContant();
                        getView().response(bean, 0);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().showError(0);
                getView().showToast("网络不给力");
            }
        });
    }
}
