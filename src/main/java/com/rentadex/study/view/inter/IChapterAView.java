/*
 * View contract shared by the pre-class, class notes and after-class screens: three result ids
 * from 0 to 2, calls that switch among empty, loading, content and error states, and a toast
 * message.
 */
package com.rentadex.study.view.inter;

import com.rentadex.base.BaseAView;

/**
 * 简介：课前预习任务、课堂笔记、课后巩固代理接口类<br/>
 * 负责界面：课前预习任务、课堂笔记、课后巩固界面<br/>
 */
public interface IChapterAView extends BaseAView {


    static final int RESPONSE_ONE = 0;
    static final int RESPONSE_TWO = 1;
    static final int RESPONSE_THREE = 2;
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
