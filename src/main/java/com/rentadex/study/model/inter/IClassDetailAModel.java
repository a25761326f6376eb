/*
 * Contract for loading a single class detail from sc_id and cs_id through a CallBack.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IClassDetailAModel {

    void getClassDetail(String auth_cookie, String sc_id,String cs_id, CallBack callBack);

}
