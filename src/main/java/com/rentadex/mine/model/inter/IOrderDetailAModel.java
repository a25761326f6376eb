/*
 * Declares three calls keyed by token and order_num: order detail, getJyOrder and getOrderCancle,
 * each through a CallBack.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IOrderDetailAModel {


    void getOrderDetail(String token,String order_num,CallBack callBack);

    void getJyOrder(String token,String order_num,CallBack callBack);

    void getOrderCancle(String token,String order_num,CallBack callBack);

}
