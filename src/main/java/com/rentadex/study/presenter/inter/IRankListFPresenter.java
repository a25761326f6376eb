/*
 * Abstract presenter that declares one paged request taking both a string typeCode and an int
 * type.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IRankListFPresenter<V> extends BasePresenter<V> {
    public abstract void getRankList(String auth_cookie,int pagenum,String typeCode,int type);
}
