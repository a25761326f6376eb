/*
 * View contract for the fragments of the live course detail screen: three result ids from 0 to 2,
 * an empty state and an error that both take a type, plus loading, content and toast.
 */
package com.rentadex.study.view.inter;

import com.rentadex.base.BaseAView;

/**
 * 简介：正方直播课详情所有模块代理接口<br/>
 * 负责界面：课程详情界面所有fragment<br/>
 */
public interface ILiveDetailFView extends BaseAView {

    static final int RESPONSE_ONE = 0;
    static final int RESPONSE_TWO = 1;
    static final int RESPONSE_THREE = 2;

    /**
     * 展示空布局
     */
    void showEmpty(int type);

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
    void showError(int type);

    /**
     * toast
     * @param msg
     */
    void showToast(String msg);
}
