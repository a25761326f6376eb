/*
 * Declares fetching the Tch class list and a getTchChg request that takes an int s_id.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface ISetTeacherAModel {


    void getTchClassList(String token,CallBack callBack);

    void getTchChg(String token,int s_id,CallBack callBack);

}
