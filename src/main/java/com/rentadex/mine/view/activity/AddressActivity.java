/*
 * Screen that shows the user's gift delivery address and lets them add, edit or delete it. The
 * auth cookie is read from MMKV in initView(), and every onResume() asks the presenter for the
 * address again, so changes saved on the edit screen show on return. The presenter answers through
 * the IAddressAView callbacks: response() with requestCode 0 caches the address fields and fills
 * the text views, and the state methods switch the StateLayout between content, empty, error and
 * loading. The edit button hands the cached fields to EditAddressActivity.
 */
package com.rentadex.mine.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.mine.bean.BeanAddress;
import com.rentadex.mine.presenter.impl.AddressAPresenterImpl;
import com.rentadex.mine.view.inter.IAddressAView;
import com.common.util.ActivityUtil;
import com.rentadex.utils.ActivityTools;
import com.objectlife.statelayout.StateLayout;

/**
 * <p/>
 * desc:  礼品地址
 */

public class AddressActivity extends BaseMvpActivity<IAddressAView, AddressAPresenterImpl> implements IAddressAView {

    @BindView(R.id.base_title)
    TextView title;
    @BindView(R.id.base_back)
    ImageView back;
    @BindView(R.id.address_add)
    Button btnAddAddress;
    @BindView(R.id.address_edit)
    TextView txtEditAddress;
    @BindView(R.id.address_delete)
    TextView txtDelAddress;
    @BindView(R.id.address_name)
    TextView txtName;
    @BindView(R.id.address_phone)
    TextView txtPhone;
    @BindView(R.id.address_detail)
    TextView txtDetail;
    @BindView(R.id.address_layout_state)
    StateLayout mStateLayout;


    /**
     * Progress dialog opened for deletes and by showDialog(), closed by cancelDialog().
     */
    private MyDialog myDialog;
    /**
     * Read once in initView(), falling back to an empty string when no cookie is stored, and sent
     * with every presenter request.
     */
    private String auth_cookie;

    /**
     * Address fields cached from the last requestCode 0 response; they stay null until one
     * arrives, and the edit button forwards them as they are.
     */
    private String ad_name;
    private String ad_phone;
    private String ad_address;
    private String address;
    private String province;
    private String city;
    private String area;
    @Override
    public int provideContentViewId() {
        return R.layout.activity_adress;
    }

    @Override
    public AddressAPresenterImpl createPresenter() {
        return new AddressAPresenterImpl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind in initView() needs this layout already in place, so this call must
        // come first.
        setContentView(R.layout.activity_adress);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreate, so auth_cookie is set here; fetching on every resume reloads
        // the address after returning from EditAddressActivity.
        mPresenter.getAddress(auth_cookie);




    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        myDialog = new MyDialog(this);
        // The login cookie is read from the "loginMsg" MMKV store opened in multi-process mode.
        SharedPreferences msgre_login = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = msgre_login.getString("auth_cookie", "");
        // The four child ids are registered as the layout's states; initWithState(3) starts on the
        // loading view, the same state showLoading() sets, until the presenter reports.
        mStateLayout.setContentViewResId(R.id.address_contant)
                .setErrorViewResId(R.id.address_error)
                .setEmptyViewResId(R.id.no_have_address)
                .setLoadingViewResId(R.id.address_loading)
                .initWithState(3);
        title.setText("收礼品地址");

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the activity is also removed from ActivityUtil's list
        // and the slide-out animation plays, matching the back button in onClick().
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        this.finish();
        this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @OnClick({R.id.base_back, R.id.address_add,R.id.address_edit,R.id.address_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                this.finish();
                this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.address_add:
                // Adding opens the edit screen with every field blank, using the same keys as
                // editing except address.
                Bundle mBundle = new Bundle();
                //收货人姓名
                mBundle.putString("ad_name", "");
                //收货人电话
                mBundle.putString("ad_phone", "");
                //省份
                mBundle.putString("ad_province", "");
                //城市
                mBundle.putString("ad_city", "");
                //区域
                mBundle.putString("ad_area", "");
                //详细地址
                mBundle.putString("ad_address", "");
                ActivityTools.goNextActivity(this, EditAddressActivity.class, mBundle);
                break;
            case R.id.address_edit:
                // Editing passes the cached values plus the extra address key; before the first
                // response these are null.
                Bundle mBundle2 = new Bundle();
                mBundle2.putString("ad_name", ad_name);
                mBundle2.putString("ad_phone", ad_phone);
                mBundle2.putString("ad_province", province);
                mBundle2.putString("address", address);
                mBundle2.putString("ad_city", city);
                mBundle2.putString("ad_area", area);
                mBundle2.putString("ad_address", ad_address);

                ActivityTools.goNextActivity(this, EditAddressActivity.class, mBundle2);
                break;
            case R.id.address_delete:
                // The progress dialog is shown while the delete request runs.
                myDialog.buildProgressDialog();
                mPresenter.getDelete(auth_cookie);
                break;
            default:
                break;

        }
    }

    @Override
    public <T> void response(T t, int requestCode) {
        // Only requestCode 0 carries a BeanAddress; any other code is ignored, and a different
        // payload under code 0 would fail the cast.
        if (requestCode==0){
            BeanAddress beanAddress = (BeanAddress) t;
            ad_name = beanAddress.ad_name;
            ad_phone = beanAddress.ad_phone;
            ad_address = beanAddress.ad_address;
            address = beanAddress.address;
            province = beanAddress.ad_province;
            city = beanAddress.ad_city;
            area = beanAddress.ad_area;

            txtName.setText("收货人："+ad_name);
            txtPhone.setText("联系电话："+beanAddress.ad_phone);
            // The detail line joins address and ad_address with no separator, so "A" and "B" give
            // 收货地址：AB.
            txtDetail.setText("收货地址："+address+beanAddress.ad_address);
        }

    }

    @Override
    public void showDialog() {
        myDialog.buildProgressDialog();
    }

    @Override
    public void cancelDialog() {
        // Skipped while the activity is finishing, so a late callback leaves a closing screen's
        // dialog alone.
        if (!isFinishing()){
            myDialog.cancelProgressDialog();

        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showLoading() {
        // State codes used by this screen, as the four show methods set them: 0 content, 1 empty,
        // 2 error, 3 loading.
        mStateLayout.setState(3);
    }

    @Override
    public void showEmpty() {
        mStateLayout.setState(1);
    }

    @Override
    public void showError(int errorType) {
        // errorType is ignored; every error shows the same error view.
        mStateLayout.setState(2);
    }

    @Override
    public void showContant() {
        mStateLayout.setState(0);
    }

    @Override
    public void finishLoad() {

    }

}
