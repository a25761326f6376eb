/*
 * Declares two fragment-type requests: one taking cookie, stuId and from, and one for coupons.
 */
package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:  家长学习
 */
public abstract class IMenuAPresenter<V> extends BasePresenter<V> {
    //请求作业/讲义
    public abstract void getFragmentType(String cookie, String stuId, String from);
    public abstract void getCouponsFragmentType(String auth_cookie);
}
