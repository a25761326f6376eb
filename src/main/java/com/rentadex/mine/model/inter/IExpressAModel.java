/*
 * Declares a single token-based express-list request that answers through a CallBack.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IExpressAModel {


    void getExpressList(String token,CallBack callBack);
}
