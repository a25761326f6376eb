/*
 * Declares a view's content, loading, error and empty states, with one response tag, 0.
 */
package com.rentadex.find.view.inter;

import com.rentadex.base.BaseAView;

public interface IRecommendFView extends BaseAView {

    int RESPONSE_ONE = 0;

    //显示内容
    void showContant();

    //显示加载
    void showLoading();

    //显示错误
    void showError();

    //显示空
    void showEmpty();
}
