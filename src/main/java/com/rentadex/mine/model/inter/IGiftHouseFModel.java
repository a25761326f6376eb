/*
 * Declares a paged, sized gift-list request filtered by type and status, answering via CallBack.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IGiftHouseFModel {


    void getGiftList(int type, String token, int page, int size, int status,CallBack callBack);
}
