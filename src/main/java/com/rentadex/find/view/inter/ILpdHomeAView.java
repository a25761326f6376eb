/*
 * Declares a view that exposes only a toast and one response tag, 0.
 */
package com.rentadex.find.view.inter;

import com.rentadex.base.BaseAView;

public interface ILpdHomeAView extends BaseAView {

    int RESPONSE_ONE = 0;

    void showToast();
}
