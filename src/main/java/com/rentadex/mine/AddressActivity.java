/*
 * Shows the user's single gift-delivery address from the server and lets them add, edit or delete
 * it. onCreate reads auth_cookie from the MMKV store "loginMsg" and wires the views. onResume then
 * calls GetAddress, which fills the six ad_* fields that the edit button passes on as extras. The
 * StateLayout switches between loading, content, empty and error views as each request completes.
 */
package com.rentadex.Mine;

import com.tencent.mmkv.MMKV;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rentadex.mine.bean.BeanAddress;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import org.json.JSONObject;

public class AddressActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private StateLayout mStateLayout;
    private TextView title, txtName, txtPhone, txtDetail, txtDelAddress, txtEditAddress;
    private String auth_cookie;
    private MyDialog myDialog;
     /**
      * Copies of the last address loaded by GetAddress. They stay null until a 200 response
      * arrives, and a later delete does not clear them.
      */
     private String ad_name,ad_phone,ad_province,ad_city,ad_area,ad_address;
     private Button btnAddAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adress);
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout = findViewById(R.id.address_layout_state);
        // Loading dialog used only around the delete request; GetDelete dismisses it in both of
        // its callbacks.
        myDialog = new MyDialog(this, R.layout.dialog_loading, R.style.CustomDialogStyle);
        // Multi-process MMKV instance named "loginMsg". A missing cookie yields "", which is still
        // sent as the auth_cookie parameter on every request.
        SharedPreferences pref = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = pref.getString("auth_cookie", "");
        initView();
    }

    private void initView() {
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.address_contant)
                .setErrorViewResId(R.id.address_error)
                .setEmptyViewResId(R.id.no_have_address)
                .setLoadingViewResId(R.id.address_loading)
                .initWithState(3);
        // Retry image on the error view. It switches back to the loading view before requesting
        // again, so the user sees progress rather than the stale error.
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);
                GetAddress();
            }
        });

        //标题
        title = (TextView) findViewById(R.id.base_title);
        title.setText("收礼品地址");
        //返回键
        back = findViewById(R.id.base_back);
        back.setOnClickListener(this);
       //添加地址按钮
        btnAddAddress = (Button) findViewById(R.id.address_add);
        btnAddAddress.setOnClickListener(this);
        //编辑地址
        txtEditAddress = (TextView) findViewById(R.id.address_edit);
        txtEditAddress.setOnClickListener(this);
        //删除地址
        txtDelAddress = (TextView) findViewById(R.id.address_delete);
        txtDelAddress.setOnClickListener(this);
        //获取文本
        txtName = (TextView) findViewById(R.id.address_name);
        txtPhone = (TextView) findViewById(R.id.address_phone);
        txtDetail = (TextView) findViewById(R.id.address_detail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The address is fetched here rather than in onCreate. This way it reloads on first
        // display and again whenever the user returns from EditAddressActivity.
        GetAddress();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unregisters from ActivityUtil, matching the addActivity call in onCreate, before the
        // activity closes.
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        // The slide-out animation is set right after finish so that it applies to this exit.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.address_add:
                // Adding opens the same editor as editing, with the same six keys but all values
                // empty.
                Bundle bundleAdd = new Bundle();
                bundleAdd.putString("ad_name", "");
                bundleAdd.putString("ad_phone", "");
                bundleAdd.putString("ad_province", "");
                bundleAdd.putString("ad_city", "");
                bundleAdd.putString("ad_area", "");
                bundleAdd.putString("ad_address", "");
                ActivityTools.goNextActivity(this, EditAddressActivity.class, bundleAdd);
                break;
            case R.id.address_edit:
                Bundle bundle = new Bundle();
                bundle.putString("ad_name", ad_name);
                bundle.putString("ad_phone", ad_phone);
                bundle.putString("ad_province", ad_province);
                bundle.putString("ad_city", ad_city);
                bundle.putString("ad_area", ad_area);
                bundle.putString("ad_address", ad_address);
                ActivityTools.goNextActivity(this, EditAddressActivity.class, bundle);
                break;
            case R.id.address_delete:
                // The dialog is shown before the request starts and is dismissed by whichever
                // GetDelete callback runs.
                myDialog.show();
                GetDelete();
                break;
        }
    }

    /**
     * 获取数据
     */
    private void GetAddress() {
        // POSTs the auth cookie to the endpoint from UrlStrings.getUrl(1057), tagged with this
        // activity. The reply is parsed into BeanAddress by Gson.
        OkGo.<String>post(UrlStrings.getUrl(1057))
                .tag(this)
                .params("auth_cookie", auth_cookie).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("ddd",response.body());
                Gson gson = new Gson();
                try {
                    BeanAddress b = gson.fromJson(response.body(), BeanAddress.class);
                    // A status code of 200 shows the content view and stores the fields. Code 203
                    // shows the empty "no address" view. Any other code shows the server's desc
                    // and the error view. A parse failure, such as a null status, is only logged,
                    // and the view stays on loading.
                    if (b.status.code == 200) {
                        mStateLayout.setState(0);
                        ad_name = b.ad_name;
                        ad_phone = b.ad_phone;
                        ad_province = b.ad_province;
                        ad_city = b.ad_city;
                        ad_area = b.ad_area;
                        ad_address = b.ad_address;
                        txtName.setText("收货人：" + ad_name);
                        txtPhone.setText("联系电话：" + b.ad_phone);
                        // The parts are joined with no separator; for example, province "A", city
                        // "B", area "C" and address "D" display as "ABCD".
                        txtDetail.setText("收货地址：" + b.ad_province + b.ad_city + b.ad_area + b.ad_address);
                    } else if (b.status.code == 203){
                        mStateLayout.setState(1);
                    } else {
                        Toast.makeText(AddressActivity.this, b.status.desc, Toast.LENGTH_SHORT).show();
                        mStateLayout.setState(2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network failure the error view is shown, and its retry image can be used to
                // try again.
                mStateLayout.setState(2);
                Toast.makeText(AddressActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 删除地址
     */

    private void GetDelete() {
        OkGo.<String>post(UrlStrings.getUrl(1058))
                .tag(this)
                .params("auth_cookie", auth_cookie).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("ddd",response.body());
                // The dialog is dismissed only while the activity is not finishing.
                if (AddressActivity.this != null && !AddressActivity.this.isFinishing()) {
                    myDialog.dismiss();
                }
                try {
                    // The status field is read as a string and then parsed again as an object. If
                    // status is missing, optString returns "", the constructor throws, and the
                    // catch block restores the content view.
                    JSONObject jsonObject = new JSONObject(response.body());
                    String status = jsonObject.optString("status");
                    JSONObject object = new JSONObject(status);
                    int codes = object.optInt("code");
                    String desc = object.optString("desc");
                    if (codes == 200) {
                        // A successful delete leaves no address, so the empty view is shown.
                        mStateLayout.setState(1);
                    Toast.makeText(AddressActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    }else {
                        // Any non-200 code keeps the existing address on screen and shows the
                        // server's desc.
                        mStateLayout.setState(0);
                        Toast.makeText(AddressActivity.this, desc, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mStateLayout.setState(0);
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (AddressActivity.this != null && !AddressActivity.this.isFinishing()) {
                    myDialog.dismiss();
                }
                mStateLayout.setState(0);
                Toast.makeText(AddressActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
