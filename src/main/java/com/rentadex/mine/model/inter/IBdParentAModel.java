/*
 * Declares two token-based requests, getData and getScan, each answering through a CallBack.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IBdParentAModel {


    void getData(String token,CallBack callBack);

    void getScan(String token,CallBack callBack);

}
