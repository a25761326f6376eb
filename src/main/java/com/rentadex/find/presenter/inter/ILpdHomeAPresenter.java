package com.rentadex.find.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * Requests of LpdHomeAPresenter; the view type V passes straight through to BasePresenter.
 */
public abstract class ILpdHomeAPresenter<V> extends BasePresenter<V> {
    public abstract void getFragmentType(String type);
}
