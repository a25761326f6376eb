/*
 * Contract for a study list request that needs only the login cookie and answers through a
 * CallBack.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IStudyAutoFModel {

    void getAutoStudyList(String auth_cookie, CallBack callBack);

}
