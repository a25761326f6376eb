/*
 * Contract for one page of a ranking, selected by an int tag, a saved sc_id and a currentPage
 * number.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IRankListFModel {
    void getRankList(String auth_cookie, int tag, String save_sc_id, int currentPage, CallBack callBack);
}
