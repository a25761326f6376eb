/*
 * Declares a paged coupon-list request filtered by status, answering through a CallBack.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface ICouponsFModel {


    void getConponsList(String token,int status,int page,CallBack callBack);
}
