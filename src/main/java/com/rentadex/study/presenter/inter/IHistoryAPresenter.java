/*
 * Abstract presenter, generic in its view, that declares one request filtered by cs_id, type and
 * date.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IHistoryAPresenter<V> extends BasePresenter<V> {
    public abstract void getHistoryList(String auth_cookie,String cs_id,String type,String date);
}
