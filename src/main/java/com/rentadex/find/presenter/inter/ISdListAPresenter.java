package com.rentadex.find.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * Requests of SdListAPresenter; the view type V passes straight through to BasePresenter.
 */
public abstract class ISdListAPresenter<V> extends BasePresenter<V> {
    public abstract void getSdList(int page, String category, String keyword, String orders);
}
