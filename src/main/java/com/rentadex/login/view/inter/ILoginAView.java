/*
 * Declares login view callbacks for a dialog, toasts, an error and a BeanLoginInfo result with an
 * int code; unlike its siblings here, it does not extend BaseAView.
 */
package com.rentadex.login.view.inter;

import com.ralrodor.bean.BeanLoginInfo;

public interface ILoginAView {

    public int RESPONSE_ONE=0;
    public int RESPONSE_TWO=1;



    public void showDialog();

    public void cancelDialog();

    public void showToast(String str);


    public void response(BeanLoginInfo info,int i);

    public void showError();

}
