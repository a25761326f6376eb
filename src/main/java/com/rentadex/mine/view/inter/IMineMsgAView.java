/*
 * Same state callbacks as IAddressAView except that showContant takes an int, but declared
 * directly on BaseAView rather than extending it.
 */
package com.rentadex.mine.view.inter;

import com.rentadex.base.BaseAView;

public interface IMineMsgAView extends BaseAView {
    int RESPONSE_ONE = 0;
    int RESPONSE_TWO = 1;
    int RESPONSE_THREE = 2;

    void showContant(int i);

    void showToast(String s);

    void showEmpty();

    void finishLoad();

    void showLoading();

    void showError(int i);


}
