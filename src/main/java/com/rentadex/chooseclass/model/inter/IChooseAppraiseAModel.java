/*
 * Model contract that requests fragment types for a user through a CallBack.
 */
package com.rentadex.chooseclass.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IChooseAppraiseAModel {
    public void getFragmentType(String userId, String token, CallBack callBack);
}
