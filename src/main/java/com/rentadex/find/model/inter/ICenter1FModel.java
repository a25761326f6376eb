/*
 * Model contract: fetch a paged center list by keyword, page, page size and type, with the outcome
 * reported through the CallBack.
 */
package com.rentadex.find.model.inter;

import com.rentadex.base.callback.CallBack;

public interface ICenter1FModel {
    void getCenterList(String keyword, int page, int pageSize, int type, CallBack mCallBack);
}
