/*
 * Abstract presenter over view type V declaring a single request with three string arguments.
 */
package com.rentadex.chooseclass.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IChooseCouponAPresenter<V> extends BasePresenter<V> {

    public abstract void getCouponsList(String classId,String type,String broadcastId);
}
