package com.rentadex.find.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * Requests of PlAPresenter; the view type V passes straight through to BasePresenter.
 */
public abstract class IPlAPresenter<V> extends BasePresenter<V> {
    public abstract void getPostPl(int videoId, String comment, String appToken, String takeuserid);

    public abstract void getPostSd(int videoId, String comment, String appToken, String takeuserid);
}
