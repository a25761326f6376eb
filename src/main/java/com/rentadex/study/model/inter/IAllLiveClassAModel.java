/*
 * Contract for fetching playback and live class lists by cs_id, with each result delivered through
 * a CallBack.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IAllLiveClassAModel {

    //回放下课表
    void getAllPlayBackList(String auth_cookie, String cs_id, CallBack callBack);
    //直播下课表
    void getAllClassList(String auth_cookie, String cs_id, CallBack callBack);

}
