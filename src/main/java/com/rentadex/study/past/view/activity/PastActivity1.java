/*
 * Daily sign-in dialog: initView reads the auth cookie from the "loginMsg" MMKV store and asks the
 * presenter for today's sign-in status. The status comes back through response with type 0 and
 * fills the date, the week count, the last sign date and the avatar. Pressing the button closes
 * the dialog and opens BreastActivity, and init lets a touch outside the dialog close it.
 */
package com.rentadex.study.past.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.util.GlideLoadUtils;
import com.rentadex.R;
import com.rentadex.base.BaseDialogActivity;
import com.common.util.ActivityUtil;
import com.rentadex.study.past.bean.BeanPast;
import com.rentadex.study.past.presenter.impl.Past1APresenterImpl;
import com.rentadex.study.past.view.inter.IPast1AView;
import com.rentadex.utils.ActivityTools;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 每日签到
 */

@Route(path = "/Sign/PastActivity")
public class PastActivity1 extends BaseDialogActivity<IPast1AView,Past1APresenterImpl> implements IPast1AView {

    @BindView(R.id.qiandao_tx)
    CircleImageView ivPastTx;
    @BindView(R.id.qiandao_now_date)
    TextView txtPastNowDate;
    @BindView(R.id.qiandao_num)
    TextView txtPastSuccess;
    @BindView(R.id.qiandao_last)
    TextView txtPastLast;
    @BindView(R.id.qiandao_btn)
    Button btnPastSubmit;
    /**
     * The empty string when no cookie is stored.
     */
    private String auth_cookie;
    private SharedPreferences sharedPreferences;

    @Override
    public int provideContentViewId() {
        return R.layout.dialog_qd;
    }

    /**
     * Both dialog hooks are empty, so no progress indicator shows while the status loads.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public void showError() {
        Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void init() {
        setFinishOnTouchOutside(true);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
//        获取当前信息
        mPresenter.getPast(auth_cookie);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
    }


    @OnClick(R.id.qiandao_btn)
    public void onViewClicked() {
        ActivityUtil.getInstance().removeActivity(this);
        // The dialog is removed from ActivityUtil's list before the next screen opens, and it
        // finishes only after that.
        ActivityTools.goNextActivity(this, BreastActivity.class);
        finish();
    }


    @Override
    public <T> void response(T response, int type) {
        // Only type 0 is handled; any other code is ignored.
        if (type==0){
//            签到状态
            BeanPast beanPast = (BeanPast) response;
            txtPastNowDate.setText(beanPast.today_date);
            txtPastSuccess.setText(beanPast.weeknum);
            // A fore_sign_date of "0" is treated as having no earlier date, so only the unit is
            // shown; any other value D yields "天，上次签到D".
            if (beanPast.fore_sign_date.equals("0")){
                txtPastLast.setText("天");
            }else {
                txtPastLast.setText("天，上次签到"+beanPast.fore_sign_date);
            }
            GlideLoadUtils.getInstance().glideLoad(this,beanPast.avatar,ivPastTx);
        }
    }

    @Override
    public Past1APresenterImpl createPresenter() {
        return new Past1APresenterImpl();
    }
}
