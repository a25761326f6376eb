/*
 * Declares a view with content, loading, error and empty states, a toast taking a string, and
 * noAddress.
 */
package com.rentadex.find.view.inter;

import com.rentadex.base.BaseAView;

public interface IGiftDetailAView extends BaseAView {

    int RESPONSE_ONE = 0;
    int RESPONSE_TWO = 1;

    void showContant();

    void showLoading();

    void showError();

    void showEmpty();

    void showToast(String code);

    void noAddress();
}
