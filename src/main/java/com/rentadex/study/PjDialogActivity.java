/*
 * A dialog-styled screen collects a comment for the item named by the sa_id extra and submits it
 * with one GET request. onCreate reads the stored auth_cookie and the type and sa_id extras and
 * builds the loading dialog, and then initView wires the views. The two checkboxes keep am_flower
 * and am_good in step as 0 or 1, and the confirm button calls GetPtkc, which reads those flags and
 * the text box at the moment of the tap. On a response code of 200 the screen closes; otherwise
 * the server's desc is shown and the form stays open for another try.
 */
package com.rentadex.Study;

import com.tencent.mmkv.MMKV;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class PjDialogActivity extends Activity {

    /**
     * Comes from the launching intent; 0 shows the rating checkboxes and any other value hides
     * them, and the same value is sent as am_type.
     */
    private int type;
    private String sa_id;
    /**
     * Read once in onCreate from the multi-process MMKV store "loginMsg"; an empty string is sent
     * when nothing is stored.
     */
    private String auth_cookie;
    /**
     * Sent as 0 or 1 and changed only by the checkbox listener, so an untouched box submits 0.
     */
    private int am_good=0;
    private int am_flower=0;
    private EditText am_text;
    /**
     * Built once in onCreate and reused for every submission; GetPtkc shows it and both request
     * callbacks dismiss it.
     */
    private MyDialog dialog;
    private AnimationDrawable animationDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pj);
        ActivityUtil.getInstance().addActivity(this);
        // The list screen reads the same store and key, so both screens send the same login
        // cookie.
        SharedPreferences auth=MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = auth.getString("auth_cookie", "");
        Bundle bundle = getIntent().getExtras();
        // The list screen's GoOnClick builds this bundle with type and sa_id; getInt gives 0 when
        // type is absent, which selects the rating layout.
        type=bundle.getInt("type");
        sa_id=bundle.getString("sa_id");

        // 等待进度条
        dialog = new MyDialog(this, R.layout.dialog_loading,
                R.style.CustomDialogStyle);
        // 加载动画
        ImageView LoadView = (ImageView) dialog.findViewById(R.id.LoadView);
        // 加载完之后进行转换
        animationDrawable = (AnimationDrawable) LoadView.getDrawable();

        // Runs after the dialog is built because the confirm handler uses dialog and
        // animationDrawable.
        initView();
    }

    private void initView() {
        TextView title=(TextView)findViewById(R.id.textView20);
        TextView txtNo=(TextView) findViewById(R.id.choose_no);
        TextView txtYes=(TextView) findViewById(R.id.choose_yes);
        LinearLayout llpjlayout=(LinearLayout)findViewById(R.id.pj_layout);
        CheckBox checkBox_hua =(CheckBox)findViewById(R.id.checkbox_hua);
        CheckBox checkBox_zan =(CheckBox)findViewById(R.id.checkbox_zan);
        am_text=(EditText)findViewById(R.id.pj_text);

        // Mirror each checkbox into its flag field so GetPtkc can send the values without reading
        // the views.
        checkBox_hua.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    am_flower=1;
                }else{
                    am_flower=0;
                }
            }
        });

        checkBox_zan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    am_good=1;
                }else{
                    am_good=0;
                }
            }
        });

        // type 0 is the course-rating form with the flower and like boxes; any other value is a
        // plain speech form whose hidden boxes leave both flags at 0.
        if (type==0) {
            llpjlayout.setVisibility(View.VISIBLE);
            title.setText("课程评价");
        }else{
            llpjlayout.setVisibility(View.GONE);
            title.setText("我要发言");
        }

        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetPtkc();
            }
        });
    }
    //提交评价
    private void GetPtkc(){
        // The animation starts before the request and both callbacks stop it, so each response
        // path ends the loading display.
        dialog.show();
        animationDrawable.start();
        // Tagged with this activity so OkGo can cancel it by tag; the text is read at call time,
        // and an empty box sends an empty am_text.
        OkGo.<String>get(UrlStrings.getUrl(1142))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("sa_id",sa_id)
                .params("am_good",am_good)
                .params("am_flower",am_flower)
                .params("am_text",am_text.getText().toString())
                .params("am_type",type)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("APP_ADD_PINGJIA",response.body());
                        // Dismissing only while the activity is not finishing avoids touching a
                        // dialog whose window is going away.
                        if (PjDialogActivity.this != null && !PjDialogActivity.this.isFinishing()) {
                            dialog.dismiss();
                        }
                        if (animationDrawable.isRunning()) {
                            animationDrawable.stop();
                        }
                        // The body is expected as a status object holding code and desc; optString
                        // returns that nested object as JSON text, which is parsed a second time.
                        // A missing status gives an empty string, the second parse throws, and the
                        // catch only logs, so no message is shown.
                        try {
                            JSONObject json = new JSONObject(response.body());
                            String status = json.optString("status");
                            JSONObject json2 = new JSONObject(status);
                            int code = json2.optInt("code");
                            String desc = json2.optString("desc");
                            // After the screen closes on 200, the list screen's onResume reloads
                            // from page 1, so the new comment appears there.
                            if (code == 200) {
                                finish();
                               Toast.makeText(PjDialogActivity.this,"评论成功",Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PjDialogActivity.this,desc,Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (PjDialogActivity.this != null && !PjDialogActivity.this.isFinishing()) {
                            dialog.dismiss();
                            if (animationDrawable.isRunning()) {
                                animationDrawable.stop();
                            }
                        }
                        // The network message is shown even when the activity is finishing, and
                        // the form stays open so the user can retry.
                        Toast.makeText(PjDialogActivity.this,"网络不给力",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removing the activity from the ActivityUtil registry balances the addActivity call in
        // onCreate.
        ActivityUtil.getInstance().removeActivity(this);
        finish();
    }
}
