/*
 * Shows the shipping time, courier and tracking number passed in the intent, and lets the user
 * copy the number. The BaseActivity hooks split the work: checkIntent stores the three extras,
 * initActivityView binds the views, initData fills them, and initListener wires the copy action.
 * initData depends on both earlier hooks, because it reads the stored extras and the bound views.
 */
package com.rentadex.mine.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.util.PhoneUtil;
import com.rentadex.R;
import com.common.util.ActivityUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 快递Activity
 */
public class ExpressActivity extends BaseActivity {
    private TextView mExpressTime;
    private TextView mExpressCompany;
    private TextView mExpressNumber;
    private TextView mExpressCopy;
    private String type;
    private String number;
    private String time;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @NotNull
    @Override
    public String getLoggerTag() {
        return null;
    }

    @Override
    public void checkIntent(@NotNull Intent intent) {
        type = intent.getStringExtra("type");
        number = intent.getStringExtra("number");
        time = intent.getStringExtra("time");
    }

    @Override
    public int layoutId() {
        return R.layout.activity_express;
    }

    @Override
    public void initActivityView() {
        mExpressTime = (TextView) findViewById(R.id.tv_express_time);
        mExpressCompany = (TextView) findViewById(R.id.tv_express_company);
        mExpressNumber = (TextView) findViewById(R.id.tv_express_number);
        mExpressCopy = (TextView) findViewById(R.id.tv_express_copy);
    }

    @Override
    public void initData() {
        mExpressTime.setText("发货时间：" + time);

        // An empty courier string shows a no-information placeholder in place of a name.
        if (type.equals("")) {
            mExpressCompany.setText("快递公司：暂无物流信息");
        } else {
            mExpressCompany.setText("快递公司：" + type);
        }

        // A tracking number of "0" is shown as missing and hides the copy button, so its listener
        // cannot fire.
        if (number.equals("0")) {
            mExpressNumber.setText("快递单号：暂无物流信息");
            mExpressCopy.setVisibility(View.GONE);
        } else {
            mExpressNumber.setText("快递单号：" + number);
        }
    }

    @Override
    public void initListener() {
        mExpressCopy.setOnClickListener(view -> {
            // Copies the stored tracking number and passes the success message to show.
            PhoneUtil.copyText(ExpressActivity.this, number, "复制成功！");
        });
    }

    @Override
    public void onNetworkReConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public void onBackPressed() {
        // Does not call super. It removes the activity from the ActivityUtil list and finishes
        // with the slide transition.
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
