package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:  物流信息
 */
public abstract class IExpressAPresenter<V> extends BasePresenter<V> {
    //请求物流信息
    public abstract void getExpressList(String cookie);

}
