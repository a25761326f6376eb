/*
 * Declares one request for the second invitation level, taking only the auth cookie.
 */
package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:  邀请好友二级 Presenter
 */
public abstract class IInvitationTwoAPresenter<V> extends BasePresenter<V> {
    public abstract void getData(String auth_cookie);

}
