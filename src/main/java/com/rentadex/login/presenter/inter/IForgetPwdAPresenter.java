package com.rentadex.login.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * Requests of ForgetPwdAPresenter; the view type V passes straight through to BasePresenter.
 */
public abstract class IForgetPwdAPresenter<V> extends BasePresenter<V> {
    public abstract void getCode();

    public abstract void setPwd();
}
