/*
 * Abstract presenter, generic in its view, that declares one request needing only the cookie.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IStudyAutoFPresenter<V> extends BasePresenter<V> {
    public abstract void getAutoStudyList(String auth_cookie);
}
