/*
 * Requests a payment string from the server for one order and hands it to AliPay to start payment.
 * The constructor captures the activity, cookie, order id and subject. getSign posts these
 * asynchronously with OkGo. On success it reads the "url" field of the JSON reply as the sign and
 * passes it to AliPay.payV2.
 */
package com.alipay.sdk.pay.demo.util;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.pay.demo.AliPay;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class GetSign {

    private Activity context;
    private String auth_cookie;
    private String od_id;
    private String subject;
    /**
     * Set only by the request callbacks: the reply's "url" on success, null on error.
     */
    private String sign;

    public GetSign(Activity context, String auth_cookie, String od_id, String subject) {
        this.context = context;
        this.auth_cookie = auth_cookie;
        this.od_id = od_id;
        this.subject = subject;
    }

    public void getSign() {
        // Sends the cookie, order id and subject as form parameters, tagged with this object so
        // OkGo can group the request by its owner.
        OkGo.<String>post(UrlStrings.getUrl(1128))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("od_id", od_id)
                .params("subject", subject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        try {
                            JSONObject jsonObject=new JSONObject(response.body());
                            // A missing "url" key does not throw here, so AliPay is still created.
                            // A reply that is not JSON throws, is only printed, and no payment
                            // starts.
                            sign=jsonObject.optString("url");
                            AliPay aliPay=new AliPay(context,sign);
                            aliPay.payV2();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        sign=null;
                    }
                });
    }
}
