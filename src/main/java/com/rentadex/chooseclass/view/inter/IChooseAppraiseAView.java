/*
 * Base-view contract adding toast and error callbacks and response codes 0 to 2.
 */
package com.rentadex.chooseclass.view.inter;

import com.rentadex.base.BaseAView;

public interface IChooseAppraiseAView extends BaseAView {
    int RESPONSE_ONE = 0;
    int RESPONSE_TWO = 1;
    int RESPONSE_THREE = 2;

    void showToast(String msg);
    void showError();
}
