/*
 * Declares a view that supplies a phone string and shows toast messages or an error.
 */
package com.rentadex.login.view.inter;

import com.rentadex.base.BaseAView;

public interface IRegistAView extends BaseAView{
    public int RESPONSE_ONE=0;
    public int RESPONSE_TWO=1;

    public String getPhone();


    public void showError();

    public void showToast(String str);

}
