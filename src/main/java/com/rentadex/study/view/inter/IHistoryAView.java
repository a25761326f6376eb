/*
 * View contract for the history course file list: one result id, content and loading states, and
 * an error callback that carries a code string.
 */
package com.rentadex.study.view.inter;

import com.rentadex.base.BaseAView;

/**
 * 简介：历史课程文件列表代理接口类<br/>
 * 负责界面：历史课程文件列表<br/>
 */
public interface IHistoryAView extends BaseAView {

    static final int RESPONSE_ONE = 0;
    /**
     * 加载正常
     */
    void showContant();

    /**
     * 加载中
     */
    void showLoading();

    /**
     * 网络返回错误
     */
    void showError(String code);

}
