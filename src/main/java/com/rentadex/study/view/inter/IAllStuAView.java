/*
 * View contract for the history file screen: one result id, calls that switch among empty,
 * loading, content and error states, and a toast.
 */
package com.rentadex.study.view.inter;

import com.rentadex.base.BaseAView;

/**
 * 简介：正方课程所有模块代理接口类<br/>
 * 负责界面：历史文件界面<br/>
 */
public interface IAllStuAView extends BaseAView {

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
     * toast
     * @param msg
     */
    void showToast(String msg);

}
