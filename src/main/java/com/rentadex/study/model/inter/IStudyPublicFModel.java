/*
 * Contract for a public study list request that takes the login cookie and an int count.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IStudyPublicFModel {

    void getPublicStudyList(String auth_cookie, int noReadkey_count, CallBack callBack);

}
