/*
 * Model contract with two fetches, a page of Xl list data for a user, type and category, and the
 * menu data, both answered through a CallBack.
 */
package com.rentadex.find.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IXlCommunityAModel {
    void getXlListData(int page, String userId, String type, String categry, CallBack mCallBack);

    void getMenuData(CallBack mCallBack);
}
