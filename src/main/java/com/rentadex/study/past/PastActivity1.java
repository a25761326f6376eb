/*
 * Shows a small screen that closes when touched outside and loads the caller's record once when
 * created. It fills the date, count, last-date text and avatar from the reply. Its only button
 * sends nothing: it closes this screen and opens BreastActivity.
 */
package com.rentadex.Study.Past;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.past.bean.BeanPast;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class PastActivity1 extends Activity implements View.OnClickListener {


    private TextView txtPastNowDate;
    private TextView txtPastSuccess;
    private TextView txtPastLast;
    private Button btnPastSubmit;
    private ImageView ivPastTx;

    /**
     * Platform preferences file loginMsg, read only in onCreate; an absent auth_cookie gives an
     * empty string.
     */
    private SharedPreferences sharedPreferences;
    private String auth_cookie;
    private String avator_middle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(true);
        setContentView(R.layout.dialog_qd);
        ActivityUtil.getInstance().addActivity(this);
        sharedPreferences = this.getSharedPreferences("loginMsg", MODE_PRIVATE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
        initView();

    }

    private void initView() {
        txtPastNowDate = (TextView) findViewById(R.id.qiandao_now_date);
        txtPastSuccess = (TextView) findViewById(R.id.qiandao_num);
        txtPastLast = (TextView) findViewById(R.id.qiandao_last);
        btnPastSubmit = (Button) findViewById(R.id.qiandao_btn);
        ivPastTx = (ImageView) findViewById(R.id.qiandao_tx);
        btnPastSubmit.setOnClickListener(this);
        // The request starts only after every view is bound, so its callback always finds them
        // set.
        GetPast();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.qiandao_btn:
                // Unregisters before starting BreastActivity and finishing, so ActivityUtil no
                // longer lists this screen.
                ActivityUtil.getInstance().removeActivity(this);
                ActivityTools.goNextActivity(this, BreastActivity.class);
                finish();
                break;
        }
    }

    //获取数据
    private void GetPast() {


        // Request with endpoint code 1005, sent with auth_cookie only.
        OkGo.<String>post(UrlStrings.getUrl(1005))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                            BeanPast bp = gson.fromJson(response.body(), BeanPast.class);
                            int code = bp.status.code;
                            String desc = bp.status.desc;
                            if (code == 200) {
                                txtPastNowDate.setText(bp.today_date);
                                txtPastSuccess.setText(bp.weeknum);
                                // A fore_sign_date of "0" leaves only the unit suffix; any other
                                // value is appended, so a date D gives 天，上次签到D. A null value
                                // throws here and the catch only logs it, so the avatar is not
                                // loaded.
                                if (bp.fore_sign_date.equals("0")) {
                                    txtPastLast.setText("天");
                                } else {
                                    txtPastLast.setText("天，上次签到" + bp.fore_sign_date);
                                }

                                Glide.with(PastActivity1.this)
                                        .load(bp.avatar)
                                        .into(ivPastTx);
                            } else {
                                VdsAgent.showToast(Toast.makeText(PastActivity1.this, desc, Toast.LENGTH_SHORT));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On network failure only a message is shown, and the fields are left as
                        // they were.
                        VdsAgent.showToast(Toast.makeText(PastActivity1.this, "网络不给力", Toast.LENGTH_SHORT));
                    }

                });
    }
}
