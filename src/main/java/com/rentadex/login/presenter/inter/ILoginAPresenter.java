package com.rentadex.login.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * Requests of LoginAPresenter; the view type V passes straight through to BasePresenter.
 */
public abstract class ILoginAPresenter<V> extends BasePresenter<V> {
    public abstract void getLoginData(String account, String password, String identity);
}
