package com.rentadex.find.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * Requests of CentreAPresenter; the view type V passes straight through to BasePresenter.
 */
public abstract class ICentreAPresenter<V> extends BasePresenter<V> {
    public abstract void getTypeData(String ustar);
}
