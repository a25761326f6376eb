/*
 * Model contract for gift data: GetGiftList fetches a filtered, sorted page of gifts, and
 * GetGiftSx fetches the Sx data for a type and ustar; both answer through a CallBack.
 */
package com.rentadex.find.model.inter;

import com.rentadex.base.callback.CallBack;

public interface ILpdFModel {
    void GetGiftList(String type, int ustar, String sort, String orders, String category, int page, CallBack mCallBack);

    void GetGiftSx(String type, int ustar, CallBack mCallBack);
}
