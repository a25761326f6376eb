/*
 * Declares a view's content, loading, error and empty states plus a toast, with response tags 0
 * and 1.
 */
package com.rentadex.find.view.inter;

import com.rentadex.base.BaseAView;

public interface IXlCommunityAView extends BaseAView {

    int RESPONSE_ONE = 0;
    int RESPONSE_TWO = 1;

    //显示内容
    void showContant();

    //显示加载
    void showLoading();

    //显示错误
    void showError();

    //显示空
    void showEmpty();

    //显示请求数据Toast
    void showToast();
}
