/*
 * Declares a view that shows toast messages or an error, with two response codes.
 */
package com.rentadex.login.view.inter;

import com.rentadex.base.BaseAView;

public interface IRegist2AView extends BaseAView {

    public int RESPONSE_ONE=0;
    public int RESPONSE_TWO=1;

    public void showToast(String str);

    public void showError();
}
