/*
 * Declares fetching the set-up list and setting a named mode to an int state, via CallBack.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IStudySetUpAModel {


    void getSetUpList(String token,CallBack callBack);

    void getModeState(String token,String mode,int state,CallBack callBack);
}
