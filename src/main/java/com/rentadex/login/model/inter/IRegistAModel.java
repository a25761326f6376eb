/*
 * Declares requests for a code and a voice code for one phone number, each answered through a
 * callback.
 */
package com.rentadex.login.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IRegistAModel {
    public void getCode(String phoneNum, CallBack callBack);

    public void getVoiceCode(String phoneNum, CallBack callBack);
}
