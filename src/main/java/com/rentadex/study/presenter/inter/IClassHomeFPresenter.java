/*
 * Abstract presenter, generic in its view type, that declares one paged request keyed by cs_id.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IClassHomeFPresenter<V> extends BasePresenter<V> {
    public abstract void getSectionList(String auth_cookie,String cs_id,int pagenum);
}
