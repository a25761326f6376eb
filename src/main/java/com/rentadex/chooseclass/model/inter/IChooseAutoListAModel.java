/*
 * Model contract for a paged, status-filtered class list and the Sx list, both answered through a
 * CallBack.
 */
package com.rentadex.chooseclass.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IChooseAutoListAModel {
    public void getClassAutoList(String userId, String token, int page, int size
            , int status, CallBack callBack);
    public void getClassSxList(String userId, String token,CallBack callBack);
}
