/*
 * View contract for the courseware upload screen: two result ids, 0 and 1, plus a network error
 * callback and a toast.
 */
package com.rentadex.study.view.inter;

import com.rentadex.base.BaseAView;

/**
 * 简介：正方课程所有模块代理接口<br/>
 * 负责界面：课件上传界面<br/>
 */
public interface ILiveTeachAView extends BaseAView {

    static final int RESPONSE_ONE = 0;
    static final int RESPONSE_TWO = 1;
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
