/*
 * View contract for the course list screen: one result id, calls that switch among empty, loading,
 * content and error states, and a toast.
 */
package com.rentadex.study.view.inter;

import com.rentadex.base.BaseAView;

/**
 * 简介：公锋课程课程列表界面所有代理接口类<br/>
 * 负责界面：公锋课程课程列表<br/>
 */
public interface IPublicListFView extends BaseAView {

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
     * tost
     * @param msg
     */
    void showToast(String msg);
}
