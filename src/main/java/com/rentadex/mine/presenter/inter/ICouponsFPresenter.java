/*
 * Declares a single coupon-list request taking the auth cookie plus type and orderWay integers.
 */
package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc: 优惠券P层逻辑接口
 */

public abstract class ICouponsFPresenter<V> extends BasePresenter<V> {
    public abstract void getConponsList(String auth_cookie, int type, int orderWay);

}
