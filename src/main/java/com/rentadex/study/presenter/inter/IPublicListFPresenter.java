/*
 * Abstract presenter, generic in its view, that declares one request keyed by cs_id and a type
 * string.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IPublicListFPresenter<V> extends BasePresenter<V> {
    public abstract void getPtkcList(String auth_cookie,String cs_id,String type);
}
