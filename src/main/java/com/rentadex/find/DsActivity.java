/*
 * A dialog-style activity for rewarding an article's author with coins. It takes at_id, avatar and
 * author from the intent extras, shows the author's name and picture, and sets the amount from the
 * radio group. Submit then posts the article id, the saved login cookie and the amount. It closes
 * only after the server answers with code 200.
 */
package com.rentadex.Find;

import com.tencent.mmkv.MMKV;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

public class DsActivity extends Activity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener{
    private CircleImageView tx;
    private ImageView closeDs;
    private EditText edtLb;
    private RadioGroup rgLb;
    private RadioButton rb1,rb2;
    private Button btnSubmit;
    private TextView txtName;
    private String auth_cookie;
    private int at_id;
    private String avatar,author;
    //默认乐币
    private int coin=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside the dialog window closes it.
        setFinishOnTouchOutside(true);
        setContentView(R.layout.dialog_ds);
        ActivityUtil.getInstance().addActivity(this);
        // The extras must be present; DetailWebActivit always passes at_id, avatar and author.
        Bundle b=this.getIntent().getExtras();
        at_id=b.getInt("at_id");
        avatar=b.getString("avatar");
        author=b.getString("author");

        auth_cookie=MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");


        initView();
    }

    private void initView() {
        tx=(CircleImageView)findViewById(R.id.ds_tx);
        closeDs=(ImageView)findViewById(R.id.ds_close_view);
        txtName=(TextView)findViewById(R.id.ds_name);
        rgLb=(RadioGroup)findViewById(R.id.ds_group1);
        edtLb=(EditText)findViewById(R.id.ds_edit);
        btnSubmit=(Button)findViewById(R.id.ds_btn);
        rb1=(RadioButton)findViewById(R.id.ds1);
        rb2=(RadioButton)findViewById(R.id.ds2);

        btnSubmit.setOnClickListener(this);
        closeDs.setOnClickListener(this);
        txtName.setText(author);
        Glide.with(this).load(avatar).into(tx);

        rgLb.setOnCheckedChangeListener(this);

    }

    /**
     * 打赏
     */
    private void GetDs(){
        // Same reply layout as the favourite request: "status" holds code and desc, and only code
        // 200 closes the dialog.
        OkGo.<String>post(UrlStrings.getUrl(1039))
                .tag(this)
                .params("at_id", at_id)
                .params("auth_cookie", auth_cookie)
                .params("coin", coin)
                .execute(new StringCallback(){
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        try{
                            JSONObject j1 = new JSONObject(response.body());
                            String status =j1.optString("status");
                            JSONObject j2=new JSONObject(status);
                            int code=j2.optInt("code");
                            String desc=j2.optString("desc");
                            if(code == 200){
                                // The activity is removed from the ActivityUtil list before finish
                                // so the list does not keep a closed screen.
                                ActivityUtil.getInstance().removeActivity(DsActivity.this);
                                finish();
                                Toast.makeText(DsActivity.this, "打赏成功", Toast.LENGTH_SHORT).show();
                            }else{
                                Toast.makeText(DsActivity.this, desc, Toast.LENGTH_SHORT).show();
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(DsActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or error, undoing the disable in onClick, so a failed
                        // attempt can be retried.
                        btnSubmit.setEnabled(true);
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ds_close_view:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                break;
            case R.id.ds_btn:
                if(coin==0){
                    Toast.makeText(this, "请选择打赏的乐币数量", Toast.LENGTH_SHORT).show();
                }else{
                    // Disabling before the request stops a second tap from sending a second reward
                    // while the first is in flight.
                    btnSubmit.setEnabled(false);
                    GetDs();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The first option sets 1 coin and the second sets 2; any other id leaves the current
        // amount unchanged.
        switch (checkedId) {
            case R.id.ds1:
                coin=1;
                break;
            case R.id.ds2:
                coin=2;
                break;
            default:
                break;
        }
    }

}
