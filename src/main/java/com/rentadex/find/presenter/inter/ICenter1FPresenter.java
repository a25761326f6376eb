package com.rentadex.find.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * Requests of Center1FPresenter; the view type V passes straight through to BasePresenter.
 */
public abstract class ICenter1FPresenter<V> extends BasePresenter<V> {
    public abstract void getCenterList(String userId, int ustar, int page, int pageSize);
}
