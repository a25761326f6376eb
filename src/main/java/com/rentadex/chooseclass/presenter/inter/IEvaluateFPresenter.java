/*
 * Abstract base of EvaluateFPresenterImpl, which passes the arguments of getAppList to its model
 * in order.
 */
package com.rentadex.chooseclass.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IEvaluateFPresenter<V> extends BasePresenter<V> {

    public abstract void getAppList(String isEvaluate,String isAjaxFlag,int page,int pageSize);
}
