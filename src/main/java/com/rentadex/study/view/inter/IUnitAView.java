/*
 * View contract for the course detail unit screens: four result ids from 0 to 3, an error that
 * takes a type, empty, loading and content states, a red hint view toggle and a toast.
 */
package com.rentadex.study.view.inter;

import com.rentadex.base.BaseAView;

/**
 * 简介：正方直播课详情界面所有模块代理接口<br/>
 * 负责界面：课程详情界面所有fragment<br/>
 */
public interface IUnitAView extends BaseAView {

    static final int RESPONSE_ONE = 0;
    static final int RESPONSE_TWO = 1;
    static final int RESPONSE_THREE = 2;
    static final int RESPONSE_FOUR = 3;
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
     * @param type
     */
    void showError(int type);

    /**
     * 是否显示红色提示视图
     */
    void showRedView(boolean show);

    /**
     * toast
     * @param msg
     */
    void showToast(String msg);
}
