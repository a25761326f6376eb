/*
 * Model contract: fetch one page of Sd list entries, filtered by category and keyword and ordered
 * by orders, answered through the CallBack.
 */
package com.rentadex.find.model.inter;

import com.rentadex.base.callback.CallBack;

public interface ISdListAModel {
    void getSdList(int page, String category, String keyword, String orders, CallBack mCallBack);
}
