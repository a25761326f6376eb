/*
 * Lets the signed-in user view and edit their profile: it loads the profile from the server, or
 * from a cached copy if the request fails, and fills the rows with it. Row taps open a text
 * dialog, a sex dialog, a date picker, the school chooser, the photo picker or a single location
 * fix. Each of these changes only local fields and text views, except the avatar, which is
 * uploaded as soon as a photo result arrives. The save button posts every collected value,
 * including the uploaded avatar path, and reloads the profile on success. The location listener is
 * registered in onStart and removed in onStop, and instance fields carry values between the
 * callbacks.
 */
package com.rentadex.Mine;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rentadex.mine.bean.BeanMessage;
import com.rentadex.refactor.LeXueApplication;
import com.common.util.ActivityUtil;
import com.rentadex.PhotoActivity;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.baidu.LocationService;
import com.rentadex.login.ChooseSchoolActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.AppUtils;
import com.rentadex.utils.BitmapUtils;
import com.rentadex.utils.Permission;
import com.rentadex.utils.RefreshCallBack;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.yxp.permission.util.lib.PermissionUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * Extends PhotoActivity for the photo dialog and photo result handling, and is itself the click
 * listener for every row and the change listener for the nickname checkbox.
 */
public class MineDataActivity extends PhotoActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private RelativeLayout rlIfAvatar, rlIfName, rlIfNC, rlIfSex, rlIfBirthday, rlIfAddress, rlIfSchool, rlIfGrade;
    private ImageView back;
    private TextView rightText;
    private TextView title;
    private LinearLayout linRirht;
    /**
     * sh_title and sh_id stay null until the school chooser returns, and the Bd* fields stay null
     * until a successful location fix. file_path stays null until an avatar upload answers.
     * avator_middle holds the server avatar URL, which is reloaded when a result is cancelled.
     */
    private String sh_title, sh_id, myCacheDir, BdProvince, BdCity, BdDistrict, file_path, avator_middle;
    private TextView txtMsgName, txtMsgCheck, txtMsgNick, txtMsgSex, txtMsgBirth, txtMsgGrade, txtMsgSchool, txtMsgcity;
    private CircleImageView imgTx;
    private Bitmap bitmap;
    /**
     * Computed once per activity instance, so every photo result in this instance reuses the same
     * cache file name.
     */
    private String name = System.currentTimeMillis() + ".jpg";
    /**
     * is_sex uses 0, 1 and 2, which the code maps to the three sex labels; is_use is 1 while the
     * checkbox is checked and 0 otherwise.
     */
    private int is_sex, is_use;
    /**
     * Set from the loaded profile; when true, the school row shows a toast instead of opening the
     * chooser.
     */
    private boolean is_hzx_stu;
    /**
     * Static, so a listener can be set with setCallBackListener before any instance exists; it is
     * invoked only after a successful avatar upload.
     */
    private static RefreshCallBack refreshCallBack;
    private CheckBox cb;
    private LocationService locationService;
    private MyDialog myDialog;
    /**
     * The school name is applied only when a REQUEST_CODE result also carries this result code.
     */
    final int RESULT_CODE = 111; //返回的code
    final int REQUEST_CODE = 1; //跳转的code

    TimePickerView pvTime;

    /**
     * Makes sure a cached profile response is applied at most once per instance.
     */
    public boolean isInitCache;
    /**
     * Read from the "loginMsg" preferences, with an empty string if it is absent, and sent with
     * every request this screen makes.
     */
    private String auth_cookie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_data);
        ActivityUtil.getInstance().addActivity(this);
        // Loading dialog shown while a save request is in flight; both save callbacks dismiss it.
        myDialog = new MyDialog(this, R.layout.dialog_loading, R.style.CustomDialogStyle);
        SharedPreferences preferences = getSharedPreferences("loginMsg", MODE_PRIVATE);
        auth_cookie = preferences.getString("auth_cookie", "");
        // Permissions are requested up front because the avatar row checks the camera permission
        // before opening the photo dialog.
        Permission.lexuePermission(this, new String[]{Manifest.permission.CAMERA, Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        initView();
    }

    private void initView() {
        rlIfAvatar = (RelativeLayout) findViewById(R.id.my_msg_tx_layout);
        rlIfSex = (RelativeLayout) findViewById(R.id.my_msg_xingbie_layout);
        rlIfGrade = (RelativeLayout) findViewById(R.id.my_msg_grade_layout);
        rlIfBirthday = (RelativeLayout) findViewById(R.id.my_msg_birthday_layout);
        rlIfAddress = (RelativeLayout) findViewById(R.id.my_msg_city_layout);
        rlIfName = (RelativeLayout) findViewById(R.id.my_msg_name_layout);
        rlIfNC = (RelativeLayout) findViewById(R.id.my_msg_nicheng_layout);
        rlIfSchool = (RelativeLayout) findViewById(R.id.my_msg_school_layout);

        rlIfBirthday.setOnClickListener(MineDataActivity.this);
        rlIfSex.setOnClickListener(MineDataActivity.this);
        rlIfAvatar.setOnClickListener(MineDataActivity.this);
        rlIfName.setOnClickListener(MineDataActivity.this);
        rlIfNC.setOnClickListener(MineDataActivity.this);
        rlIfSchool.setOnClickListener(MineDataActivity.this);
        rlIfGrade.setOnClickListener(MineDataActivity.this);

        title = (TextView) findViewById(R.id.base_title);
        title.setText("资料设置");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        rightText = (TextView) findViewById(R.id.title_refer_text);
        rightText.setText("保存");
        linRirht = (LinearLayout) findViewById(R.id.title_refer_layout);
        linRirht.setOnClickListener(this);

        txtMsgName = (TextView) findViewById(R.id.mine_name);
        txtMsgCheck = (TextView) findViewById(R.id.mine_is_check);
        txtMsgNick = (TextView) findViewById(R.id.mine_n_name);
        txtMsgSex = (TextView) findViewById(R.id.mine_sex);
        txtMsgBirth = (TextView) findViewById(R.id.mine_birthday);
        txtMsgGrade = (TextView) findViewById(R.id.mine_grade);
        txtMsgSchool = (TextView) findViewById(R.id.mine_school);
        txtMsgcity = (TextView) findViewById(R.id.mine_city);
        imgTx = (CircleImageView) findViewById(R.id.mine_tx);
        cb = (CheckBox) findViewById(R.id.checkbox1);
        cb.setOnCheckedChangeListener(this);
        // Called last, so every view is bound before the response callback writes into it.
        GetMineInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // -----------location config ------------定位
        locationService = ((LeXueApplication) getApplication()).locationService;
        //获取locationservice实例
        locationService.registerListener(mListener);
        //注册监听
        int type = getIntent().getIntExtra("from", 0);
        // The "from" extra picks the location options: 0 uses the default client option and 1 uses
        // getOption(). Any other value leaves the service's current options unchanged.
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        // The city row gets its listener here, after locationService has been assigned, so a tap
        // never reaches a null service.
        rlIfAddress.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result of any request, school or photo, reloads the server avatar URL into
        // the avatar view.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_CODE:
                    if (resultCode == RESULT_CODE) {
                        sh_title = data.getStringExtra("sh_title");
                        sh_id = data.getStringExtra("sh_id");

                        txtMsgSchool.setText(sh_title);
                    }
                    break;
                default:
                    // Every request code other than REQUEST_CODE is treated as a photo result.
                    // myCacheDir must be set before uploadTx(), which reads the file from that
                    // path.
                    bitmap = showResult(requestCode, resultCode, data, 1, 1, imgTx, 40, name);
                    imgTx.setImageBitmap(bitmap);
                    myCacheDir = AppUtils.getMyCacheDir("") + name;
                    BitmapUtils.showBitmapFromFile(imgTx, myCacheDir);
                    uploadTx();
                    break;

            }
        } else {
            Glide.with(this).load(avator_middle).into(imgTx);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the image at myCacheDir. The response has a top-level "status" holding a nested object
     * with "code" and "desc", plus a "file_path" that a later save sends as "tx".
     */
    private void uploadTx() {
        OkGo.<String>post(UrlStrings.getUrl(1049))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("file", new File(myCacheDir))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject j1 = new JSONObject(response.body());
                            String status = j1.optString("status");
                            // Stored before the code is checked, so a failed upload still
                            // overwrites file_path; optString gives an empty string if the key is
                            // missing.
                            file_path = j1.optString("file_path");

                            // optString returns a nested object as its JSON text, so parsing that
                            // text again gives back the status object.
                            JSONObject j2 = new JSONObject(status);
                            int code = j2.optInt("code");
                            String desc = j2.optString("desc");
                            if (code == 200) {
                                refreshCallBack.Call();
                                Toast.makeText(MineDataActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(MineDataActivity.this, desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_msg_tx_layout:
                // Only a check result of 1 opens the photo dialog; any other value shows a toast
                // asking the user to enable permissions.
                int checkPermission = PermissionUtil.getInstance().checkSinglePermission(android.Manifest.permission.CAMERA);
                if (checkPermission == 1) {
                    showPhotoDialog(MineDataActivity.this);
                } else {
                    Toast.makeText(this, "请打开手机权限", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.my_msg_name_layout:
                Toast.makeText(MineDataActivity.this, "如果想修改姓名，请联系客服老师哦~", Toast.LENGTH_SHORT).show();
                break;
            case R.id.my_msg_nicheng_layout:
                // Only the text view changes here; the new nickname reaches the server when the
                // user presses save.
                DialogChooseInput(txtMsgNick, "请输入昵称");
                break;
            case R.id.my_msg_xingbie_layout:
                DialogChooseSex();
                break;
            case R.id.my_msg_birthday_layout:
                DialogChooseTime();
                break;
            case R.id.my_msg_grade_layout:
                Toast.makeText(MineDataActivity.this, "如果想修改年级，请联系客服老师哦~", Toast.LENGTH_SHORT).show();
                break;
            case R.id.my_msg_school_layout:
                if (is_hzx_stu) {
                    Toast.makeText(MineDataActivity.this, "该账号为合作校账号，不可修改学校名称", Toast.LENGTH_SHORT).show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    // The chooser gets type 0 and an empty auth_cookie; its answer arrives in
                    // onActivityResult under REQUEST_CODE.
                    bundle.putString("auth_cookie", "");
                    ActivityTools.goNextActivityForResult(MineDataActivity.this, ChooseSchoolActivity.class, bundle, REQUEST_CODE);
                }
                break;
            case R.id.my_msg_city_layout:
                // The listener stops the service after its first callback, so each tap requests
                // one fix.
                locationService.start();// 定位SDK
                Toast.makeText(MineDataActivity.this, "正在定位", Toast.LENGTH_SHORT).show();
                break;
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.title_refer_layout:
                // The loading dialog is shown before the request starts and is dismissed in both
                // onSuccess and onError.
                myDialog.show();
                SetMineInfo();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Applies the same steps as the back arrow: it leaves the ActivityUtil list, finishes, and
        // plays the same slide transition.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    protected void onStop() {
        // 取消注册监听接口
        locationService.unregisterListener(mListener);
        locationService.stop(); // 停止定位服务

        super.onStop();
    }


    /******************定位**************************/
    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // On a null location or a failed fix, the fields and the city text keep their
            // previous values. The service is still stopped, so each tap on the city row yields a
            // single fix.
            if (null != location && (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation)) {
                // Province, city and district are joined with no separators; for example "P", "C"
                // and "D" become "PCD". This matches how the loaded profile fills the same row.
                StringBuffer sb = new StringBuffer(256);
                sb.append(location.getProvince());
                BdProvince = location.getProvince();
                sb.append(location.getCity());
                BdCity = location.getCity();
                sb.append(location.getDistrict());
                BdDistrict = location.getDistrict();
                txtMsgcity.setText(sb.toString());
                Toast.makeText(MineDataActivity.this, "定位成功", Toast.LENGTH_SHORT).show();
            }
            locationService.stop();
        }
    };

    /**
     *******************TimePicker选择器********************
     */
    public void DialogChooseTime() {
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // For example, 5 March 2001 becomes "2001-03-05"; this text is sent as "birthday"
                // when the user saves.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                txtMsgBirth.setText(sdf.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .build();
        // The picker always opens on today's date, not on the birthday currently shown.
        pvTime.setDate(Calendar.getInstance());//如果不设置的话，默认是系统时间
        pvTime.show();

    }

    /**
     *******************获取我的信息*********************
     */
    private void GetMineInfo() {
        // With REQUEST_FAILED_READ_CACHE, a response stored under "APP_MINE_MESSAGE" can be
        // delivered through onCacheSuccess. Success fills every row and sets is_hzx_stu, is_sex,
        // is_use and avator_middle.
        OkGo.<String>post(UrlStrings.getUrl(1034))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_MINE_MESSAGE")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanMessage bm = gson.fromJson(response.body(), BeanMessage.class);
                            // A non-200 code shows the server's desc and leaves every row and
                            // field unchanged.
                            if (bm.status.code == 200) {
                                is_hzx_stu = bm.data.is_hzx_stu;
                                txtMsgName.setText(bm.data.name);
                                txtMsgNick.setText(bm.data.nickname);
                                txtMsgBirth.setText(bm.data.birth);
                                txtMsgGrade.setText(bm.data.stu_grade);
                                txtMsgSchool.setText(bm.data.stu_school);
                                // Uses the same joined, separator-free format as a location fix.
                                txtMsgcity.setText(bm.data.birthprovince + bm.data.birthcity + bm.data.birtharea);

                                // Only is_check equal to 2 shows the check label; every other
                                // value hides it.
                                if (bm.data.is_check == 2) {
                                    txtMsgCheck.setVisibility(View.VISIBLE);
                                } else {
                                    txtMsgCheck.setVisibility(View.GONE);
                                }
                                // Any sex value other than 0 or 1 is shown and stored as 2.
                                if (bm.data.sex == 0) {
                                    txtMsgSex.setText("保密");
                                    is_sex = 0;
                                } else if (bm.data.sex == 1) {
                                    txtMsgSex.setText("男");
                                    is_sex = 1;
                                } else {
                                    txtMsgSex.setText("女");
                                    is_sex = 2;
                                }
                                // setChecked also fires onCheckedChanged when the state changes,
                                // and that handler sets is_use to the same value.
                                if (bm.data.use_nick == 0) {
                                    cb.setChecked(false);
                                    is_use = 0;
                                } else {
                                    cb.setChecked(true);
                                    is_use = 1;
                                }
                                // Kept so that a cancelled photo result can restore this avatar.
                                avator_middle = bm.data.avator_middle;
                                Glide.with(MineDataActivity.this).load(avator_middle).into(imgTx);
                            } else {
                                Toast.makeText(MineDataActivity.this, bm.status.desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(MineDataActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        if (!isInitCache) {
                            // The flag is set before onSuccess runs, so only the first cached
                            // response fills the views.
                            isInitCache = true;
                            onSuccess(response);
                        }
                    }
                });

    }


    /**
     *******************保存我的信息*********************
     */
    private void SetMineInfo() {
        // Sends the text views' current contents rather than the loaded values. The location,
        // school and avatar fields are sent as null unless a fix, chooser result or upload
        // happened in this instance.
        OkGo.<String>post(UrlStrings.getUrl(1048))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("nickname", txtMsgNick.getText().toString())
                .params("sex", is_sex)
                .params("use_nick", is_use)
                .params("birthday", txtMsgBirth.getText().toString())
                .params("school", txtMsgSchool.getText().toString())
                .params("province", BdProvince)
                .params("city", BdCity)
                .params("sh_id", sh_id)
                .params("sh_title", sh_title)
                .params("area", BdDistrict)
                .params("tx", file_path)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        myDialog.dismiss();
                        try {
                            JSONObject j = new JSONObject(response.body());
                            String status = j.optString("status");
                            JSONObject j2 = new JSONObject(status);
                            int code = j2.optInt("code");
                            String desc = j2.optString("desc");
                            if (code == 200) {
                                // Reloading after a successful save refreshes every row from the
                                // server's stored values.
                                GetMineInfo();
                                Toast.makeText(MineDataActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(MineDataActivity.this, desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        myDialog.dismiss();
                        Toast.makeText(MineDataActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean b) {
        // Keeps is_use in step with the checkbox, so the save request sends 1 when the box is
        // checked and 0 when it is not.
        if (b == true) {
            is_use = 1;
        } else {
            is_use = 0;
        }
    }

    /**
     *******************性别选择Dialog*********************
     */
    private void DialogChooseSex() {
        final Dialog mDialogSign = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_sex, null);
        mDialogSign.show();
        mDialogSign.setContentView(view);
        RadioGroup rg = (RadioGroup) view.findViewById(R.id.rg_sex);
        // A one-element array lets the anonymous listener change the choice. It starts at the
        // current is_sex, so confirming without touching the group keeps the old value.
        final int[] picked = {is_sex};
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_boy: //男
                        picked[0] = 1;
                        break;
                    case R.id.rb_girl: //女
                        picked[0] = 2;
                        break;
                    case R.id.rb_secret: //保密
                        picked[0] = 0;
                        break;
                }
            }
        });
        TextView yes = (TextView) view.findViewById(R.id.choose_yes);
        yes.setFocusable(true);
        yes.setFocusableInTouchMode(true);
        yes.requestFocus();
        yes.requestFocusFromTouch();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogSign.dismiss();
                // The choice is committed only on confirm; "no" discards it, leaving is_sex and
                // the label as they were.
                is_sex = picked[0];
                if (is_sex == 0) {
                    txtMsgSex.setText("保密");
                } else if (is_sex == 1) {
                    txtMsgSex.setText("男");
                } else {
                    txtMsgSex.setText("女");
                }
            }
        });
        TextView no = (TextView) view.findViewById(R.id.choose_no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogSign.dismiss();
            }
        });
    }

    /**
     * *****************输入选择Dialog**********************
     */
    private void DialogChooseInput(final TextView txtview, String hint) {
        // Copies the entered text into the given text view on confirm, even when the text is
        // empty; cancelling leaves the view unchanged.
        final Dialog mDialogSign = new Dialog(this, R.style.CustomDialogStyle);
        View view = View.inflate(this, R.layout.dialog_edittext, null);
        mDialogSign.show();
        mDialogSign.setContentView(view);
        final EditText edtText = (EditText) view.findViewById(R.id.edtText);
        TextView title = (TextView) view.findViewById(R.id.textView20);
        title.setText(hint);
        edtText.setHint(hint);

        TextView yes = (TextView) view.findViewById(R.id.choose_yes);
        yes.setFocusable(true);
        yes.setFocusableInTouchMode(true);
        yes.requestFocus();
        yes.requestFocusFromTouch();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogSign.dismiss();
                txtview.setText(edtText.getText().toString());
            }
        });
        TextView no = (TextView) view.findViewById(R.id.choose_no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogSign.dismiss();
            }
        });
    }

    /**
     *******************头像刷新接口*********************
     */
    public static void setCallBackListener(RefreshCallBack r) {
        // Replaces any earlier listener; the stored instance is shared by every MineDataActivity.
        refreshCallBack = r;
    }

}
