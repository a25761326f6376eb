/*
 * Declares one paged order-list request taking the auth cookie, page number and page size.
 */
package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc: 所有订单P层逻辑接口
 */

public abstract class IOrderFPresenter<V> extends BasePresenter<V> {
    public abstract void getOrderList(String auth_cookie, int page_num, int page_size);
}
