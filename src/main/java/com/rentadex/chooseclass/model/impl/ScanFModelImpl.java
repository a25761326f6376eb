/*
 * Sends two POST requests and relays each raw response, or a bare error, to the caller's CallBack.
 * One goes to a fixed UrlStrings endpoint with an od_id, and the other goes to a URL the caller
 * supplies. Both are tagged with this instance.
 */
package com.rentadex.chooseclass.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.model.inter.IScanFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ScanFModelImpl implements IScanFModel
{
    @Override
    public void getCheck(String phoneNumber, String platform, final CallBack callBack)
    {
        // platform is sent as od_id. A failed request reaches callBack.onError.
        OkGo.<String>post(UrlStrings.getUrl(1115)).tag(this)
                .params("auth_cookie",phoneNumber)
                .params("od_id",platform)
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
    public void getScan(String mAliPayUrl, String authCookie, String checkNumber, String memberTitle, String payType, String aliPay, final CallBack callBack)
    {
        // The target is the caller's mAliPayUrl, and payType names the last parameter with aliPay
        // as its value: payType "pay" and aliPay "1" add pay=1 to the form. checkNumber goes out
        // as od_id.
        OkGo.<String>post(mAliPayUrl).tag(this)
                .params("auth_cookie",authCookie)
                .params("od_id", checkNumber)
                .params("member_title", memberTitle)
                .params(payType, aliPay)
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
