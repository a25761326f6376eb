/*
 * Model contract: fetch type data for one id, with the result delivered to the CallBack.
 */
package com.rentadex.find.model.inter;

import com.rentadex.base.callback.CallBack;

public interface ICentreAModel {
    void getTypeData(String id, CallBack mCallBack);

}
