/*
 * Declares parent-binding requests: load data by auth cookie, and submit a scanned parent code.
 */
package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:  绑定家长 Presenter
 */
public abstract class IBdParentAPresenter<V> extends BasePresenter<V> {
    public abstract void getData(String auth_cookie);
    public abstract void getScan(String parentCode);

}
