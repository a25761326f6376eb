/*
 * Fetches a second set of invitation data for a user and hands the parsed BeanInTwo to the view
 * with tag 0 without checking any status code. A failed request stops loading and toasts a network
 * message but shows no error page.
 */
package com.rentadex.mine.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.bean.BeanInTwo;
import com.rentadex.mine.model.impl.InvitationTwoAModelImpl;
import com.rentadex.mine.model.inter.IInvitationTwoAModel;
import com.rentadex.mine.presenter.inter.IInvitationTwoAPresenter;
import com.rentadex.mine.view.inter.IAddressAView;
import com.lzy.okgo.model.Response;

public class InvitationTwoAPresenterImpl extends IInvitationTwoAPresenter<IAddressAView> {
    private IInvitationTwoAModel mIInvitationTwoAModel = new InvitationTwoAModelImpl();

    @Override
    public void getData(String user_id) {
        mIInvitationTwoAModel.getData(user_id, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    getView().finishLoad();
                    // Every reply that parses reaches showContant, whatever status it carries.
                    // Only a parse exception keeps content from showing, and that exception is
                    // just printed.
                    BeanInTwo bean = gson.fromJson(response.body(), BeanInTwo.class);
                    getView().showContant();
                    getView().response(bean, 0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().finishLoad();
                getView().showToast("网络不给力");
            }
        });
    }
}
