/*
 * Collects one comment and posts it to one of two endpoints chosen by the type extra. onCreate
 * reads the target ids, the name to address and the type from the intent, plus auth_cookie from
 * MMKV, and initView puts "@name" into the input hint. Pressing the post button shows the loading
 * dialog and calls GetPostSd when type is 0 or GetPostPl otherwise. Each callback dismisses the
 * dialog and, on code 200, finishes the activity; GetPostPl also hands the new comment count back
 * to the caller.
 */
package com.rentadex.Find;

import com.tencent.mmkv.MMKV;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class PlActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout close, plLayout;

    public EditText edtInput;
    private TextView txtPost;

    private String auth_cookie, ac_id, name;

    /**
     * at_id is sent as at_id by GetPostPl but as gr_id by GetPostSd; type 0 selects GetPostSd.
     */
    private int type, at_id;

    /**
     * Result code given to setResult after a successful GetPostPl, with the new count in the "num"
     * extra.
     */
    final int RESULT_CODE = 101;

    private MyDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets a touch outside the window close the activity without sending anything.
        this.setFinishOnTouchOutside(true);

        setContentView(R.layout.activity_pl);
        ActivityUtil.getInstance().addActivity(this);

        //加载动画
        dialog = new MyDialog(this, R.layout.dialog_loading, R.style.CustomDialogStyle);
        //接收数据
        Bundle mbBundle = this.getIntent().getExtras();
        //取文章ID，或者活动ID
        at_id = mbBundle.getInt("at_id");
        //获取 活动/文章 评论ID,如果是1级评论，为空
        ac_id = mbBundle.getString("ac_id");
        //取要@的用户昵称
        name = mbBundle.getString("name");
        //类型
        type = mbBundle.getInt("type");

        // MMKV serves as the SharedPreferences store here, opened in multi-process mode under the
        // loginMsg id; an empty auth_cookie is sent when none was saved.
        SharedPreferences sf1 = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sf1.getString("auth_cookie", "");
        initView();
    }

    private void initView() {
        plLayout = (RelativeLayout) findViewById(R.id.relativeLayout17);
        close = (RelativeLayout) findViewById(R.id.close);
        close.setOnClickListener(this);

        edtInput = (EditText) findViewById(R.id.pl_editText);
        txtPost = (TextView) findViewById(R.id.btn_pl);
        txtPost.setOnClickListener(this);
        // equals is called on name, so the starting intent must supply it; a non-empty name only
        // becomes the hint, which shows while the input is empty and is never part of the sent
        // text.
        if (name.equals("")) {
            edtInput.setText("");
        } else {
            edtInput.setHint("@" + name);
        }
        // Puts the initial focus on the container rather than on the input field.
        plLayout.requestFocus();

    }

    //评论接口
    private void GetPostPl(String ac_id) {
        // The typed text is read when the request is built, that is, at the moment the post button
        // is pressed.
        OkGo.<String>post(UrlStrings.getUrl(1037))
                .tag(this)
                .params("at_id", at_id, new boolean[0])
                .params("auth_cookie", auth_cookie, new boolean[0])
                .params("ac_txt", edtInput.getText().toString(), new boolean[0])
                .params("ac_id", ac_id, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        // The isFinishing check avoids dismissing the dialog of an activity that
                        // is already closing.
                        if (dialog != null && !isFinishing())
                            dialog.dismiss();
                        try {
                            // Both status and data must be JSON objects; if either is missing,
                            // optString gives an empty string, the JSONObject constructor throws
                            // before the code is checked, and the catch only prints it, so no
                            // toast appears.
                            JSONObject j1 = new JSONObject(response.body());
                            String status = j1.optString("status");
                            JSONObject j2 = new JSONObject(status);
                            String data = j1.optString("data");
                            JSONObject j3 = new JSONObject(data);
                            // comment_num defaults to 0 when data lacks it, and that 0 is then
                            // returned as num.
                            int num = j3.optInt("comment_num");

                            int code = j2.optInt("code");
                            String desc = j2.optString("desc");
                            if (code == 200) {

                                Intent intent = new Intent();
                                intent.putExtra("num", num);
                                // The count is handed to the calling activity before finish, and
                                // the ActivityUtil removal mirrors the add in onCreate.
                                setResult(RESULT_CODE, intent);
                                finish();
                                ActivityUtil.getInstance().removeActivity(PlActivity.this);
                                Toast.makeText(PlActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                            } else {
                                // Any code other than 200 shows the server's desc text and keeps
                                // the activity open, so the user can edit and resend.
                                Toast.makeText(PlActivity.this, desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (dialog != null && !isFinishing())
                            dialog.dismiss();
                        Toast.makeText(PlActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //评论接口 晒单评论
    private void GetPostSd() {
        // Same flow as GetPostPl against another endpoint, but at_id goes out as gr_id, ac_id as
        // gs_id and the text as gr_text; only status is parsed, and no result is set for the
        // caller.
        OkGo.<String>post(UrlStrings.getUrl(1055))
                .tag(this)
                .params("gr_id", at_id, new boolean[0])
                .params("auth_cookie", auth_cookie, new boolean[0])
                .params("gr_text", edtInput.getText().toString(), new boolean[0])
                .params("gs_id", ac_id, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        if (dialog != null && !isFinishing())
                            dialog.dismiss();
                        try {
                            JSONObject j = new JSONObject(response.body());
                            String status = j.optString("status");
                            JSONObject j2 = new JSONObject(status);
                            int code = j2.optInt("code");
                            String desc = j2.optString("desc");
                            if (code == 200) {
                                ActivityUtil.getInstance().removeActivity(PlActivity.this);
                                finish();
                                Toast.makeText(PlActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PlActivity.this, desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (dialog != null && !isFinishing())
                            dialog.dismiss();
                        Toast.makeText(PlActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; the removal keeps ActivityUtil's list
        // in step with onCreate.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                break;
            case R.id.btn_pl: //评论发布
                // type is read with getInt, which gives 0 when the key is absent, so an intent
                // without it also takes this branch.
                if (type == 0) { //晒单
                    GetPostSd();
                    // The request is queued before the dialog is shown; OkGo delivers its
                    // callbacks on the main thread after this click handler returns, so the
                    // dismissal still follows the show.
                    dialog.show();
                } else { //其他评论
                    dialog.show();
                    GetPostPl(ac_id);
                }

                break;
            default:
                break;
        }
    }
}
