/*
 * Declares a view that only shows an error, with response tags 0 and 1.
 */
package com.rentadex.find.view.inter;

import com.rentadex.base.BaseAView;

public interface IDsAView extends BaseAView {

    int RESPONSE_ONE = 0;
    int RESPONSE_TWO = 1;

    void showError();
}
