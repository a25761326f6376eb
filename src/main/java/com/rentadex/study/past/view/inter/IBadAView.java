/*
 * View callbacks for loading, empty, error and showContant displays, a toast, and two response
 * codes.
 */
package com.rentadex.study.past.view.inter;

import com.rentadex.base.BaseAView;

public interface IBadAView extends BaseAView {
    void showLoading();

    void showEmpty();

    void showContant();

    void showError();

    int RESPONSE_ONE = 0x00;
    int RESPONSE_TWO = 0x01;

    void showToast();

}
