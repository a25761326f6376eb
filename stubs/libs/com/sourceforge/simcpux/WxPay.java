/*
 * Stand-in for the WeChat-Pay demo's WxPay (com.sourceforge.simcpux; demo code that no artifact
 * holds): a billing stand-in. No merchant key and no WeChat client are here, so wxPay() places no
 * order and always answers unpaid: it tells the user on the main thread that the payment was not
 * made, and the order stays unpaid on the server.
 */
package com.sourceforge.simcpux;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class WxPay {
    private final Context context;
    private final String subject;
    private final String notifyUrl;
    private final String orderId;
    private final String price;

    public WxPay(Context context, String sign, String subject, String notifyUrl, String orderId, String price) {
        this.context = context;
        this.subject = subject;
        this.notifyUrl = notifyUrl;
        this.orderId = orderId;
        this.price = price;
    }

    public void wxPay() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, "支付未完成", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
