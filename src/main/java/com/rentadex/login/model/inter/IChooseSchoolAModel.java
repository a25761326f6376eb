/*
 * Declares a school-list request filtered by region, segment and name, answered through a
 * callback.
 */
package com.rentadex.login.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IChooseSchoolAModel {
    public void getSchoolListData(String province, String city, String district, int segment, String name, CallBack callBack);
}
