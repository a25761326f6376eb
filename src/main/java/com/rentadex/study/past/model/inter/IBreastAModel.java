/*
 * Model contract for fetching the list and submitting one f_id, used by BreastAPresenterImpl.
 */
package com.rentadex.study.past.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IBreastAModel {
    void getBreast(String auth_cookie, CallBack callBack);

    void submitBreast(String auth_cookie, String f_id, CallBack callBack);
}
