/*
 * Contract for loading a section list from sc_id and an int count, answered through a CallBack.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IClassHomeFModel {

    void getSectionList(String auth_cookie , String sc_id, int noReadkey_count , CallBack callBack);

}
