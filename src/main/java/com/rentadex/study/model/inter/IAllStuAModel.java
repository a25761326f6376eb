/*
 * Contract for fetching classmate information by sc_id and an int count through a CallBack.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IAllStuAModel {

    //获取同学信息
    void getAllStu(String auth_cookie,String sc_id,int noReadkey_count,CallBack callBack);

}
