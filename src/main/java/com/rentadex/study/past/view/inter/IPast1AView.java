/*
 * View callbacks for an error state and a text toast, plus two response codes.
 */
package com.rentadex.study.past.view.inter;

import com.rentadex.base.BaseAView;

public interface IPast1AView extends BaseAView {
    void showError();

    int RESPONSE_ONE = 0x00;
    int RESPONSE_TWO = 0x01;

    void showToast(String msg);

}
