/*
 * Contract for a live study list request that needs only the login cookie.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IStudyLiveFModel {

    void getLiveStudyList(String auth_cookie,CallBack callBack);

}
