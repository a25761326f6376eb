/*
 * Stand-in for the Alipay demo's AliPay (com.alipay.sdk.pay.demo; demo code that no artifact
 * holds): a billing stand-in. No Alipay client or pay server is reached here, so payV2() always
 * answers unpaid: it tells the user on the main thread that the payment was not made, and the order
 * stays unpaid on the server.
 */
package com.alipay.sdk.pay.demo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class AliPay {
    private final Activity activity;
    private final String orderInfo;

    public AliPay(Activity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    public void payV2() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
