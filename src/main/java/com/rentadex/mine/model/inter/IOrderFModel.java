/*
 * Declares a paged order-list request filtered by type, answering through a CallBack.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IOrderFModel {


    void getOrderList(String token,int type,int current_page,CallBack callBack);
}
