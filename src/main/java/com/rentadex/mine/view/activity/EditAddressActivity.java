/*
 * Lets the user edit a delivery address whose fields arrive prefilled in the launching intent,
 * then submits it to the server. onCreate reads the stored auth_cookie from the multi-process
 * "loginMsg" MMKV store and the extras, then initView binds the views and routes their clicks to
 * onClick. From there a tap can go back, open a text-input dialog for the name or phone, open the
 * region picker that rewrites province, city and area, or validate and save. SetMineInfo sends
 * every field in one GET request, and the screen closes only when the response reports code 200.
 */
package com.rentadex.mine.view.activity;

import com.tencent.mmkv.MMKV;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.helper.LogHelper;
import com.common.manager.AddressManager;
import com.common.manager.BeanChoseAddress;
import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.base.BaseActivity;
import com.common.util.ActivityUtil;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * 编辑收货地址
 */
public class EditAddressActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private RelativeLayout rlName, rlPhone, rlArea;
    private LinearLayout linRirht;
    private TextView title, rightText;
    private TextView txtName, txtPhone, txtArea;
    /**
     * province, city and area start from the intent extras and change only in the region picker
     * callback. They are sent to the server unchanged, so they stay null if the extras lacked them
     * and no region was picked.
     */
    private String auth_cookie, province, city, area;
    private EditText edtDetail;
    /**
     * One progress dialog, shown just before a save request and cancelled in both the success and
     * the error callback.
     */
    private MyDialog myDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_edit_address);
        myDialog = new MyDialog(this);
        SharedPreferences cookieSP = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        // Defaults to an empty string when no cookie is stored; the save request still goes out,
        // carrying that empty value.
        auth_cookie = cookieSP.getString("auth_cookie", "");
        // If getExtras returns null, the first getString throws and the exception is caught here,
        // so initView never runs and no view gets a listener.
        try {
            Bundle bundle = getIntent().getExtras();
            String name = bundle.getString("ad_name");
            String phone = bundle.getString("ad_phone");
            String address = bundle.getString("address");
            province = bundle.getString("ad_province");
            city = bundle.getString("ad_city");
            area = bundle.getString("ad_area");
            String detailAddress = bundle.getString("ad_address");
            initView(name, phone, address, detailAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the title bar, the three rows and the detail field, fills them from the extras, and
     * registers this activity as the click listener for the back icon, the save layout and the
     * three rows.
     */
    private void initView(String name, String phone, String address, String detailAddress) {
        title = (TextView) findViewById(R.id.base_title);
        title.setText("设置地址");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        rightText = (TextView) findViewById(R.id.title_refer_text);
        rightText.setText("保存");
        linRirht = (LinearLayout) findViewById(R.id.title_refer_layout);
        linRirht.setOnClickListener(this);

        txtName = (TextView) findViewById(R.id.edit_address_name);
        txtPhone = (TextView) findViewById(R.id.edit_address_phone);
        txtArea = (TextView) findViewById(R.id.edit_address_area);
        txtName.setText(name);
        txtPhone.setText(phone);
        txtArea.setText(address);

        rlName = (RelativeLayout) findViewById(R.id.edit_address_name_layout);
        rlName.setOnClickListener(this);
        rlPhone = (RelativeLayout) findViewById(R.id.edit_address_phone_layout);
        rlPhone.setOnClickListener(this);
        rlArea = (RelativeLayout) findViewById(R.id.edit_address_area_layout);
        edtDetail = (EditText) findViewById(R.id.edit_address_detail);
        edtDetail.setText(detailAddress);
        rlArea.setOnClickListener(this);
    }

    @SuppressLint("InflateParams")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                // Removing the activity from the ActivityUtil list before finishing keeps that
                // list in step with the screens still open. The slide animation replaces the
                // default exit transition.
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                this.overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_right_out);
                break;
            // Checks run in the order name, phone, detail, region, and only the first failing
            // check is shown. Region counts as unset only when its text is exactly two spaces, so
            // any other text, even an empty one, passes and starts the save.
            case R.id.title_refer_layout:
                if (txtName.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写收件人姓名", Toast.LENGTH_SHORT).show();
                } else if (txtPhone.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写收件人手机号", Toast.LENGTH_SHORT).show();
                } else if (edtDetail.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写详细的收件地址", Toast.LENGTH_SHORT).show();
                } else if (!txtArea.getText().toString().equals("  ")) {
                    // The dialog is shown before the asynchronous request starts, and each
                    // callback cancels it.
                    myDialog.buildProgressDialog();
                    SetMineInfo();
                } else {
                    Toast.makeText(this, "请选择所在地区", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.edit_address_name_layout:
                // Type 1 leaves the dialog's input type as it is; only type 0, used for the phone,
                // changes it.
                DialogChooseInput(txtName, "请输入姓名", 1);
                break;
            case R.id.edit_address_phone_layout:
                DialogChooseInput(txtPhone, "请输入联系电话", 0);
                break;
            case R.id.edit_address_area_layout:
                // 选择具体的地址
                AddressManager.INSTANCE.getPic(EditAddressActivity.this, province, city, area, new Function1<BeanChoseAddress, Unit>() {
                    @Override
                    public Unit invoke(BeanChoseAddress beanChoseAddress) {
                        LogHelper.i(beanChoseAddress.toString());
                        province = beanChoseAddress.getProvince();
                        city = beanChoseAddress.getCity();
                        area = beanChoseAddress.getDistric();
                        txtArea.setText(beanChoseAddress.getAddress());
                        return null;
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * 输入框dialog
     */
    private void DialogChooseInput(final TextView txtview, String str, int type) {
        // A new dialog is built on each tap. It writes into the given TextView only when
        // confirmed, so cancelling keeps the old value.
        final Dialog mDialogSign = new Dialog(this,
                R.style.CustomDialogStyle);
        @SuppressLint("InflateParams") View view = View.inflate(this,
                R.layout.dialog_edittext, null);
        mDialogSign.show();
        mDialogSign.setContentView(view);
        final EditText edtText = (EditText) view.findViewById(R.id.edtText);
        // For type 0 the text and number class flags are OR-ed into one input type.
        if (type == 0) {
            edtText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_CLASS_NUMBER);
        }
        TextView txtTitle = (TextView) view.findViewById(R.id.textView20);
        txtTitle.setText(str);
        edtText.setHint(str);
        TextView txtYes = (TextView) view.findViewById(R.id.choose_yes);
        txtYes.setFocusable(true);
        txtYes.setFocusableInTouchMode(true);
        txtYes.requestFocus();
        txtYes.requestFocusFromTouch();
        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogSign.dismiss();
                // Copies the text exactly as typed, including an empty string; an empty name or
                // phone is later caught by the save checks.
                txtview.setText(edtText.getText().toString());

            }
        });
        TextView txtNo = (TextView) view.findViewById(R.id.choose_no);
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogSign.dismiss();

            }
        });

    }

    // 保存设置内容
    private void SetMineInfo() {
        // Sends all fields as query parameters, with the detail as "ad_address" and the region
        // text as "address". The request is tagged with this activity, which OkGo uses to cancel
        // requests by tag.
        OkGo.<String>get(UrlStrings.getUrl(1059)).tag(this)
                .params("auth_cookie", auth_cookie)
                .params("ad_name", txtName.getText().toString())
                .params("ad_address", edtDetail.getText().toString())
                .params("ad_phone", txtPhone.getText().toString())
                .params("address", txtArea.getText().toString())
                .params("ad_province", province)
                .params("ad_city", city)
                .params("ad_area", area)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is cancelled only while the activity is not finishing.
                        if (!isFinishing()) {
                            myDialog.cancelProgressDialog();
                        }
                        try {
                            // The "status" value is read with optString and parsed again, so it
                            // works whether the server sends a nested object or a JSON string. A
                            // missing code reads as 0 and is handled as a failure.
                            JSONObject json = new JSONObject(response.body());
                            String json_str = json.optString("status");
                            JSONObject status = new JSONObject(json_str);
                            int codeStatus = status.optInt("code");
                            String desc = status.optString("desc");
                            // Code 200 closes the screen the same way the back icon does and
                            // confirms the save. Any other code shows the server's desc text and
                            // leaves the form open for editing.
                            if (codeStatus == 200) {
                                ActivityUtil.getInstance().removeActivity(EditAddressActivity.this);
                                finish();
                                overridePendingTransition(
                                        R.anim.slide_right_in,
                                        R.anim.slide_right_out);
                                Toast.makeText(EditAddressActivity.this,
                                        "保存成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(EditAddressActivity.this,
                                        desc, Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // A body that does not parse is only printed; the dialog is already
                            // cancelled, so the form stays usable.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (!isFinishing()) {
                            myDialog.cancelProgressDialog();
                        }
                        // On a network failure the form keeps its values, so the user can simply
                        // tap save again.
                        Toast.makeText(EditAddressActivity.this, "网络不给力",
                                Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the activity is also removed from the ActivityUtil list
        // and given the same slide transition as the back icon.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        this.overridePendingTransition(R.anim.slide_right_in,
                R.anim.slide_right_out);
    }
}
