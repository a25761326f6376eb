/*
 * Presenter contract bound to IBreastAView: getBreast loads data with the auth cookie, and
 * submitBreast sends a content string with it.
 */
package com.rentadex.study.past.presenter.inter;

import com.rentadex.base.BasePresenter;
import com.rentadex.study.past.view.inter.IBreastAView;

public abstract class IBreastAPresenter<V> extends BasePresenter<IBreastAView> {
    public abstract void getBreast(String auth_cookie);
    public abstract void submitBreast(String auth_cookie,String content);
}
