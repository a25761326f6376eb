/*
 * Contract with three requests that each take only the login cookie and report back through a
 * CallBack.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IStudyFModel {

    //检测网校ID激活状态
    void getCheckPwd(String auth_cookie, CallBack callBack);

    //检测网校ID
    void getFragmentType(String auth_cookie, CallBack callBack);

    //检测是否签到
    void getIsQianDao(String auth_cookie, CallBack callBack);

}
