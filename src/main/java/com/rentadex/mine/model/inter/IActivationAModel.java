/*
 * Declares the K_card check and the student-info fetch, each reporting back through a CallBack.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IActivationAModel {


    void getCheckoutKcard(String K_card,String stu_id,CallBack callBack);

    void getStuInfo(String stu_id, CallBack callBack);

}
