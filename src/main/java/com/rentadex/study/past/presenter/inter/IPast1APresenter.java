/*
 * Presenter contract bound to IPast1AView with a single call, getPast, which loads data using the
 * auth cookie.
 */
package com.rentadex.study.past.presenter.inter;

import com.rentadex.base.BasePresenter;
import com.rentadex.study.past.view.inter.IPast1AView;

public abstract class IPast1APresenter<V> extends BasePresenter<IPast1AView> {
    /**
     * 加载数据
     *
     * @param auth_cookie
     */
    public abstract void getPast(String auth_cookie);

}
