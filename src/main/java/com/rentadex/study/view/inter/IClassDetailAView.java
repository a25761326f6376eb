/*
 * View contract for the live class status screen: a single result id, a network error callback and
 * a toast.
 */
package com.rentadex.study.view.inter;

import com.rentadex.base.BaseAView;

/**
 * 简介：直播课状态界面监听代理接口<br/>
 * 负责界面：ClassDetailActivity<br/>
 */
public interface IClassDetailAView extends BaseAView {

    static final int RESPONSE_ONE = 0;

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
