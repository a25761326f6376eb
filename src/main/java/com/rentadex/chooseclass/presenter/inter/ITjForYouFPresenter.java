/*
 * Abstract base of TjForYouFPresenterImpl, whose three requests report to the view with codes 0, 2
 * and 1.
 */
package com.rentadex.chooseclass.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class ITjForYouFPresenter<V> extends BasePresenter<V> {

    public abstract void getTjList(String isVersion,int page);

    public abstract void getGradeList();

    public abstract void getLbList(String isBus);
}
