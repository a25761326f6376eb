package com.rentadex.find.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * Requests of LpdFPresenter; the view type V passes straight through to BasePresenter.
 */
public abstract class ILpdFPresenter<V> extends BasePresenter<V> {
    public abstract void GetGiftList(String category, int pcount, String keyword, String sort, String userId, int page);

    public abstract void GetGiftSx(String category, int userVIP);
}
