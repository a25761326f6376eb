/*
 * Fetches two image URLs and a check result through ScanFModelImpl and forwards them to an
 * IScanFView. getScan passes its six strings to the model by position. Its success body is read
 * with org.json, and for status 200 qr_pic and pic_url go to the view. getCheck reports to the
 * view only when the status is 200 and ret is true. It uses response code 1, so the view can tell
 * it apart from getScan's code 0.
 */
package com.rentadex.chooseclass.presenter.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.model.impl.ScanFModelImpl;
import com.rentadex.chooseclass.model.inter.IScanFModel;
import com.rentadex.chooseclass.presenter.inter.IScanFPresenter;
import com.rentadex.chooseclass.view.inter.IScanFView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class ScanFPresenterImpl extends IScanFPresenter<IScanFView> {

    private IScanFModel mIScanFModel;

    public ScanFPresenterImpl(){
        mIScanFModel = new ScanFModelImpl();
    }

    @Override
    public void getScan(String userId, String classId, String typeId, String isPrice, String desc, String time) {
        mIScanFModel.getScan(userId,classId,typeId,isPrice,desc,time,new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // optString turns a numeric status into text, so both 200 and "200" in the
                    // JSON match here. A missing status does not match and falls through to the
                    // toast branch.
                    if (jsonObject.optString("status").equals("200")){
                        String pic_url = jsonObject.optString("pic_url");
                        String qr_pic = jsonObject.optString("qr_pic");
                        getView().getQrUrl(qr_pic);
                        getView().getPicUrl(pic_url);
                        // pic_url reaches the view twice, once through getPicUrl and once as the
                        // response with code 0.
                        getView().response(pic_url,0);
                    }else {
                        getView().showToast("获取二维码失败，请刷新二维码");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                // A failed request shows the same toast as a non-200 status, so the user sees one
                // message for both cases.
                if (getView() != null) {
                    getView().showToast("获取二维码失败，请刷新二维码");
                }
            }
        });
    }

    @Override
    public void getCheck(String userId, String orderId) {
        mIScanFModel.getCheck(userId, orderId, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.optString("status").equals("200")){
                        // optBoolean gives false when ret is missing or not true, so the view
                        // hears nothing until the server reports true. A non-200 status, a parse
                        // failure and a failed request are also silent, since onError is empty.
                        if (jsonObject.optBoolean("ret")){
                            getView().response(body, 1);
                            getView().showToast("支付成功");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
