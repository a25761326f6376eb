/*
 * Declares two requests for study-code activation: checking a code and loading student
 * information.
 */
package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:  学习码激活 Presenter
 */
public abstract class IActivationAPresenter<V> extends BasePresenter<V> {
    public abstract void getCheckoutKcard(String auth_cookie,String studyCode);
    public abstract void getStuInfo(String auth_cookie);

}
