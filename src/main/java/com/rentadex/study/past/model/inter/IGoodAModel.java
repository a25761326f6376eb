/*
 * Model contract with four cookie-based calls; every method is void, so results arrive only
 * through the passed CallBack.
 */
package com.rentadex.study.past.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IGoodAModel {
    void getMineMessage(String auth_cookie, CallBack callBack);

    void getOtherStu(String auth_cookie, CallBack callBack);

    void getThankList(String auth_cookie, CallBack callBack);

    void postJy(String auth_cookie, String to_uid, int key, CallBack callBack);
}
