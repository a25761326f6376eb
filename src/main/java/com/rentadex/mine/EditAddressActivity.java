/*
 * Lets the user edit one delivery address and save it to the server. Name, phone, province, city,
 * district and street detail arrive as intent extras and fill the form in initView. Name and phone
 * are changed through a small input dialog, and tapping the area row starts a one-shot location
 * lookup whose result replaces the area text. Saving checks the fields in order, then SetMineInfo
 * splits the area text on spaces into three parts and sends everything with the login cookie read
 * from MMKV. The location service comes from the application; its listener is registered in
 * onStart and removed in onStop.
 */
package com.rentadex.Mine;

import com.tencent.mmkv.MMKV;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.rentadex.refactor.LeXueApplication;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.baidu.LocationService;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.Permission;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class EditAddressActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Loading dialog shown just before the save request; each response callback dismisses it
     * unless the activity is already finishing.
     */
    private MyDialog myDialog;
    /**
     * Login cookie read once in onCreate from the multi-process "loginMsg" store, an empty string
     * when nothing is stored; it is sent with the save request.
     */
    private String auth_cookie;
    private ImageView back;
    private TextView title,rightText;
    private LinearLayout linRirht;
    private TextView txtName,txtPhone,txtArea;
    private EditText edtDetail;
    private RelativeLayout rlArea,rlName,rlPhone;
    /**
     * Location service owned by the application; it is assigned in onStart, so it is null until
     * the first onStart has run.
     */
    private LocationService locationService;
    /**
     * Area text split on spaces by SetMineInfo; its first three entries become province, city and
     * district.
     */
    private String[] arr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ActivityUtil.getInstance().addActivity(this);
        myDialog = new MyDialog(EditAddressActivity.this,
                R.layout.dialog_loading, R.style.CustomDialogStyle);
        auth_cookie=MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        // Asks for coarse location permission up front, since the area row fills itself from a
        // location fix.
        Permission.lexuePermission(this,new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
        try {
            // Every extra is read before initView runs; any exception on the way is caught and
            // only printed.
            Bundle b=getIntent().getExtras();
            String ad_name=b.getString("ad_name");
            String ad_phone=b.getString("ad_phone");
            String ad_province=b.getString("ad_province");
            String ad_city=b.getString("ad_city");
            String ad_area=b.getString("ad_area");
            String ad_address=b.getString("ad_address");
            initView(ad_name,ad_phone,ad_province,ad_city,ad_area,ad_address);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initView(String ad_name, String ad_phone, String ad_province, String ad_city, String ad_area, String ad_address) {
        title= (TextView) findViewById(R.id.base_title);
        title.setText("设置地址");
        back= (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        rightText= (TextView) findViewById(R.id.title_refer_text);
        rightText.setText("保存");
        linRirht= (LinearLayout) findViewById(R.id.title_refer_layout);
        linRirht.setOnClickListener(this);
        txtName= (TextView) findViewById(R.id.edit_address_name);
        txtPhone= (TextView) findViewById(R.id.edit_address_phone);
        txtArea= (TextView) findViewById(R.id.edit_address_area);
        txtName.setText(ad_name);
        txtPhone.setText(ad_phone);
        // Joins the three area parts with single spaces, e.g. "A", "B", "C" gives "A B C". When
        // all three are empty the text is exactly two spaces, the value the save check treats as
        // no area chosen.
        txtArea.setText(ad_province+" "+ad_city+" "+ad_area);
        rlName= (RelativeLayout) findViewById(R.id.edit_address_name_layout);
        rlName.setOnClickListener(this);
        rlPhone= (RelativeLayout) findViewById(R.id.edit_address_phone_layout);
        rlPhone.setOnClickListener(this);
        // The area row gets its click listener in onStart rather than here, after locationService
        // has been assigned, so a tap cannot reach locationService.start() before the service is
        // set.
        rlArea= (RelativeLayout) findViewById(R.id.edit_address_area_layout);
        edtDetail= (EditText) findViewById(R.id.edit_address_detail);
        edtDetail.setText(ad_address);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            // Save checks name, then phone, then street detail, then area, and reports only the
            // first missing one with a toast.
            case R.id.title_refer_layout:
                if(txtName.getText().toString().equals("")){
                    Toast.makeText(this,"请填写收件人姓名",Toast.LENGTH_SHORT).show();
                }else if(txtPhone.getText().toString().equals("")){
                    Toast.makeText(this,"请填写收件人手机号",Toast.LENGTH_SHORT).show();
                }else if(edtDetail.getText().toString().equals("")){
                    Toast.makeText(this,"请填写详细的收件地址",Toast.LENGTH_SHORT).show();
                }else{
                    // Two spaces is what initView builds from three empty parts; any other text,
                    // including one written by a location fix, counts as a chosen area.
                    String area=txtArea.getText().toString();
                    if(area.equals("  ")||area==null){
                        Toast.makeText(this,"请定位你所在的城市",Toast.LENGTH_SHORT).show();
                    }else{
                        myDialog.show();
                        SetMineInfo();
                    }
                }
                break;
            case R.id.edit_address_area_layout:
                // Starts a lookup; the result arrives in mListener, which writes the area text and
                // stops the service again.
                locationService.start();
                Toast.makeText(this,"正在定位",Toast.LENGTH_SHORT).show();
                break;
            case R.id.edit_address_name_layout:
                // The last argument 1 keeps the dialog's default input type; 0, used for the phone
                // row, switches it to phone input.
                DialogChooseInput(txtName,"请输入姓名",1);
                break;
            case R.id.edit_address_phone_layout:
                DialogChooseInput(txtPhone,"请输入联系电话",0);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes the activity; the extra steps drop it from
        // ActivityUtil's list and play the same slide-out as the back arrow.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     **************************************地址定位解析部分**********************************************
     */

    @Override
    protected void onStart() {
        super.onStart();
        // -----------location config ------------
        locationService = ((LeXueApplication) getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        // The "from" extra picks the location option: 0, also the default when it is absent, uses
        // the default client option, 1 uses getOption(), and any other value leaves the service's
        // current option in place.
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }

        rlArea.setOnClickListener(this);
    }

    //    定位监听
    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A failed fix leaves the area text unchanged. The service is stopped either way, so
            // each tap asks for a single fix.
            if (null != location && (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation)) {
                // Builds "province city district " with a trailing space; split(" ") in
                // SetMineInfo drops the trailing empty part, so "A B C " yields exactly three
                // entries.
                StringBuffer sb = new StringBuffer(256);
                //获取省市区
                sb.append(location.getProvince());
                sb.append(" ");
                sb.append(location.getCity());
                sb.append(" ");
                sb.append(location.getDistrict());
                sb.append(" ");
                txtArea.setText(sb.toString());
                Toast.makeText(EditAddressActivity.this,"定位成功",Toast.LENGTH_SHORT).show();
            }
            locationService.stop();
        }
    };

    /**
     * Stop location service
     */
    @Override
    protected void onStop() {
        // Undoes the registration made in onStart; both run on every start and stop of the
        // activity.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }

    private void SetMineInfo() {
        // Expects the area text to hold province, city and district separated by single spaces;
        // indexes 0 to 2 are sent as separate parameters.
        arr=txtArea.getText().toString().split(" ");
        // GET request tagged with this activity, with every form value sent as a query parameter.
        OkGo.<String>get(UrlStrings.getUrl(1059)).tag(this)
                .params("auth_cookie", auth_cookie)
                .params("ad_name",txtName.getText().toString())
                .params("ad_address",edtDetail.getText().toString())
                .params("ad_phone",txtPhone.getText().toString())
                .params("ad_province",arr[0])
                .params("ad_city",arr[1])
                .params("ad_area",arr[2])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        if (myDialog != null && !isFinishing()) {
                            myDialog.dismiss();
                        }
                        try {
                            // The body's "status" field is read as a string and then parsed again
                            // as its own JSON object holding code and desc.
                            String status=new JSONObject(response.body()).optString("status");
                            JSONObject j2=new JSONObject(status);
                            int code=j2.optInt("code");
                            String desc=j2.optString("desc");
                            // Code 200 closes the screen with the slide-out animation; any other
                            // code shows the server's desc and leaves the form filled for another
                            // try.
                            if(code==200){
                                ActivityUtil.getInstance().removeActivity(EditAddressActivity.this);
                                finish();
                                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                                Toast.makeText(EditAddressActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            }else{
                                Toast.makeText(EditAddressActivity.this,desc,Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A body that does not parse is only printed; the loading dialog is
                            // already dismissed, so the form stays usable.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (myDialog != null && !isFinishing()) {
                            myDialog.dismiss();
                        }
                        // A network failure keeps the form as entered, so the user can tap save
                        // again.
                        Toast.makeText(EditAddressActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Opens a dialog whose text, once confirmed, replaces txtview's text; type 0 switches the
     * field to phone input and any other value keeps the layout's default, while cancel closes it
     * without changing anything.
     */
    private void DialogChooseInput(final TextView txtview, String hintText, final int type) {
        final Dialog mDialogSign=new Dialog(EditAddressActivity.this, R.style.CustomDialogStyle);
        View view = LinearLayout.inflate(EditAddressActivity.this,
                R.layout.dialog_edittext, null);
        mDialogSign.show();
        mDialogSign.setContentView(view);
        final EditText edtText= (EditText) view.findViewById(R.id.edtText);
        if(type==0){
            edtText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        TextView title= (TextView) view.findViewById(R.id.textView20);
        title.setText(hintText);
        edtText.setHint(hintText);
        TextView yes=(TextView)view.findViewById(R.id.choose_yes);
        // Focus is moved onto the confirm button, so the text field is not the focused view when
        // the dialog opens.
        yes.setFocusable(true);
        yes.setFocusableInTouchMode(true);
        yes.requestFocus();
        yes.requestFocusFromTouch();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogSign.dismiss();
                // The text is copied as typed, even when empty; an empty name or phone is then
                // caught by the save check.
                txtview.setText(edtText.getText().toString());
            }
        });
        TextView no=(TextView)view.findViewById(R.id.choose_no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogSign.dismiss();
            }
        });
    }
}
