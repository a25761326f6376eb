/*
 * Declares one request for the first invitation level, sent with the auth cookie.
 */
package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:  邀请好友一级 Presenter
 */
public abstract class IInvitationAPresenter<V> extends BasePresenter<V> {
    public abstract void getData(String auth_cookie);

}
