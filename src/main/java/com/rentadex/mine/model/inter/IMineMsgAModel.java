/*
 * Declares three list requests, for coin, exp and point records, each taking the same token and
 * f_type.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IMineMsgAModel {


    void getCoinList(String token,int f_type,CallBack callBack);

    void getExpList(String token,int f_type,CallBack callBack);

    void getPointList(String token,int f_type,CallBack callBack);
}
