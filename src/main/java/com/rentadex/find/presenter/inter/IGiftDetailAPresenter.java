package com.rentadex.find.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * Requests of GiftDetailAPresenter; the view type V passes straight through to BasePresenter.
 */
public abstract class IGiftDetailAPresenter<V> extends BasePresenter<V> {
    public abstract void getGiftDetail(String takeuserid, String giftId);

    public abstract void getGiftJoin(String type, String giftId, String addressId);
}
