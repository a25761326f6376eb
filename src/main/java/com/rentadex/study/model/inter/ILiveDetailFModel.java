/*
 * Contract for a single list request that mixes string values with an int count, answered through
 * a CallBack.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface ILiveDetailFModel {

    void getList(String auth_cookie , String futu_uigt , int noReadkey_count , String numscredit ,CallBack callBack);

}
