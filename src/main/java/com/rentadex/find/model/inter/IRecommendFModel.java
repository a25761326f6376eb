/*
 * Model contract: fetch a page of Tj data for a keyword and page size, answered through the
 * CallBack.
 */
package com.rentadex.find.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IRecommendFModel {
    void getCenterTj(String keyword, int page, int pageSize, CallBack mCallBack);

}
