/*
 * Comment entry screen: it reads two ids, a reply name and a type from the intent extras, reads
 * the login cookie from an MMKV store, and on send hands the typed text to the presenter. Each
 * send path, the close button and back all remove the activity from ActivityUtil's list and finish
 * it. The presenter reports back through response, where flag 1 shows a failure toast and any
 * other flag finishes with a success toast.
 */
package com.rentadex.find.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.find.presenter.impl.PlAPresenterImpl;
import com.rentadex.find.view.inter.IPlAView;
import com.common.util.ActivityUtil;
import com.common.util.StatusBarsUtil;
import com.lzy.okgo.model.Response;

public class PlActivity extends BaseMvpActivity<IPlAView, PlAPresenterImpl> implements IPlAView {

    @BindView(R.id.close)
    RelativeLayout close;
    @BindView(R.id.pl_editText)
    EditText edtInput;
    @BindView(R.id.btn_pl)
    TextView txtPost;
    @BindView(R.id.relativeLayout17)
    RelativeLayout plLayout;

    private String ac_id;
    private int at_id;
    private String name;//被回复的用户名
    private String auth_cookie;
    private int type;//0 走 getPostSd，其余走 getPostPl
    private MyDialog dialog;//提示

    /**
     * Time of the last accepted send in milliseconds; it starts at 0, so the first click always
     * passes the one-second check.
     */
    private long lastClick;

    final int RESULT_CODE = 101;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_pl;
    }

    @Override
    public void init() {
        // A touch outside the window's bounds finishes the activity.
        setFinishOnTouchOutside(true);

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        dialog = new MyDialog(this);

        // getExtras gives null when the intent carries no extras, so callers must supply this
        // bundle; absent int keys read as 0, absent strings as null, and name must be present
        // because it is compared below.
        Bundle bundle = getIntent().getExtras();
        at_id = bundle.getInt("at_id");
        ac_id = bundle.getString("ac_id");
        name = bundle.getString("name");
        type = bundle.getInt("type");

        // Reads the multi-process MMKV instance named loginMsg through its SharedPreferences
        // interface; an absent cookie becomes the empty string and is sent as is.
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");

        // An empty name clears the field; otherwise the name appears only as a hint, so it is not
        // part of the posted text.
        if (name.equals("")) {
            edtInput.setText("");
        } else {
            edtInput.setHint("@" + name);
        }

        txtPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    // Rejects a send within 1000 ms of the last accepted one: a click 800 ms later
                    // gives 800 <= 1000 and returns with a toast, while one at 1200 ms proceeds
                    // and updates lastClick.
                    if (System.currentTimeMillis() - lastClick <= 1000) {
                        Toast.makeText(PlActivity.this, "123", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lastClick = System.currentTimeMillis();
                    // The request is handed to the presenter and the activity finishes right away,
                    // without waiting for response to be called.
                    mPresenter.getPostSd(at_id, auth_cookie, edtInput.getText().toString(), ac_id);
                    dialog.cancelProgressDialog();

                    ActivityUtil.getInstance().removeActivity(PlActivity.this);
                    PlActivity.this.finish();

                } else {
                    // Same one-second guard as the type 0 branch, sharing the same lastClick.
                    if (System.currentTimeMillis() - lastClick <= 1000) {
                        Toast.makeText(PlActivity.this, "123", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lastClick = System.currentTimeMillis();
                    mPresenter.getPostPl(at_id, auth_cookie, edtInput.getText().toString(), ac_id);
                    dialog.cancelProgressDialog();

                    ActivityUtil.getInstance().removeActivity(PlActivity.this);
                    PlActivity.this.finish();
                }
            }
        });

        plLayout.requestFocus();

    }

    @Override
    public PlAPresenterImpl createPresenter() {
        return new PlAPresenterImpl();
    }


    /**
     * Flag 0 and every flag other than 1 end with finish and a success toast; only flag 1 keeps
     * the screen open and reports failure.
     */
    @Override
    public <T> void response(Response<String> response, int flag) {
        switch (flag) {
            case 0: {
                try {
                    finish();
                    ActivityUtil.getInstance().removeActivity(this);
                    Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                Toast.makeText(this, "评论失败", Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                ActivityUtil.getInstance().removeActivity(this);
                PlActivity.this.finish();
                Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();

                break;
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }


    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on every start: a translucent status bar in light mode.
        StatusBarsUtil.INSTANCE.setStatusBarTraslucent(this);
        StatusBarsUtil.INSTANCE.setLightMode(this);
    }

    /**
     * Bound through PlActivity_ViewBinding to the close view only, so the switch handles just that
     * id.
     */
    @OnClick(R.id.close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                ActivityUtil.getInstance().removeActivity(this);
                PlActivity.this.finish();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes the activity from ActivityUtil's list, as the other exit paths do.
        ActivityUtil.getInstance().removeActivity(this);
        PlActivity.this.finish();

    }
}
