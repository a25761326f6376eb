/*
 * Callback contract for a screen that switches among content, toast, empty, loading and error
 * states, with three response codes.
 */
package com.rentadex.mine.view.inter;

import com.rentadex.base.BaseAView;

public interface IAddressAView extends BaseAView {
    int RESPONSE_ONE = 0;
    int RESPONSE_TWO = 1;
    int RESPONSE_THREE = 2;

    void showContant();

    void showToast(String s);

    void showEmpty();

    void finishLoad();

    void showLoading();

    void showError(int i);


}
