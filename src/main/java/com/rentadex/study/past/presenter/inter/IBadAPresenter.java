/*
 * Presenter contract bound to IBadAView with two calls, one loading the user's own message and one
 * loading the thanks list, each taking the auth cookie.
 */
package com.rentadex.study.past.presenter.inter;

import com.rentadex.base.BasePresenter;
import com.rentadex.study.past.view.inter.IBadAView;

public abstract class IBadAPresenter<V> extends BasePresenter<IBadAView> {

    /**
     * 获得我的心事
     * @param auth_cookie
     */
    public abstract void getMineMessage(String auth_cookie);

    /**
     * 获得感谢列表
     * @param auth_cookie
     */
    public abstract void getThankList(String auth_cookie);
}
