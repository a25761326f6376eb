/*
 * View contract for a single-subject ranking fragment: one result id, calls that switch among
 * empty, loading, content and error states, and a toast.
 */
package com.rentadex.study.view.inter;

import com.rentadex.base.BaseAView;

/**
 * 简介：排行榜的单科Fragment的代理接口类
 * 负责界面：单科排行榜<br/>
 */
public interface IRankListFView extends BaseAView {

    static final int RESPONSE_ONE = 0;
    /**
     * 展示空布局
     */
    void showEmpty();

    /**
     * 加载中
     */
    void showLoading();

    /**
     * 加载正常
     */
    void showContant();


    /**
     * 网络返回错误
     */
    void showError();

    /**
     * 吐司消息
     * @param msg
     */
    void showToast(String msg);
}
