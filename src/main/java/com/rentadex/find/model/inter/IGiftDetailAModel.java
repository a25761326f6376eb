/*
 * Model contract with two requests on one gift id: loading its detail, and joining it with an
 * address, each reporting back through its CallBack.
 */
package com.rentadex.find.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IGiftDetailAModel {
    void getGiftDetail(String giftId, String type, CallBack mCallBack);

    void getGiftJoin(String giftId, String address, String type, CallBack mCallBack);

}
