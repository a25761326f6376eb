/*
 * Contract for list screens: response codes 0 to 2, plus callbacks for toast, error and empty
 * states by code, content, loading and finished loading.
 */
package com.rentadex.chooseclass.view.inter;

import com.rentadex.base.BaseAView;

public interface IChooseAutoListAView extends BaseAView {
    int RESPONSE_ONE = 0;
    int RESPONSE_TWO = 1;
    int RESPONSE_THREE = 2;

    void showToast(String msg);

    void showError(int code);

    void showEmpty(int code);

    void showContant();

    void showLoading();

    void finishLoad();
}
