/*
 * Abstract presenter for IAllStuAView. AllStuActivity calls getAllStu with a 1-based page number
 * for the first load, refresh, retry and load-more.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;
import com.rentadex.study.view.inter.IAllStuAView;

public abstract class IAllStuAPresenter<V> extends BasePresenter<IAllStuAView> {
    public abstract void getAllStu(String auth_cookie,String sa_id,int pagenum);
}
