/*
 * Model contract with two CallBack requests: one submits a scan with voucher, type and ids, the
 * other a check needing only user and token.
 */
package com.rentadex.chooseclass.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IScanFModel {
    public void getScan(String userId, String token, String voucher, String type,
                        String hd_id, String product_id, CallBack callBack);

    public void getCheck(String userId, String token, CallBack callBack);
}
