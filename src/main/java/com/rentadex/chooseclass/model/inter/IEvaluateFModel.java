/*
 * Model contract for one paged list request taking index and size, answered through a CallBack.
 */
package com.rentadex.chooseclass.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IEvaluateFModel {
    public void getAppList(String userId, String token, int index,
                           int size, CallBack callBack);
}
