/*
 * Declares a token-based profile-info request narrowed by type, answering through a CallBack.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IMineFModel {


    void getMineInfo(String token,String type, CallBack callBack);
}
