/*
 * Declares a paged essay-list request filtered by type, answering through a CallBack.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IEssayFModel {


    void getEssayList(String token,int page,int type,CallBack callBack);
}
