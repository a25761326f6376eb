/*
 * Declares two token-based requests: a fragment-type lookup by type and stuId, and a coupon
 * fragment-type lookup.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IMenuAModel {


    void getFragmentType(String token, String type, String stuId,CallBack callBack);

    void getCouponsFragmentType(String token,CallBack callBack);

}
