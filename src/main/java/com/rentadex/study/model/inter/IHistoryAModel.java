/*
 * Contract for a history list request that takes the login cookie and three string values.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IHistoryAModel {

    void getHistoryList(String auth_cookie, String futu_uigt, String numscredit, String couT, CallBack callBack);

}
