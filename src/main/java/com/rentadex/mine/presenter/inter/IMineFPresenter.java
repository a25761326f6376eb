package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:  我 Presenter
 */
public abstract class IMineFPresenter<V> extends BasePresenter<V> {
    //请求我的个人信息
    public abstract void getMineInfo(String cookie, String cookie_name);

}
