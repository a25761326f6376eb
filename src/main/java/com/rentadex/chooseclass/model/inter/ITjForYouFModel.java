/*
 * Model contract for the paged Tj list, the Lb list and the grade list; the grade list needs no
 * user id.
 */
package com.rentadex.chooseclass.model.inter;

import com.rentadex.base.callback.CallBack;

public interface ITjForYouFModel {
    public void getTjList(String userId, int index, CallBack callBack);

    public void getLbList(String userId, CallBack callBack);

    public void getGradeList(CallBack callBack);
}
