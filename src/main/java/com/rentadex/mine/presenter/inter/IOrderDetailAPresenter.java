/*
 * Declares three order-detail requests, each keyed by auth cookie and order id: load the detail,
 * getJyOrder, and cancel the order.
 */
package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc: 订单详情
 */

public  abstract class IOrderDetailAPresenter<V> extends BasePresenter<V> {
    public abstract void getOrderDetail(String auth_cookie, String orderId);
    public abstract void getJyOrder(String auth_cookie, String orderId);
    public abstract void getOrderCancle(String auth_cookie, String orderId);

}
