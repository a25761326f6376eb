/*
 * Collects a new user's name, grade, sex and optional school, then posts them with the phone
 * number, password and code received from the previous screen to finish registration. onCreate
 * reads those three values from the intent extras, fetches the push token and registers a
 * FINISH_ACTIVITY broadcast receiver that onDestroy unregisters. Grade comes from a list dialog,
 * and school comes back from ChooseSchoolActivity through onActivityResult. Both are held in
 * fields until the complete button validates name and grade and calls Regist. A successful reply
 * broadcasts FINISH_ACTIVITY, the same action this screen listens for.
 */
package com.rentadex.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.login.bean.BeanLogin;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.BroadcastControl;
import com.rentadex.utils.IsSimCard;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.android.tpush.XGPushConfig;

/**
 * 填写资料
 *
 */
public class RegistActivity2 extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private Button btnRegCom;// 完成按钮
    private TextView txtRegGrade, txtSchool;// 选择年级
    private LinearLayout linRight;
    private String code;
    private String phone_num;
    private String password;
    private EditText edtRegName;
    private TextView txtRegKfPhone,title;
    private String Token;
    /**
     * Holds the zero-based index of the chosen grade in the dialog list; -1 means no grade has
     * been picked yet, which blocks the complete button.
     */
    private int grade_duan = -1;    //年级段 默认为-1
    /**
     * Sex code sent to the server: 1 boy, 2 girl, 0 secret; it stays 2 if the user never touches
     * the radio group.
     */
    private int sex_duan = 2;
    /**
     * Only drives the complete button's background; the click handler rechecks the name text
     * itself rather than reading this flag.
     */
    private boolean isName = false;
    private RadioGroup rgRegName;
    private ImageView back;
    BroadcastControl receiver;
    private MyDialog myDialog;
    /**
     * sh_title and sh_id stay null until ChooseSchoolActivity returns a school, and Regist sends
     * them whether or not one was chosen.
     */
    private String sh_title;
    private String sh_id;
    /**
     * The school picker must finish with result 111, and it is started with request code 1;
     * onActivityResult accepts the reply only when both match.
     */
    final int RESULT_CODE = 111;
    final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist2);
        // Built once here so Regist's callbacks can dismiss the same loading dialog that the
        // complete button shows.
        myDialog=new MyDialog(this,R.layout.dialog_loading,R.style.CustomDialogStyle);
        // The launching screen must supply these extras; the three values are kept in fields and
        // forwarded unchanged to Regist.
        Bundle bundle = getIntent().getExtras();
        phone_num = bundle.getString("phone_num");  //手机号
        password = bundle.getString("password");    //密码
        code = bundle.getString("code");    //验证码

        //通过推送得到设备号
        Token = XGPushConfig.getToken(this);
        initView();
        // 一进来先注册广播
        receiver = new BroadcastControl(this, this);
        receiver.registBroad(BroadcastControl.FINISH_ACTIVITY);
    }

    //注销广播
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        receiver.unregistBroad();
    }

    /*
    * 初始化控件
    * */
    private void initView() {
        //拨打客服电话
        txtRegKfPhone = (TextView) findViewById(R.id.tv_regist_kefu_phone);
        txtRegKfPhone.setOnClickListener(this);
        // 姓名
        edtRegName = (EditText) findViewById(R.id.name_edit);
        // 年级
        txtRegGrade = (TextView) findViewById(R.id.grade);
        // 学校
        txtSchool = (TextView) findViewById(R.id.school);

        // 性别
        rgRegName = (RadioGroup) findViewById(R.id.rg_sex);
        // 完成按钮
        btnRegCom = (Button) findViewById(R.id.com_regist);
        // 标题栏右侧布局
        linRight = (LinearLayout) findViewById(R.id.title_refer_layout);
        // The shared title bar's right-hand area is not used on this screen.
        linRight.setVisibility(View.GONE);
        //返回
        back = (ImageView) findViewById(R.id.base_back);
        // 标题
        title=(TextView)findViewById(R.id.base_title);
        title.setText("完善信息");


        txtRegGrade.setOnClickListener(this);
        txtSchool.setOnClickListener(this);
        rgRegName.setOnCheckedChangeListener(this);
        btnRegCom.setOnClickListener(this);
        back.setOnClickListener(this);
        edtRegName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit: a non-empty name turns the button orange, and clearing the
                // field turns it grey again.
                if (edtRegName.getText().toString().length() != 0) {
                    isName = true;
                } else {
                    isName = false;
                }
                if (isName) {
                    btnRegCom.setBackgroundResource(R.drawable.circular_orange3);
                } else {
                    btnRegCom.setBackgroundResource(R.drawable.circular_gary);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    //性别选择器
    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        VdsAgent.onCheckedChanged(this, radioGroup, i);
        // Maps the checked radio button to the numeric sex code kept in sex_duan.
        switch (i) {
            case R.id.rb_boy:
                sex_duan = 1;
                break;
            case R.id.rb_girl:
                sex_duan = 2;
                break;
            case R.id.rb_secret:
                sex_duan = 0;
                break;
        }
    }

    //注册
    private void Regist(String phone_num, String user_phone_yzm, String stu_name, String password,
                         String device_token, int stu_grade, int stu_sex, String gm_key) {
        // Every field travels as a form parameter, and the response body is expected to be
        // BeanLogin JSON with a status code and description.
        OkGo.<String>post(UrlStrings.getUrl(1002))
                .tag(this)
                .params("phone_num", phone_num)
                .params("user_phone_yzm", user_phone_yzm)
                .params("stu_name", stu_name)
                .params("password", password)
                .params("device_token", device_token)
                .params("stu_grade", stu_grade)
                .params("sh_id", sh_id)
                .params("sh_title", sh_title)
                .params("stu_sex", stu_sex)
                .params("gm_key", gm_key)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // Dismissed before parsing, so the loading dialog closes even if the JSON
                        // cannot be parsed and the catch below is taken.
                        myDialog.dismiss();
                        try {
                            BeanLogin bl = gson.fromJson(response.body(), BeanLogin.class);

                            int code = bl.status.code;
                            String desc = bl.status.desc;
                            //注册结果
                            if (code == 200) {

                                // Broadcasts the finish action that this activity and any others
                                // registered through BroadcastControl listen for.
                                Intent i = new Intent(BroadcastControl.FINISH_ACTIVITY);
                                sendBroadcast(i);
                                Toast toast = Toast.makeText(RegistActivity2.this, "注册成功", Toast.LENGTH_SHORT);
                                if (!(toast instanceof Toast)) {
                                    toast.show();
                                } else {
                                    VdsAgent.showToast((Toast) toast);
                                }
                            } else {
                                Toast toast = Toast.makeText(RegistActivity2.this, desc, Toast.LENGTH_SHORT);
                                if (!(toast instanceof Toast)) {
                                    toast.show();
                                } else {
                                    VdsAgent.showToast((Toast) toast);
                                }
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network or HTTP failure closes the loading dialog and shows a generic
                        // message; the entered data stays on screen for a retry.
                        myDialog.dismiss();
                        Toast toast = Toast.makeText(RegistActivity2.this, "网络不给力", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast((Toast) toast);
                        }
                    }
                });

    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            //拨打客服电话
            case R.id.tv_regist_kefu_phone: {
                /**
                 * 检查是否插入sim卡
                 */
                IsSimCard is = new IsSimCard();
                // The dialer is opened only when IsSimCard reports a SIM; otherwise the user is
                // asked to insert one.
                if (is.isSim(RegistActivity2.this)) {
                    Uri pUri = Uri.parse("tel:4000000000");
                    Intent i = new Intent(Intent.ACTION_DIAL, pUri);
                    startActivity(i);
                } else {
                    Toast toast = Toast.makeText(RegistActivity2.this, "请插入sim卡", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast((Toast) toast);
                    }
                }
                break;
            }
            //选择年级
            case R.id.grade:
                DialogChoose();
                break;
            //选择学校
            case R.id.school: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putString("auth_cookie","");
                // Starts the school picker with request code 1, which equals REQUEST_CODE, so
                // onActivityResult can recognise the reply.
                ActivityTools.goNextActivityForResult(this, ChooseSchoolActivity.class, bundle,1);
                break;
            }
            // 点击完成按钮 :判断姓名、判断年级、发起注册请求
            case R.id.com_regist:
                // Checks the name first, then the grade, so at most one warning toast appears per
                // tap.
                if (edtRegName.getText().toString().length() != 0) {
                    if (grade_duan == -1) {
                        Toast toast = Toast.makeText(RegistActivity2.this, "请选择年级", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast((Toast) toast);
                        }
                    } else {
                        // The loading dialog is shown before the request; both Regist callbacks
                        // dismiss it.
                        myDialog.show();
                        // The grade index is shifted by one, so a pick at index 0 is sent as grade
                        // 1 and one at index 8 as grade 9.
                        Regist(phone_num, code, edtRegName.getText().toString(),
                                password, Token, grade_duan + 1, sex_duan, "");
                    }
                } else {
                    Toast toast = Toast.makeText(RegistActivity2.this, "请输入姓名", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast((Toast) toast);
                    }
                }
                break;
            //页面返回
            case R.id.base_back:
                RegistActivity2.this.finish();
                // Called right after finish so the closing screen uses the slide-right animation
                // instead of the default one.
                overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
                break;
            default:
                break;
        }
    }

    /**
     * Dialog选项
     */

    protected void DialogChoose() {
        // The dialog is shown before setContentView, and the custom grade view replaces its
        // default content.
        final Dialog mDialogSign = new AlertDialog.Builder(RegistActivity2.this).create();
        View view = View.inflate(RegistActivity2.this, R.layout.dialog_choose_grade, null);
        if (!(mDialogSign instanceof Dialog)) {
            mDialogSign.show();
        } else {
            VdsAgent.showDialog((Dialog) mDialogSign);
        }
        mDialogSign.setContentView(view);
        ListView cListView = (ListView) view.findViewById(R.id.choose_grade_listView);
        // Array order defines the grade index stored in grade_duan, so reordering it changes the
        // grade number sent to the server.
        final String[] arrGrade = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "七年级",
                "八年级", "九年级"};
        final GradeAdapter gAdapter = new GradeAdapter(RegistActivity2.this, arrGrade);
        cListView.setAdapter(gAdapter);
        LinearLayout l1 = (LinearLayout) view.findViewById(R.id.linearLayout1);
        // This part of the shared grade dialog layout is hidden on this screen.
        l1.setVisibility(View.GONE);
        /*
        * 点击 item 后发生的事件：
        * 1.保持点击的颜色效果 （ 调用适配器 ）
        * 2.记录年级段
        * 3.修改 txtGrade 的内容为年级名称
        * 4.dismiss 弹出框
        * */
        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View paramView, int paramInt, long paramLong) {
                VdsAgent.onItemClick(this, parent, paramView, paramInt, paramLong);
                // Marks the tapped row in the adapter and forces the list to redraw so the
                // highlight shows.
                gAdapter.setSelectItem(paramInt);
                gAdapter.notifyDataSetInvalidated();

                // Stores the zero-based index and shows the matching name; for example, tapping
                // the third row stores 2 and displays 三年级.
                grade_duan = paramInt;
                txtRegGrade.setText(arrGrade[grade_duan]);
                mDialogSign.dismiss();
            }
        });

    }
    //结果处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores cancels and replies from other requests; only a school picker reply with result
        // 111 updates the school fields and label.
        if(requestCode==REQUEST_CODE&&resultCode==RESULT_CODE){
            sh_title = data.getStringExtra("sh_title");
            sh_id = data.getStringExtra("sh_id");
            txtSchool.setText(sh_title);
        }
        // The super call runs after the school fields are updated.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
