/*
 * Model contract for class detail requests: applying to listen, checking that application,
 * versions, details, orders, ShopSc and the Taozhuang list, each answered through a CallBack.
 */
package com.rentadex.chooseclass.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IClassDetailFModel {
    public void getApplyListen(String userId, String token, String classId,
                               String applyType, CallBack callBack);

    /**
     * Takes no token, like getShopSc.
     */
    public void getCheckApplyListen(String userId, String classId, CallBack callBack);

    public void getChooseVersion(String userId, String token, String classId, CallBack callBack);

    public void getClassDetail(String userId, String token, String classId, String type, CallBack callBack);

    public void getOrder(String userId, String token, String classId, String productId,
                         String sku, String couponId, CallBack callBack);

    public void getShopSc(String userId, String classId, CallBack callBack);

    /**
     * Token comes third here, after classId, not second as in the other methods.
     */
    public void getTaozhuangList(String userId, String classId, String token, CallBack callBack);
}
