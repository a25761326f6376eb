/*
 * View contract for the self-test homework part of the course detail screen: one result id and
 * calls that switch among empty, loading, content and error states.
 */
package com.rentadex.study.view.inter;

import com.rentadex.base.BaseAView;

/**
 * 简介：自测作业界面代理接口类<br/>
 * 负责界面：公锋课程课程详情界面自测作业模块<br/>
 */
public interface IWorkUnitAView extends BaseAView {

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
}
