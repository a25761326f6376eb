/*
 * Wraps seven POST requests. Each is tagged with this instance and each forwards the raw String
 * response to callBack.onSuccess, or calls callBack.onError with no argument on failure. The class
 * keeps no state of its own; only getOrder reads values from the static fields of AppData, so
 * those must be set before it runs. The two listen methods take the auth_cookie from their appId
 * argument, while the others take it from phoneNumber.
 */
package com.rentadex.chooseclass.model.impl;

import com.common.AppData;
import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.model.inter.IClassDetailFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ClassDetailFModelImpl implements IClassDetailFModel
{
    @Override
    public void getChooseVersion(String phoneNumber, String selectClass, String per_id, final CallBack callBack)
    {
        // selectClass goes out as cgi_id and per_id as cgm_id, the same names that
        // BeanChooseVersion holds.
        OkGo.<String>post(UrlStrings.getUrl(1079)).tag(this)
                .params("auth_cookie",phoneNumber)
                .params("cgi_id",selectClass)
                .params("cgm_id",per_id)
                .execute(new StringCallback()
                {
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
    public void getClassDetail(String phoneNumber, String selectClass, String selectGrade, String selectVersion, final CallBack callBack)
    {
        // Sends gs_id, cgi_id and bv_id from selectClass, selectGrade and selectVersion, in that
        // order; the same three ids appear in BeanClassDetail.glist.
        OkGo.<String>post(UrlStrings.getUrl(1074)).tag(this)
                .params("auth_cookie",phoneNumber)
                .params("gs_id",selectClass)
                .params("cgi_id",selectGrade)
                .params("bv_id",selectVersion)
                .execute(new StringCallback()
                {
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
    public void getTaozhuangList(String phoneNumber, String selectClass, String selectGrade, final CallBack callBack)
    {
        // Sends the same gs_id and cgi_id pair as getClassDetail, but without bv_id.
        OkGo.<String>post(UrlStrings.getUrl(1073)).tag(this)
                .params("auth_cookie",phoneNumber)
                .params("gs_id",selectClass)
                .params("cgi_id",selectGrade)
                .execute(new StringCallback()
                {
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
    public void getShopSc(String phoneNumber, String selectClass, final CallBack callBack)
    {
        // type is fixed at 0, and the course id goes out as id rather than gs_id.
        OkGo.<String>post(UrlStrings.getUrl(1080)).tag(this)
                .params("id",selectClass)
                .params("type",0)
                .params("auth_cookie",phoneNumber)
                .execute(new StringCallback()
                {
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
    public void getOrder(String phoneNumber, String  cgi_id, String firPrice, String final_price, String selection, String  cgi_price, final CallBack callBack)
    {
        // Only auth_cookie, gs_id (from the cgi_id argument) and bv_data (from cgi_price) come
        // from the arguments. coupons_str, bv_id, cgi_id and pay_type are read from
        // AppData.yhj_id, bv_id, cgi_id and selection while the request is built, so those fields
        // must hold the current choices first.
        OkGo.<String>post(UrlStrings.getUrl(1104)).tag(this)
                .params("auth_cookie",phoneNumber)
                .params("gs_id",cgi_id)
                .params("coupons_str",AppData.yhj_id)
                .params("bv_id",AppData.bv_id)
                .params("cgi_id",AppData.cgi_id)
                .params("bv_data",cgi_price)
                .params("pay_type",AppData.selection)
                .execute(new StringCallback()
                {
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
    public void getApplyListen(String gs_id, String edName, String phoneNumber, String appId, final CallBack callBack)
    {
        // phoneNumber goes out as phone and appId as auth_cookie, unlike the earlier methods,
        // where phoneNumber fills auth_cookie.
        OkGo.<String>post(UrlStrings.getUrl(1143)).tag(this)
                .params("gs_id", gs_id)
                .params("name", edName)
                .params("phone", phoneNumber)
                .params("auth_cookie", appId)
                .execute(new StringCallback()
                {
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
    public void getCheckApplyListen(String gs_id, String appId, final CallBack callBack)
    {
        // Sends the same gs_id and auth_cookie as getApplyListen, but no name or phone.
        OkGo.<String>post(UrlStrings.getUrl(1144)).tag(this)
                .params("gs_id", gs_id)
                .params("auth_cookie", appId)
                .execute(new StringCallback()
                {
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
