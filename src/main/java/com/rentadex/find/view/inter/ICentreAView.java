/*
 * Declares a view with content and error states and two response tags, 0 and 1.
 */
package com.rentadex.find.view.inter;

import com.rentadex.base.BaseAView;

public interface ICentreAView extends BaseAView {

    int RESPONSE_ONE = 0;
    int RESPONSE_TWO = 1;

    //显示内容
    void showContant();

    //显示错误
    void showError();
}
