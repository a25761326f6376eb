/*
 * Abstract presenter that declares one paged request; the page number is an int and the cookie is
 * a string.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IStudyPublicFPresenter<V> extends BasePresenter<V>{
    public abstract void getPublicStudyList(String auth_cookie,int pagenum);
}
