package com.common.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The countdown on a "get code" button of a screen; it stops touching the view once the screen
 * is finishing.
 */
public class TimeCountUtil extends CountDownTimer {
    private final Activity activity;
    private final TextView button;

    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        button.setClickable(false);
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        if (activity.isFinishing()) return;
        button.setText("重新获取");
        button.setClickable(true);
        button.setEnabled(true);
    }
}
