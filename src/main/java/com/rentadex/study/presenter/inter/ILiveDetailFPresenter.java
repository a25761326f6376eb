/*
 * Abstract presenter, generic in its view, that declares one paged request keyed by cs_id and
 * filtered by a keyword.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class ILiveDetailFPresenter<V> extends BasePresenter<V> {

    public abstract void getList(String auth_cookie,String cs_id,int pagenum,String keyword);
}
