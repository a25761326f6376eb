/*
 * Dialog-style activity for tipping the author of item at_id. initView reads the item id, author
 * name and avatar from the launching intent, and the radio group sets the coin amount. The submit
 * button sends the tip through the presenter, which answers with response on success or showError
 * on failure.
 */
package com.rentadex.find.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.util.GlideLoadUtils;
import com.rentadex.R;
import com.rentadex.base.BaseDialogActivity;
import com.rentadex.find.presenter.impl.DsAPresenterImpl;
import com.rentadex.find.view.inter.IDsAView;
import com.common.util.ActivityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class DsActivity extends BaseDialogActivity<IDsAView, DsAPresenterImpl> implements RadioGroup.OnCheckedChangeListener, IDsAView {
    @BindView(R.id.ds_tx)
    CircleImageView dsTx;
    @BindView(R.id.ds_name)
    TextView dsName;
    @BindView(R.id.ds_group1)
    RadioGroup dsGroup1;
    @BindView(R.id.ds_close_view)
    ImageView dsCloseView;
    @BindView(R.id.ds_btn)
    Button dsBtn;
    /**
     * Item whose author is tipped; read from the intent extras and sent with the tip request.
     */
    private int at_id;
    private String auth_cookie;
    private String avatar;
    private String author;
    //打赏乐币数量
    private int coin = 0;

    @Override
    public void init() {
        //点击空白处关闭Activity
        setFinishOnTouchOutside(true);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_ds);
        ButterKnife.bind(this);
        // The launching intent must carry extras holding at_id, avatar and author; getInt gives 0
        // when at_id is absent.
        Bundle bundle = getIntent().getExtras();
        at_id = bundle.getInt("at_id");
        avatar = bundle.getString("avatar");
        author = bundle.getString("author");
        SharedPreferences sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sp.getString("auth_cookie", "");

        dsName.setText(author);
        GlideLoadUtils.getInstance().glideLoad(this, avatar, dsTx);
        dsGroup1.setOnCheckedChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.ds1:
                coin = 1;
                break;
            case R.id.ds2:
                coin = 2;
                break;
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.dialog_ds;
    }

    @OnClick({R.id.ds_close_view, R.id.ds_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ds_close_view:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                break;
            case R.id.ds_btn:
                // coin 0 means no amount is picked, so nothing is sent. The button is disabled
                // before the request so repeated taps cannot send duplicate tips, and showError
                // turns it back on. Example: picking ds2 and tapping sends GetDs(at_id,
                // auth_cookie, 2).
                if (coin != 0) {
                    dsBtn.setEnabled(false);
                    mPresenter.GetDs(at_id, auth_cookie, coin);
                } else {
                    Toast.makeText(this, "请选择打赏的乐币数量", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public DsAPresenterImpl createPresenter() {
        return new DsAPresenterImpl();
    }

    @Override
    public <T> void response(T t, int requescode) {
        // Request code 0 is the tip result, on which the dialog closes and a success toast
        // follows; other codes are ignored.
        if (requescode == 0) {
            ActivityUtil.getInstance().removeActivity(this);
            finish();
            Toast.makeText(this, "打赏成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public void showError() {
        // Re-enabled so the user can try again after a failure.
        dsBtn.setEnabled(true);
        Toast.makeText(this, "打赏失败", Toast.LENGTH_SHORT).show();
    }
}
