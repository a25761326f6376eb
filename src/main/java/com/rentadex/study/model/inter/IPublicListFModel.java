/*
 * Contract for a list request that takes no login cookie, only three string values.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IPublicListFModel {

    void getPtkcList(String save_sc_id , String save_passwd , String auth_son, CallBack callBack);

}
