/*
 * Contract with a single type check that needs only the login cookie and answers through a
 * CallBack.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IRankListAModel {
    //检测网校ID
    void getFragmentType(String auth_cookie, CallBack callBack) ;
}
