/*
 * View contract for the fragments of the course detail screen: four result ids from 0 to 3, an
 * empty state that takes a code and message, an error that takes a code, loading and content
 * states, a follow-state callback and a toast.
 */
package com.rentadex.study.view.inter;

import com.rentadex.base.BaseAView;

/**
 * 简介：公锋课程课程详情界面所有模块代理接口<br/>
 * 负责界面：课程详情界面所有fragment<br/>
 */
public interface IPublicDetailAView extends BaseAView {

    static final int RESPONSE_ONE = 0;
    static final int RESPONSE_TWO = 1;
    static final int RESPONSE_THREE = 2;
    static final int RESPONSE_FOUR = 3;
    /**
     * 展示空布局
     */
    void showEmpty(int msg_code,String msg);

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
    void showError(int msg_code);

    /**
     * 关注状态
     * @param msg_code
     */
    void isAttention(int msg_code);

    /**
     * toast
     * @param msg
     */
    void showToast(String msg);

}
