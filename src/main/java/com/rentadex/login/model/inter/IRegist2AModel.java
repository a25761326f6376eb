/*
 * Declares one registration request that sends phone, yzm, two passwords, name, xmLevel, xxId,
 * xxName and region, answered through a callback.
 */
package com.rentadex.login.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IRegist2AModel {
    public void Regist(String phoneNum, String yzm, String pwd,
                       String pwd2, String name, int xmLevel, String xxId, String xxName,
                       String province, String city, String district,
                       CallBack callBack);
}
