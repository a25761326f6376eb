/*
 * Contract with two requests keyed by sc_id: one that also takes a live id, and a detail fetch.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface ILiveTeachAModel {
    //检测网校ID
    void getFragmentType(String auth_cookie, String liveid, String sc_id, CallBack callBack) ;

    void getDetail(String auth_cookie, String sc_id, CallBack callBack) ;
}
