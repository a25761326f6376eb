/*
 * Declares three paged list requests for the message screen, Point, Coin and Exp, each taking the
 * auth cookie and a page number.
 */
package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:   我的消息
 */
public abstract class IMineMsgAPresenter<V> extends BasePresenter<V> {
    public abstract void getPointList(String auth_cookie, int page_num);
    public abstract void getCoinList(String auth_cookie, int page_num);
    public abstract void getExpList(String auth_cookie, int page_num);

}
