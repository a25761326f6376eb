/*
 * Abstract presenter for IClassDetailAView with one request that takes the cookie plus both cs_id
 * and lt_id.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;
import com.rentadex.study.view.inter.IClassDetailAView;

public abstract class IClassDetailAPresenter<V> extends BasePresenter<IClassDetailAView> {
    public abstract void getClassDetail(String auth_cookie,String cs_id,String lt_id);
}
