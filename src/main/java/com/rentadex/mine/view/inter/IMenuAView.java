/*
 * Minimal BaseAView extension that declares three response code constants and a single toast
 * callback.
 */
package com.rentadex.mine.view.inter;

import com.rentadex.base.BaseAView;

public interface IMenuAView extends BaseAView {
    int RESPONSE_ONE = 0;
    int RESPONSE_TWO = 1;
    int RESPONSE_THREE = 2;


    void showToast(String s);


}
