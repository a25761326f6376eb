/*
 * Declares requests to fetch a code and to set a new password, each answered through a callback.
 */
package com.rentadex.login.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IForgetPwdAModel {
    public void getCode(String phoneNum, CallBack callBack);

    public void setPwd(String phoneNum, String yzm, String pwd, String newPwd, CallBack callBack);
}
