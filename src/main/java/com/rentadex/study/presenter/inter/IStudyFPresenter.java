/*
 * Abstract presenter that declares three operations: one takes a fragmentType, one takes a pwd,
 * and one takes only the cookie.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IStudyFPresenter<V> extends BasePresenter<V> {
    public abstract void getFragmentType(String fragmentType);

    public abstract void getCheckPwd(String pwd);

    public abstract void getIsQianDao(String auth_cookie);
}
