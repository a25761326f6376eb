package com.rentadex.login.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * Requests of ChooseSchoolAPresenter; the view type V passes straight through to BasePresenter.
 */
public abstract class IChooseSchoolAPresenter<V> extends BasePresenter<V> {
    public abstract void getSchoolListData(String province, String city, String district, int page, String keyword);
}
