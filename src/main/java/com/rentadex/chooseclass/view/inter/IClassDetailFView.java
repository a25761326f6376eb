/*
 * Contract for a detail screen: seven response codes, 0 to 6, plus toast, error, empty, content
 * and loading states, a code-driven showIsSc and a boolean layout toggle.
 */
package com.rentadex.chooseclass.view.inter;

import com.rentadex.base.BaseAView;

public interface IClassDetailFView extends BaseAView {
    int RESPONSE_ONE = 0;
    int RESPONSE_TWO = 1;
    int RESPONSE_THREE = 2;
    int RESPONSE_FOUR = 3;
    int RESPONSE_FIVE = 4;
    int RESPONSE_SIX = 5;
    int RESPONSE_SEVEN = 6;

    void showToast(String msg);
    void showError(int code);
    void showEmpty(int code);
    void showIsSc(int code);
    void showContant();
    void showLoading();
    void finishLoad();
    void showTzLayout(boolean b);
}
