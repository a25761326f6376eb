/*
 * Abstract presenter that declares one request keyed by an exam_id rather than a cs_id.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IWorkUnitAPresenter<V> extends BasePresenter<V> {
    public abstract void getWorkUnitList(String auth_cookie,String exam_id);
}
