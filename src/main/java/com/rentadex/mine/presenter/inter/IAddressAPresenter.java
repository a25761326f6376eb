/*
 * Declares the address screen's load and delete requests, each taking only the auth cookie.
 */
package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:  地址
 */

public abstract class IAddressAPresenter<V> extends BasePresenter<V> {
    public abstract void getAddress(String auth_cookie);
    public abstract void getDelete(String auth_cookie);

}
