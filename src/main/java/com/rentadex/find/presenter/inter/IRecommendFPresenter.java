package com.rentadex.find.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * Requests of RecommendFPresenter; the view type V passes straight through to BasePresenter.
 */
public abstract class IRecommendFPresenter<V> extends BasePresenter<V> {
    public abstract void getCenterTj(String userId, int ustar);
}
