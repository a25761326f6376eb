/*
 * Activates a course card. On creation it loads the logged-in student's name and phone from one
 * endpoint, and the next button sends the typed card number, with its spaces removed, to another
 * endpoint. Both requests send the auth_cookie read from MMKV and parse a reply whose nested
 * status object carries code and desc. A TextWatcher on the input regroups the text into blocks of
 * five characters separated by spaces, keeping the cursor in place. On success the activity opens
 * the returned next_url, with the cookie appended, in PublicWebViewActivity and closes itself.
 */
package com.rentadex.Mine;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.util.ActivityUtil;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 激活课程卡
 */
public class ActivationActivity extends BaseActivity implements View.OnClickListener{
    //title
    private TextView title;
    private ImageView back;
    private TextView txtName,txtPhone,txtNext;
    //输入框
    private EditText edtInput;
    //提示
    private TextView txtTips;
    //cookie
    private String auth_cookie;
    //网络返回
    private String next_url,stu_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        // Registers the activity with ActivityUtil; each exit path below removes it again.
        ActivityUtil.getInstance().addActivity(this);
        auth_cookie=MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        initView();
        // The student info request is fired once per creation; its result only fills the two
        // labels.
        getStuInfo();
    }

    private void initView(){
        title=(TextView)findViewById(R.id.base_title);
        title.setText("激活课程卡");
        back=(ImageView)findViewById(R.id.base_back);
        back.setOnClickListener(this);
        txtName=(TextView)findViewById(R.id.act_name);
        txtPhone=(TextView)findViewById(R.id.act_phone);
        txtNext=(TextView)findViewById(R.id.act_next);
        txtTips=(TextView)findViewById(R.id.act_tips);
        txtNext.setOnClickListener(this);
        edtInput=(EditText)findViewById(R.id.act_input);
        kcCardNumAddSpace(edtInput);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the activity is unregistered and closed with the same
        // slide-right transition as the title-bar back button.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(ActivationActivity.this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(ActivationActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.act_next:
                // Spaces inserted by the formatter are stripped, so "12345 67890" is sent as
                // "1234567890".
                String cardNumber=edtInput.getText().toString().replace(" ","");
                getCheckoutKcard(cardNumber);
                break;
        }
    }

    /**
     * 设置课程卡号每五位一个空格
     * @param mEditText
     */
    protected void kcCardNumAddSpace(final EditText mEditText) {

        mEditText.addTextChangedListener(new TextWatcher() {
            // beforeTextLength and onTextLength compare lengths around one edit, while
            // konggeNumberB remembers how many spaces the text had before it. isChanged marks an
            // edit that still needs reformatting.
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;// 记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;// 标记改变前的空格数量
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Clearing the buffer here and refilling it in onTextChanged leaves it holding
                // exactly the text after the current edit.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Edits that keep the length, or leave three or fewer characters, are not
                // reformatted. When setText below re-enters the watcher, isChanged is already
                // true, so this branch resets it and the nested afterTextChanged does nothing,
                // which prevents endless recursion.
                if (onTextLength == beforeTextLength || onTextLength <= 3
                        || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // Removes every space first, so regrouping always starts from the bare
                    // characters regardless of where the user typed or deleted.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Because index advances past each inserted space, the gaps land after
                        // every five characters, for example "1234567890123" becomes "12345 67890
                        // 123". At most four spaces are added, and a space is only inserted when a
                        // character follows it, so "12345" stays without a trailing space.
                        if (index == 5 || index == 11
                                || index == 17 || index==23){
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }
                    // Shifts the cursor right by the number of new spaces. For example, typing the
                    // sixth character into "12345" leaves the cursor at 6; the result "12345 6"
                    // has one more space, so the cursor moves to 7.
                    if (konggeNumberC > konggeNumberB) {// 是增加了空格
                        location += (konggeNumberC - konggeNumberB);
                    }
                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String formatted = buffer.toString();
                    // Clamps the cursor into the new text, since deletions can leave the old
                    // selection past its end.
                    if (location > formatted.length()) {
                        location = formatted.length();
                    } else if (location < 0) {
                        location = 0;
                    }
                    try {
                        // Writing the formatted text triggers the watcher again, and isChanged
                        // being true makes that pass a no-op.
                        mEditText.setText(formatted);
                        Editable etable = mEditText.getText();
                        Selection.setSelection(etable, location);
                        isChanged = false;
                    } catch (Exception e) {
                        Toast.makeText(ActivationActivity.this,"未知错误，请关闭页面后重试",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * 激活课程卡
     */
    private void getCheckoutKcard(String k_code){
        // The card code is posted along with the cookie and a fixed is_mb flag of "true".
        PostRequest<String> p= OkGo.<String>post(UrlStrings.getUrl(1109)).tag(this);
        p.params("auth_cookie",auth_cookie)
                .params("k_code",k_code)
                .params("is_mb","true")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd",response.body());
                        try {
                            JSONObject j1=new JSONObject(response.body());
                            String status=j1.optString("status");
                            // The status value is itself a JSON object, read as a string and
                            // parsed a second time to reach code and desc.
                            JSONObject j2=new JSONObject(status);
                            int code=j2.optInt("code");
                            String desc=j2.optString("desc");
                            if(code==200){
                                next_url=j1.optString("next_url");
                                // The cookie is URL-encoded only while it is appended as a query
                                // parameter. It is decoded back afterwards so the field again
                                // holds the raw value.
                                auth_cookie=URLEncoder.encode(auth_cookie);
                                next_url=next_url+"&auth_cookie="+auth_cookie;
                                Bundle bundle=new Bundle();
                                bundle.putString("url",next_url);
                                bundle.putString("title","选择内容");
                                ActivityTools.goNextActivity(ActivationActivity.this,PublicWebViewActivity.class,bundle);
                                // The activity closes itself once the web view is started, so
                                // going back from the web page does not return to the card input.
                                finish();
                                ActivityUtil.getInstance().removeActivity(ActivationActivity.this);
                                auth_cookie=URLDecoder.decode(auth_cookie);
                            }else {
                                // On any code other than 200, the server's desc is shown as a
                                // toast and the tips label is revealed. Parse failures are only
                                // printed and change nothing on screen.
                                Toast.makeText(ActivationActivity.this,desc,Toast.LENGTH_SHORT).show();
                                txtTips.setVisibility(View.VISIBLE);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取个人信息
     */
    private void getStuInfo(){
        PostRequest<String> p=OkGo.<String>post(UrlStrings.getUrl(1108)).tag(this);
        p.params("auth_cookie",auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd",response.body());
                        try {
                            JSONObject j1=new JSONObject(response.body());
                            String status=j1.optString("status");
                            JSONObject j2=new JSONObject(status);
                            int code=j2.optInt("code");
                            String desc=j2.optString("desc");
                            // The name and phone labels are filled only on a 200 code; any other
                            // code or a parse failure leaves them unchanged.
                            if(code==200){
                                stu_name=j1.optString("stu_name");
                                String stu_phone=j1.optString("stu_phone");
                                txtName.setText(stu_name);
                                txtPhone.setText(stu_phone);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
