/*
 * Passes account, password and identity to the login model and routes its two Kotlin callbacks to
 * an attached view. A BeanLoginInfo with status code 200 goes to response(info, 0), and any other
 * code toasts its status desc. An error string is toasted and the dialog cancelled.
 */
package com.rentadex.login.presenter.impl;

import com.rentadex.login.model.impl.LoginAModelImpl;
import com.rentadex.login.model.inter.ILoginAModel;
import com.rentadex.login.presenter.inter.ILoginAPresenter;
import com.rentadex.login.view.inter.ILoginAView;
import com.ralrodor.bean.BeanLoginInfo;

public class LoginAPresenterImpl extends ILoginAPresenter<ILoginAView> {
    private ILoginAModel mILoginAModel = new LoginAModelImpl();
    private String desc;

    @Override
    public void getLoginData(String account, String password, String identity) {
        mILoginAModel.getLoginData(account, password, identity, (BeanLoginInfo info) -> {
            desc = info.getStatus().getDesc();
            if (this.getView() != null) {
                if (info.getStatus().getCode() == 200) {//登陆成功
                    getView().response(info, 0);
                } else {//登陆失败
                    getView().showToast(info.getStatus().getDesc());
                }
            }
            // Function1 expects a Unit result, and returning null is how these Java lambdas
            // satisfy it.
            return null;
        }, (String err) -> {
            if (this.getView() != null) {
                getView().showToast(err);
                getView().cancelDialog();
            }
            return null;
        });
    }
}
