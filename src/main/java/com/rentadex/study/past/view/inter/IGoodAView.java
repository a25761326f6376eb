/*
 * View callbacks for an error state, an empty state taking an int argument, a text toast, and four
 * response codes numbered 0 to 3.
 */
package com.rentadex.study.past.view.inter;

import com.rentadex.base.BaseAView;

public interface IGoodAView extends BaseAView {
    void showError();

    void showEmpty(int arg);

    int RESPONSE_ONE = 0x00;
    int RESPONSE_TWO = 0x01;
    int RESPONSE_THREE = 0x02;
    int RESPONSE_FOUR = 0x03;

    void showToast(String msg);
}
