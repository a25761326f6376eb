/*
 * Second registration screen: it takes the phone number, password and code passed by the previous
 * screen and collects a name, a grade and a region before submitting everything through the
 * presenter. The grade list is fetched over the network in initView and flattened into an array
 * that the grade picker reads, and the region comes from an address picker callback. The presenter
 * drives this view through the progress dialog, toast, error and response callbacks. When
 * registration succeeds, response stores the login data in an MMKV store, sends the device token
 * update, opens the main screen and finishes. A finish broadcast is registered in initView and
 * unregistered in onDestroy.
 */
package com.rentadex.login.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.common.AppData;
import com.common.helper.LogHelper;
import com.common.manager.AddressManager;
import com.common.manager.BeanChoseAddress;
import com.common.util.SPUtils;
import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.login.bean.BeanLogin;
import com.rentadex.login.json.JsonBean;
import com.rentadex.login.presenter.impl.Regist2APresenterImpl;
import com.rentadex.login.view.inter.IRegist2AView;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.BroadcastControl;
import com.rentadex.utils.IsSimCard;
import com.ralrodor.bean.BeanChooseGrade;
import com.ralrodor.bean.BeanGrade;
import com.ralrodor.bean.BeanUpdateUserToken;
import com.ralrodor.lx100.LXHttpHelper;
import com.ralrodor.pangu.PGHttpHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RegistActivity2 extends BaseMvpActivity<IRegist2AView, Regist2APresenterImpl> implements View.OnClickListener, IRegist2AView {
    private EditText edtRegName;
    private TextView txtRegGrade;
    private TextView btnRegCom;
    private LinearLayout linRight;
    private ImageView back;
    private TextView title;
    /**
     * These three values come from the launching Intent's extras and are sent to getRegistData
     * unchanged.
     */
    private String phone_num;
    private String password;
    private String code;
    private TextView txtRegKfPhone;
    /**
     * Built once in initView from Build fields and sent with the registration request.
     */
    private String device_info;
    private MyDialog myDialog;
    private InputMethodManager manager;//软键盘管理类
    private TextView address;

    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    BroadcastControl receiver;
    /**
     * Zero-based index into gardens of the chosen grade, or -1 while none is chosen. Submit
     * refuses -1 and sends the index plus one, so picking the third entry (index 2) sends 3.
     */
    private int grade_duan = -1;






    /**
     * 输出错误提示
     */
    @Override
    public void showError() {



        // Shown by the presenter on request failure, whatever the cause.
        Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
    }

    /**
     * 输出吐司提示
     */
    @Override
    public void showToast(String msg) {

        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * 展示对话框
     */
    @Override
    public void showDialog() {

        // myDialog is created in initView, so the presenter must not call this before the view is
        // initialised.
        myDialog.buildProgressDialog();

    }

    /**
     * 取消对话框
     */
    @Override
    public void cancelDialog() {

        myDialog.cancelProgressDialog();

    }

    /**
     * presenter的初始化工作
     */
    @Override
    public Regist2APresenterImpl createPresenter() {
        return new Regist2APresenterImpl();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
            // Kept in a field for hideKeyboard.
            manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            String SystemVersion = Build.VERSION.RELEASE; //获取手机系统版本
            String model = Build.MODEL; //获取手机型号

            // Produces text of the form "手机品牌：<brand>/手机型号：<model>/android版本:<release>".
            device_info = "手机品牌：" + Build.BRAND + "/手机型号：" + model + "/android版本:" + SystemVersion;

            //初始化弹出对话框
            myDialog = new MyDialog(this);

            //接收其他页面数据
            Bundle bundle = this.getIntent().getExtras();
            // The launching Intent must carry extras; otherwise getExtras returns null and these
            // getString calls throw.
            phone_num = bundle.getString("phone_num");
            password = bundle.getString("password");
            code = bundle.getString("code");


            //注册关闭页面的广播
            receiver = new BroadcastControl(this, this);
            // Paired with unregistBroad in onDestroy so the receiver does not outlive the
            // activity.
            receiver.registBroad(BroadcastControl.FINISH_ACTIVITY);




            //找到相关组件
            txtRegKfPhone = findViewById(R.id.tv_regist_kefu_phone);
            txtRegKfPhone.setOnClickListener(this);
            edtRegName = (EditText) findViewById(R.id.name_edit);
            txtRegGrade = (TextView) findViewById(R.id.grade);
            btnRegCom = (TextView) findViewById(R.id.com_regist);
            linRight = (LinearLayout) findViewById(R.id.title_refer_layout);
            linRight.setVisibility(View.GONE);
            back = (ImageView) findViewById(R.id.base_back);
            title = (TextView) findViewById(R.id.base_title);
            title.setText("完善信息");
            findViewById(R.id.cl_address).setOnClickListener(this);
            findViewById(R.id.cl_grade).setOnClickListener(this);
            address = findViewById(R.id.address);


            btnRegCom.setOnClickListener(this);
            back.setOnClickListener(this);

            //获取年级列表
            getAllGradeList();


        //根据是否填写姓名切换按钮背景
        edtRegName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // isName is recomputed from the full field text on every change, so clearing
                    // the field flips it back to false.
                    if (edtRegName.getText().toString().length() != 0) {
                        isName = true;
                    } else {
                        isName = false;
                    }

                    // Only the button colour depends on isName; the submit handler checks the name
                    // length itself, so a grey button still responds to clicks.
                    if (isName) {
                        //已填写姓名，按钮为橙色
                        btnRegCom.setBackgroundResource(R.drawable.circular_orange3);
                    } else {
                        //未填写姓名，按钮为灰色
                        btnRegCom.setBackgroundResource(R.drawable.circular_gary);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.cl_grade:

                // Hides the soft keyboard first so it does not cover the picker.
                hideKeyboard();

                DialogChoose();
                break;


            case R.id.cl_address:

                hideKeyboard();




                //选择地区
                AddressManager.INSTANCE.getPic(this, "", "", "", new Function1<BeanChoseAddress, Unit>() {
                    @Override
                    public Unit invoke(BeanChoseAddress beanChoseAddress) {
                        LogHelper.i(beanChoseAddress.toString());

                        // Stored in a field because the submit branch requires it to be non-null
                        // and reads province, city and district from it.
                        RegistActivity2.this.beanChoseAddress = beanChoseAddress;
                        address.setText(beanChoseAddress.getAddress());


                        return null;
                    }
                });

                break;

            //返回
            case R.id.base_back:


                finish();
                // Called right after finish so the slide-right animation is used for leaving this
                // screen.
                RegistActivity2.this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;

            //客服电话
            case R.id.tv_regist_kefu_phone:

                // The dialer is opened only when IsSimCard reports a SIM card; otherwise a toast
                // asks for one.
                if (!new IsSimCard().isSim(RegistActivity2.this)) {
                    Toast.makeText(RegistActivity2.this, "请插入sim卡", Toast.LENGTH_SHORT).show();
                } else {
                    // 打开拨号界面
                    android.content.Intent it = new Intent(
                            android.content.Intent.ACTION_DIAL, Uri
                            .parse("tel:4000000000"));
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call.
                    startActivity(it);

                }

                break;



            //注册按钮
            case R.id.com_regist:

                // Checks run in order: name, then grade, then region. The first one that fails
                // shows its toast and nothing is sent.
                if (edtRegName.getText().toString().length() != 0) {


                    if (this.grade_duan == -1) {
                        Toast.makeText(RegistActivity2.this, "请选择年级", Toast.LENGTH_SHORT).show();
                    }else if(beanChoseAddress==null){
                        Toast.makeText(RegistActivity2.this, "请选择地区", Toast.LENGTH_SHORT).show();

                }else {




                        // grade_duan + 1 turns the picker index into a one-based value. The three
                        // region parts come from the chosen address, and device_info and
                        // AppData.Token are sent alongside the form data.
                        mPresenter.getRegistData(phone_num, code, edtRegName.getText().toString(), password, AppData.Token, grade_duan + 1, beanChoseAddress.getProvince(), beanChoseAddress.getCity(), beanChoseAddress.getDistric(), "", device_info);

                    }



                } else {
                    Toast.makeText(RegistActivity2.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                }

                break;

        }


    }


    //定义可选年级的数组
    private String [] gardens=new String[]{};

    //标识名字是否填写
    private boolean isName = false;


    //选择年级弹出框

    public void DialogChoose() {

        OptionsPickerView pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Keeps gardens[options1] from going out of bounds while the list is still empty.
                if (gardens.length == 0) return;
                String grade = gardens[options1];
                // Remembered so the next DialogChoose preselects the same entry via
                // setSelectOptions.
                grade_duan = options1;
                txtRegGrade.setText(grade);

            }
        })
                .setTitleText("选择年级")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(21)
                .setOutSideCancelable(false)
                .build();

        pvCustomOptions.setDialogOutSideCancelable(true);

        pvCustomOptions.setSelectOptions(grade_duan);
        // Arrays.asList wraps the current array; because gardens is replaced rather than changed
        // in place, each call picks up the latest list.
        List sampleList = Arrays.asList(gardens);
        pvCustomOptions.setPicker(sampleList);

        pvCustomOptions.show();

    }

    //获取年级列表

    private void getAllGradeList() {
        LXHttpHelper.INSTANCE.getAllGradeList(new Function1<BeanChooseGrade, Unit>() {
            @Override
            public Unit invoke(BeanChooseGrade beanChooseGrade) {
                // Flattens every group's titles in order into one list, so the picker index runs
                // across all groups. For example, groups of 6 and 3 titles give 9 entries, and
                // index 7 is the second title of the second group.
                if (!beanChooseGrade.data.isEmpty()) {
                    List<String> list = new ArrayList<>();
                    list.clear();

                    for (int i = 0; i < beanChooseGrade.data.size(); i++) {
                        BeanGrade bean = beanChooseGrade.data.get(i);
                        for (int j = 0; j < bean.getList().size(); j++) {
                            list.add(bean.getList().get(j).getTitle());
                        }


                    }
                    // Replaces the whole array; if the response has no data, gardens keeps its
                    // previous value.
                    gardens = list.toArray(new String[list.size()]);
                }
                return null;
            }
        }, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {

                // The failure callback does nothing, so gardens stays empty and the grade picker
                // opens with no options.
                return null;
            }
        });


    }


    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {

        // Skips the call when the window's soft input mode is the hidden state, and also when no
        // view has focus, since the window token comes from the focused view.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 获取注册接口返回的数据，并且存入本地
     */
    @Override
    public <T> void response(T t, int flag) {
        // Only flag 0, the registration result, is handled; any other flag is ignored.
        if (flag == 0) {
            BeanLogin beanLogin = (BeanLogin) t;
            Toast.makeText(this, beanLogin.status.desc, Toast.LENGTH_SHORT).show();


            //数据本地化，以便反复提取
            SharedPreferences sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("uid", beanLogin.userinfor.uid);
            editor.putString("username", beanLogin.userinfor.username);
            editor.putString("avatar_middle", beanLogin.userinfor.avatar_middle);
            editor.putString("name", beanLogin.userinfor.name);
            editor.putString("stu_id", beanLogin.userinfor.stu_id);
            // Stores the grade as the displayed title text, not as the index sent to the server.
            editor.putString("stu_grade", txtRegGrade.getText().toString());
            editor.putString("auth_cookie", beanLogin.auth_cookie);
            editor.putString("user", phone_num);
            editor.putInt("video_checked", 0);
            // commit writes synchronously, so the stored login data is in place before the main
            // screen opens.
            editor.commit();


            // The token update is asynchronous, so its callback may run after this activity has
            // finished.
            updateToken(beanLogin.auth_cookie);
            ActivityTools.goNextActivity(this, LXMainActivity.class);
            finish();

        }

    }


    //选择的地区
    BeanChoseAddress beanChoseAddress;

    private void updateToken(String auth_cookie) {

        //获取deviceToken
        SPUtils spUtils=new SPUtils<String>("device_token","");
        // Reads the device token saved under "device_token", with "" if none is stored.
        String deviceToken= (String) spUtils.get("device_token","");

        //获取oderkey
        SPUtils swdOrder=new SPUtils<Integer>("order_key",0);
        // Reads the stored order key as an int, defaulting to 0.
        int  order_key= (int) swdOrder.get("order_key",0);


        // Sends the new auth cookie with the device token and order key; the failure callback does
        // nothing.
        PGHttpHelper.INSTANCE.updateDeviceToken(auth_cookie, 1, deviceToken, order_key, new Function1<BeanUpdateUserToken, Unit>() {
            @Override
            public Unit invoke(BeanUpdateUserToken beanUpdateUserToken) {
                //保存返回的order_key
                SPUtils<String> swd = new SPUtils<>("order_key", "");
                // Saves the order key from the response under the same "order_key" name read
                // above.
                swd.save("order_key",beanUpdateUserToken.getData().getOrder_key());
                return null;
            }
        }, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                return null;
            }
        });
    }

 @Override
    public void onDestroy(){
        // Unregisters the receiver registered in initView.
        super.onDestroy();

        //注销广播
        receiver.unregistBroad();
    }


    @Override
    public int provideContentViewId() {
        // Layout inflated by the base activity; it must contain every view id looked up in
        // initView.
        return R.layout.activity_regist2;
    }

}
