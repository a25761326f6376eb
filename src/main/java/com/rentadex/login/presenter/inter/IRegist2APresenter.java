package com.rentadex.login.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * Requests of Regist2APresenter; the view type V passes straight through to BasePresenter.
 */
public abstract class IRegist2APresenter<V> extends BasePresenter<V> {
    public abstract void getRegistData(String mPhoneNum, String mYzm, String mPwd, String mPwd2, String name, int level, String id, String name1, String province, String city, String district);
}
