/*
 * Model contract for the message and list fetches used by BadAPresenterImpl.
 */
package com.rentadex.study.past.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IBadAModel {
    void getMineMessage(String auth_cookie, CallBack callBack);

    void getThankList(String auth_cookie, CallBack callBack);
}
