/*
 * BaseAView extension with one response code, a toast callback and a load-finished signal.
 */
package com.rentadex.mine.view.inter;

import com.rentadex.base.BaseAView;

public interface IMineFView extends BaseAView {
    int RESPONSE_ONE = 0;

    void showToast(String s);

    void finishLoad();
}
