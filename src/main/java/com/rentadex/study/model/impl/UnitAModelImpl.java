/*
 * Sends four POST requests through OkGo: a unit list, a detection status, a mode list and a mode
 * update. Each method takes its address from UrlStrings.getUrl with a numeric key, adds the
 * caller's values as request parameters, and relays the outcome to the supplied CallBack. On
 * success the raw string Response is passed on unparsed. On failure only the no-argument onError
 * is called, so callers get no status or body. The class holds no fields, so the methods can be
 * called in any order.
 */
package com.rentadex.study.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.study.model.inter.IUnitAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class UnitAModelImpl implements IUnitAModel {

    /**
     * Request keys do not always match the Java names: for example epsId is sent as ed_id and
     * conf_wrong_num as base_wrong_url, so follow the keys the server expects. is_jie goes through
     * OkGo's boolean overload of params.
     */
    @Override
    public void getUnitList(String authCookie, boolean is_jie, String cid, String scId, String epsId, String ptype_id, String nps_id, String conf_wrong_num, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1088))
                .tag(this)
                .params("auth_cookie", authCookie)  //字符串登录令牌
                .params("is_jie", is_jie)   //布尔类型
                .params("c_id", cid)       //字符串
                .params("sc_id", scId)    // 字符串
                .params("ed_id", epsId)   //字符串
                .params("pt_id", ptype_id)  //字符串
                .params("nps_id", nps_id)   //字符串
                .params("base_wrong_url", conf_wrong_num)   //字符串
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Passes on the whole Response rather than only its body, and leaves
                        // parsing to the caller.
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The error Response is dropped here, so the callback learns nothing about
                        // the cause.
                        callBack.onError();
                    }
                });
    }

    /**
     * Sends the login cookie with sc_id, pt_id and c_id, relaying the result the same way as
     * getUnitList.
     */
    @Override
    public void getDetectionStatus(String authCookie, String scId, String psId, String ptypeId, String cId, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1157))
                .tag(this)
                .params("auth_cookie", authCookie)  //字符串登录令牌
                .params("sc_id", scId)       //字符串
                .params("pt_id", ptypeId)       //字符串
                .params("c_id", cId)    // 字符串
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                });
    }

    @Override
    public void getModeList(final CallBack callBack) {
        // This is the only request here without parameters, not even the login cookie.
        OkGo.<String>post(UrlStrings.getUrl(1148))
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                });
    }

    /**
     * The int numscredit goes through OkGo's int overload under md_id, and futu_uigt is sent under
     * nps_id.
     */
    @Override
    public void getModeUpdate(String auth_cookie, String sc_id, String pt_id, String c_id, String futu_uigt, int numscredit, int id_mode, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1149))
                .tag(this)
                .params("auth_cookie", auth_cookie)  //字符串登录令牌
                .params("sc_id", sc_id)       //字符串
                .params("pt_id", pt_id)       //字符串
                .params("c_id", c_id)    // 字符串
                .params("nps_id", futu_uigt)  //字符串
                .params("md_id", numscredit)   //整数
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                });
    }

}
