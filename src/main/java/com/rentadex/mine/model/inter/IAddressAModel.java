/*
 * Declares an address fetch by token and a delete by d_id, each answering through a CallBack.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IAddressAModel {


    void getAddress(String token,CallBack callBack);

    void getDelete(String d_id,CallBack callBack);
}
