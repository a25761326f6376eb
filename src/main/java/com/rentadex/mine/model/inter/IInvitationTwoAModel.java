/*
 * Declares a getData request keyed by s_id, answering through a CallBack.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IInvitationTwoAModel {


    void getData(String s_id,CallBack callBack);
}
