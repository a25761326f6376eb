/*
 * Model contract for the list fetch and the f_id plus id submission used by
 * AgainPastAPresenterImpl.
 */
package com.rentadex.study.past.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IAgainPastAModel {
    void getBreast(String auth_cookie, CallBack callBack);

    void getSubmitThanks(String auth_cookie, String f_id, int id, CallBack callBack);
}
