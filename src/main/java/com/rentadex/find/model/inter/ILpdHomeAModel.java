/*
 * Model contract: fetch fragment type data for an id, answering through the CallBack.
 */
package com.rentadex.find.model.inter;

import com.rentadex.base.callback.CallBack;

public interface ILpdHomeAModel {
    void getFragmentType(String id, CallBack mCallBack);

}
