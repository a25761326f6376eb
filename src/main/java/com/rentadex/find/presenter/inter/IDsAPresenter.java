package com.rentadex.find.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * Requests of DsAPresenter; the view type V passes straight through to BasePresenter.
 */
public abstract class IDsAPresenter<V> extends BasePresenter<V> {
    public abstract void GetDs(int takeuserid, String videoId, int pindex);
}
