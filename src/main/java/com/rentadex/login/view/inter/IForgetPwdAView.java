/*
 * Declares a view that supplies the phone number, Yzm value and two password strings, and shows
 * tips, errors and toast messages.
 */
package com.rentadex.login.view.inter;

import com.rentadex.base.BaseAView;

public interface IForgetPwdAView extends BaseAView{
    public int RESPONSE_ONE=0;
    public int RESPONSE_TWO=1;

    public String getPhoneNum();

    public String getYzm();

    public String getPwd();

    public String getNewPwd();

    public void showTips(String str);

    public void showError();

    public void showToast(String str);

}
