/*
 * Shows and edits the signed-in user's profile. initView reads auth_cookie from the multi-process
 * MMKV store "loginMsg" and asks the presenter for the profile. A response of type 0 fills the
 * labels and the province, city, area, birth-date, is_sex, is_use, is_hzx_stu and avatar fields.
 * Row clicks open dialogs, pickers or the school chooser, which update those labels and fields. A
 * newly picked photo is uploaded at once with OkGo and its returned file_path is kept. The save
 * action sends the labels, the fields and file_path to the presenter.
 */
package com.rentadex.mine.view.activity;

import com.tencent.mmkv.MMKV;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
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

import com.bigkoo.pickerview.TimePickerView;
import com.common.helper.LogHelper;
import com.common.manager.AddressManager;
import com.common.manager.BeanChoseAddress;
import com.common.util.AppHelpUtils;
import com.common.util.BitmapUtils;
import com.common.util.GlideLoadUtils;
import com.common.view.MyDialog;
import com.rentadex.PhotoActivity;
import com.rentadex.R;
import com.rentadex.login.view.activity.ChooseSchoolActivity;
import com.rentadex.mine.bean.BeanMessage;
import com.rentadex.mine.presenter.impl.MineDataAPresenterImpl;
import com.rentadex.mine.view.inter.IMineDataAView;
import com.common.util.ActivityUtil;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.RefreshCallBack;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class MineDataActivity extends PhotoActivity<IMineDataAView, MineDataAPresenterImpl> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, IMineDataAView {

    /**
     * Full path of the avatar image in the app cache dir; onActivityResult sets it just before
     * uploadAvatar sends that file.
     */
    private String myCacheDir;
    private Bitmap bitmap;

    private RelativeLayout rlIfName;
    private RelativeLayout rlIfNC;
    private RelativeLayout rlIfSex;
    private RelativeLayout rlIfSchool;
    private RelativeLayout rlIfGrade;
    private RelativeLayout rlIfAvatar;
    private RelativeLayout rlIfBirthday;

    private RelativeLayout rlIfAddress;

    private LinearLayout linRirht;

    private ImageView back;

    private TextView title;

    private TextView rightText;

    private TextView txtMsgName;
    private TextView txtMsgNick;
    private TextView txtMsgSex;
    private TextView txtMsgBirth;
    private TextView txtMsgGrade;
    private TextView txtMsgcity;
    private TextView txtMsgSchool;

    private TextView tvRemind;

    private MyDialog myDialog;
    TimePickerView pvTime;

    private CircleImageView imgTx;

    private CheckBox cb;

    /**
     * auth_cookie is read in initView (empty string if absent); avator_middle holds the server
     * avatar URL, reloaded into imgTx when a photo pick is cancelled.
     */
    private String auth_cookie, avator_middle;

    public boolean isInitCache;
    /**
     * Fixed once per instance from the current millis, so every photo picked while this activity
     * lives is written to, and uploaded from, the same cache file name.
     */
    private String name = System.currentTimeMillis() + ".jpg";

    //照片路径
    private String file_path;
    /**
     * Seeded from the profile's birthprovince/birthcity/birtharea, replaced by the address picker,
     * then passed both to the school chooser and to save.
     */
    private String province, city, area;
    /**
     * Server birth date parts, used only to preselect the date picker; a newly picked date goes to
     * txtMsgBirth's text, not here.
     */
    private int birthyear, birthmonth, birthday;

    /**
     * Sex code shared by the sex dialog and response: 0 undisclosed, 1 male, 2 female. is_use
     * mirrors checkbox cb (1 checked, 0 unchecked).
     */
    private int is_sex;
    private int is_use;

    /**
     * Set only from a school chooser result; both stay null until one arrives and are sent on save
     * as they are.
     */
    private String sh_title, sh_id;
    /**
     * Read from the profile; when true the school row shows a toast instead of opening the
     * chooser.
     */
    private boolean is_hzx_stu;

    /**
     * A result is read as a school choice only for REQUEST_CODE plus RESULT_CODE; any other
     * non-cancelled request code is treated as a photo result.
     */
    final int RESULT_CODE = 111;
    final int REQUEST_CODE = 1;


    /**
     * 设置dialog
     */
    private void DialogChooseInput(final TextView txtChoose, String hint) {
        final Dialog mDialogSign = new Dialog(this, R.style.CustomDialogStyle);
        View lay = View.inflate(this, R.layout.dialog_edittext, null);
        mDialogSign.show();
        mDialogSign.setContentView(lay);
        TextView tvcancel = (TextView) lay.findViewById(R.id.choose_no);
        TextView tvok = (TextView) lay.findViewById(R.id.choose_yes);
        final EditText edtText = (EditText) lay.findViewById(R.id.edtText);

        TextView txtHint = (TextView) lay.findViewById(R.id.textView20);
        txtHint.setText(hint);

        // An existing value is offered for editing; an empty label leaves the field blank with the
        // prompt as hint.
        if (!txtChoose.getText().toString().isEmpty()) {
            edtText.setText(txtChoose.getText().toString());
        } else {

            edtText.setHint(hint);
        }

        // Puts the cursor after any prefilled text; with empty text the length is 0, so it sits at
        // the start.
        edtText.setSelection(edtText.getText().length());

        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogSign.dismiss();


            }
        });

    }

    private void DialogChooseSex() {
        final AlertDialog mDialogSign = new AlertDialog.Builder(this).create();
        View lay = View.inflate(this, R.layout.dialog_sex, null);
        mDialogSign.show();
        mDialogSign.setContentView(lay);
        RadioGroup rgSex = (RadioGroup) lay.findViewById(R.id.rg_sex);
        // One-element array lets the anonymous listener hold the pending choice. It starts at the
        // current is_sex, so confirming without touching the group keeps the old value, and cancel
        // discards any pick.
        final int[] pickedSex = {is_sex};
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_boy:
                        pickedSex[0] = 1;
                        break;
                    case R.id.rb_girl:
                        pickedSex[0] = 2;
                        break;

                    case R.id.rb_secret:
                        pickedSex[0] = 0;
                        break;


                }
            }
        });


        final TextView tvcancel = (TextView) lay.findViewById(R.id.choose_no);
        final TextView tvok = (TextView) lay.findViewById(R.id.choose_yes);
        tvok.setFocusable(true);
        tvok.setFocusableInTouchMode(true);
        tvok.requestFocus();
        tvok.requestFocusFromTouch();

        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogSign.dismiss();
                // Only confirm copies the pending choice into is_sex and relabels: 0 gives 保密, 1
                // gives 男, any other value gives 女.
                is_sex = pickedSex[0];

                if (is_sex == 0) {
                    txtMsgSex.setText("保密");
                } else if (is_sex == 1) {
                    txtMsgSex.setText("男");
                } else {
                    txtMsgSex.setText("女");
                }

            }
        });


        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogSign.dismiss();


            }
        });
    }

    /**
     * Static, so one listener is shared by every instance and must be set through
     * setCallBackListener before an upload succeeds or a response of type other than 0 or 1
     * arrives.
     */
    private static RefreshCallBack refreshCallBack;//回调接口

    public static void setCallBackListener(RefreshCallBack refreshCallBack2) {
        MineDataActivity.refreshCallBack = refreshCallBack2;

    }

    private void uploadAvatar(){
        // Sends auth_cookie and the cached avatar file in one OkGo POST, tagged with this
        // activity.
        PostRequest postRequest = OkGo.post(UrlStrings.getUrl(1049))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("file", new File(myCacheDir));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    JSONObject object = new JSONObject(response.body());
                    String status = object.optString("status");
                    // file_path takes the response's value (empty if the key is absent) before the
                    // status code is checked, whatever that code turns out to be.
                    file_path = object.optString("file_path");
                    // "status" holds JSON text, so it is parsed again to read code and desc. Code
                    // 200 calls the listener and shows a success toast; any other code shows desc.
                    // A parse failure is only printed, with no toast.
                    JSONObject o = new JSONObject(status);
                    int code = o.optInt("code");
                    String desc = o.optString("desc");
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

    /**
     * 时间选择器
     */
    public void DialogChooseTime() {
        //判断年限点选
        Calendar selectedDate = Calendar.getInstance();
        // Selectable range runs from January 1 of year N-40 to today, where N is the current year.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar toDate = Calendar.getInstance();

        int nowyear = toDate.get(Calendar.YEAR);
        int nowMouth = toDate.get(Calendar.MONTH);
        int nowDay = toDate.get(Calendar.DAY_OF_MONTH);

        startDate.set(nowyear - 40, 0, 1);
        endDate.set(nowyear, nowMouth, nowDay);

        // The stored date is preselected only when its year is set and lies within N-40..N;
        // otherwise today. birthmonth is treated as 1-based while Calendar months are 0-based, so
        // birthmonth 3 selects Calendar month 2 (March).
        if (birthyear == 0 || birthyear > nowyear || birthyear < (nowyear - 40)) {
            selectedDate.set(nowyear, nowMouth, nowDay);
        } else {
            selectedDate.set(birthyear, birthmonth - 1, birthday);
        }

        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A picked date only rewrites the birthday label as yyyy-MM-dd, e.g. "1999-03-07";
                // that label text is what save sends.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                txtMsgBirth.setText(format.format(date));

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();

    }


    @Override
    public void cancelDialog() {
        // Hides the progress dialog that showDialog built with the same MyDialog.
        myDialog.cancelProgressDialog();
    }

    @Override
    public void initView() {
        // MyDialog is created before the profile request so showDialog and cancelDialog always
        // have an instance.
        myDialog = new MyDialog(this);
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");

        //基本信息设置
        rlIfAvatar = (RelativeLayout) findViewById(R.id.my_msg_tx_layout);
        rlIfSex = (RelativeLayout) findViewById(R.id.my_msg_xingbie_layout);
        rlIfGrade = (RelativeLayout) findViewById(R.id.my_msg_grade_layout);
        rlIfBirthday = (RelativeLayout) findViewById(R.id.my_msg_birthday_layout);
        // The address row's click listener is attached in onStart rather than here.
        rlIfAddress = (RelativeLayout) findViewById(R.id.my_msg_city_layout);
        rlIfName = (RelativeLayout) findViewById(R.id.my_msg_name_layout);
        rlIfNC = (RelativeLayout) findViewById(R.id.my_msg_nicheng_layout);
        rlIfSchool = (RelativeLayout) findViewById(R.id.my_msg_school_layout);

        rlIfBirthday.setOnClickListener(this);
        rlIfSex.setOnClickListener(this);
        rlIfAvatar.setOnClickListener(this);

        rlIfName.setOnClickListener(this);
        rlIfNC.setOnClickListener(this);
        rlIfSchool.setOnClickListener(this);
        rlIfGrade.setOnClickListener(this);

        //titlebar
        title = (TextView) findViewById(R.id.base_title);
        title.setText("资料设置");

        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);

        rightText = (TextView) findViewById(R.id.title_refer_text);
        rightText.setText("保存");

        linRirht = (LinearLayout) findViewById(R.id.title_refer_layout);
        linRirht.setOnClickListener(this);


        txtMsgName = (TextView) findViewById(R.id.mine_name);
        txtMsgNick = (TextView) findViewById(R.id.mine_n_name);
        txtMsgSex = (TextView) findViewById(R.id.mine_sex);
        txtMsgBirth = (TextView) findViewById(R.id.mine_birthday);
        txtMsgGrade = (TextView) findViewById(R.id.mine_grade);
        txtMsgSchool = (TextView) findViewById(R.id.mine_school);
        txtMsgcity = (TextView) findViewById(R.id.mine_city);

        imgTx = (CircleImageView) findViewById(R.id.mine_tx);
        cb = (CheckBox) findViewById(R.id.checkbox1);
        cb.setOnCheckedChangeListener(this);
        // Requested last, after every view is bound, because response writes into these views.
        mPresenter.getMineInfo(auth_cookie);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On cancel the server avatar is reloaded into imgTx, replacing any preview left from an
        // earlier pick.
        if(resultCode != Activity.RESULT_CANCELED){
            if (requestCode == REQUEST_CODE) {
                if (resultCode == RESULT_CODE) {


                    // The chooser returns the school's title and id; only the title is shown, and
                    // both are kept for save.
                    sh_title = data.getStringExtra("sh_title");
                    sh_id = data.getStringExtra("sh_id");
                    txtMsgSchool.setText(sh_title);
                }
            } else {
                // Any other request code is a photo result. The image is shown, then reloaded from
                // the cache file named name, and that file is uploaded at once.
                bitmap = showResult(requestCode, resultCode, data, 1, 1, imgTx, 40, name);
                imgTx.setImageBitmap(bitmap);
                myCacheDir = AppHelpUtils.getMyCacheDir("") + name;
                BitmapUtils.showBitmapFromFile(imgTx, myCacheDir);
                uploadAvatar();
            }
        }else {
            GlideLoadUtils.getInstance().glideLoad(this,avator_middle,imgTx);
        }


        // The base class gets the result only after this class has handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Leaves with the same ActivityUtil removal and slide-right transition as the title-bar
        // back button.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also runs when response calls cb.setChecked and the state changes, so is_use stays equal
        // to the checkbox.
        if (isChecked) {
            is_use = 1;
        } else {
            is_use = 0;
        }

    }

    @Override
    public void onClick(View view) {
        // Each row id maps to an input dialog, the sex dialog, the date picker, the address
        // picker, the school chooser or a toast. The back and save ids are handled in the title
        // bar branches.
        switch (view.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.my_msg_tx_layout:
                showPhotoDialog(this);
                break;
            case R.id.my_msg_nicheng_layout:
                DialogChooseInput(txtMsgNick, "请输入昵称");
                break;
            case R.id.my_msg_xingbie_layout:
                DialogChooseSex();
                break;
            case R.id.my_msg_birthday_layout:
                DialogChooseTime();
                break;
            case R.id.my_msg_city_layout:
                //地址选择
                AddressManager.INSTANCE.getPic(this, province, city, area, new Function1<BeanChoseAddress, Unit>() {
                    @Override
                    public Unit invoke(BeanChoseAddress beanChoseAddress) {
                        LogHelper.i(beanChoseAddress.toString());
                        province = beanChoseAddress.getProvince();
                        city = beanChoseAddress.getCity();
                        area = beanChoseAddress.getDistric();
                        txtMsgcity.setText(beanChoseAddress.getAddress());
                        return null;
                    }
                });
                break;
            case R.id.my_msg_name_layout:
                // Name and grade cannot be edited here; both rows only show a toast asking the
                // user to contact support staff.
                Toast.makeText(MineDataActivity.this, "如果想修改姓名，请联系客服老师哦~", Toast.LENGTH_SHORT).show();

                break;
            case R.id.my_msg_grade_layout:
                Toast.makeText(MineDataActivity.this, "如果想修改年级，请联系客服老师哦~", Toast.LENGTH_SHORT).show();

                break;
            case R.id.my_msg_school_layout:
                // Accounts with is_hzx_stu set cannot change their school. Other accounts open the
                // chooser with REQUEST_CODE.
                if (!is_hzx_stu) {
                    Bundle b = new Bundle();
                    b.putInt("type", 0);
                    b.putString("province", province);
                    b.putString("city", city);
                    b.putString("area", area);
                    b.putString("auth_cookie", "");
                    ActivityTools.goNextActivityForResult(this, ChooseSchoolActivity.class, b, REQUEST_CODE);
                } else {
                    Toast.makeText(MineDataActivity.this, "该账号为合作校账号，不可修改学校名称", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.title_refer_layout:
                //保存
                mPresenter.SetMineInfo(auth_cookie, txtMsgNick.getText().toString(), is_sex, is_use, txtMsgBirth.getText().toString()
                        , txtMsgSchool.getText().toString(), province, city, area, sh_id, sh_title, file_path);
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; setting the same listener again just replaces it.
        rlIfAddress.setOnClickListener(MineDataActivity.this);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_mine_data;
    }

    @Override
    public <T> void response(T body, int requestType) {
        if(requestType == 0) {
            BeanMessage be = (BeanMessage) body;
            is_hzx_stu = be.data.is_hzx_stu;
            txtMsgName.setText(be.data.name);
            txtMsgNick.setText(be.data.nickname);
            txtMsgBirth.setText(be.data.birth);
            txtMsgGrade.setText(be.data.stu_grade);
            txtMsgSchool.setText(be.data.stu_school);
            txtMsgcity.setText(be.data.address);

            province = be.data.birthprovince;
            city = be.data.birthcity;
            area = be.data.birtharea;


            birthyear = be.data.birthyear;
            birthmonth = be.data.birthmonth;
            birthday = be.data.birthday;


            // Server sex 0 and 1 map directly; any other value shows 女 and stores is_sex as 2, so
            // is_sex ends up 0, 1 or 2.
            int sex = be.data.sex;
            if (sex == 0) {
                txtMsgSex.setText("保密");
                is_sex = 0;
            } else if (sex == 1) {
                txtMsgSex.setText("男");
                is_sex = 1;
            } else {
                txtMsgSex.setText("女");
                is_sex = 2;

            }
            // use_nick 0 unchecks the box; any nonzero value checks it, and is_use is set to
            // match.
            if (be.data.use_nick == 0) {
                cb.setChecked(false);
                is_use = 0;
            } else {
                cb.setChecked(true);
                is_use = 1;
            }
            // Kept so a cancelled photo pick can restore this image.
            avator_middle = be.data.avator_middle;
            GlideLoadUtils.getInstance().glideLoad(this,avator_middle,imgTx);
        }else if(requestType == 1){
            //重新请求
            mPresenter.getMineInfo(auth_cookie);
        }else{
            refreshCallBack.Call();
        }
    }

    @Override
    public void showDialog() {
        myDialog.buildProgressDialog();
    }

    @Override
    public void showFilePath(String file_path) {
        // Lets the presenter replace the avatar path that the next save sends.
        this.file_path = file_path;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public MineDataAPresenterImpl createPresenter() {
        // Returns a fresh MineDataAPresenterImpl; mPresenter is used by initView, the save click
        // and response.
        return new MineDataAPresenterImpl();
    }

}
