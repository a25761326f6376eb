/*
 * Model contract: GetDs fetches one page of Ds data for an id and a type, and answers through the
 * CallBack.
 */
package com.rentadex.find.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IDsAModel {
    void GetDs(int id, String type, int page, CallBack mCallBack);
}
