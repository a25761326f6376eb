/*
 * Model contract for fetching coupons of a given type through a CallBack.
 */
package com.rentadex.chooseclass.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IChooseCouponAModel {
    public void getCouponsList(String userId, String token, String couponType, CallBack callBack);
}
