/*
 * Shows a class's detail screen: the teacher, the student count, the user's own avatar and rank,
 * and a ranked list of entries. initView reads the auth cookie from the "loginMsg" MMKV store and
 * cs_id from the intent extras, wires the radio group and list adapter, then asks the presenter
 * for type "m" data. Checking a radio button switches the type to "m" or "t" and fetches again.
 * The presenter reports back through showDialog, cancelDialog, showError and response, and
 * response refills the list shared with the adapter.
 */
package com.rentadex.study.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.util.GlideLoadUtils;
import com.common.view.CustonListView;
import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.common.util.ActivityUtil;
import com.rentadex.study.adapter.RankAdapter;
import com.rentadex.study.bean.BeanRank;
import com.rentadex.study.presenter.impl.ClassDetailAPresenterImpl;
import com.rentadex.study.view.inter.IClassDetailAView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 班级详情
 */

public class ClassDetailActivity extends BaseMvpActivity<IClassDetailAView, ClassDetailAPresenterImpl> implements RadioGroup.OnCheckedChangeListener, IClassDetailAView {

    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.class_detail_tch)
    TextView txtClsTch;
    @BindView(R.id.class_detail_stu)
    TextView txtClsStu;
    @BindView(R.id.radiogroup1)
    RadioGroup rp;
    @BindView(R.id.my_rank_tx)
    CircleImageView MineTx;
    @BindView(R.id.myrank)
    TextView txtClsMyRank;
    @BindView(R.id.class_rank_listview)
    CustonListView cListView;

    @BindView(R.id.mine_msg)
    RelativeLayout mineMsg;

    /**
     * Built in initView, so showDialog and cancelDialog rely on initView having run first.
     */
    private MyDialog myDialog;
    private String cs_id;
    private String auth_cookie;
    private RankAdapter mAdapter;

    /**
     * This same instance is handed to the adapter and is later refilled in place by response,
     * never reassigned.
     */
    @SuppressWarnings("CanBeFinal")
    private ArrayList<BeanRank.list> list = new ArrayList<>();
    /**
     * Starts at "m" to match the first request and the c_d_rb1 choice; c_d_rb2 sets "t".
     */
    private String type1 = "m";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Binding here makes the view fields non-null before rp and cListView are used below.
        ButterKnife.bind(this);

        SharedPreferences preferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        // Falls back to an empty string when no cookie is stored.
        auth_cookie = preferences.getString("auth_cookie", "");
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // cs_id stays null when the activity was started without extras.
            cs_id = mBundle.getString("cs_id");
        }
        rp.setOnCheckedChangeListener(this);
        mAdapter = new RankAdapter(
                this, list, 1);
        cListView.setAdapter(mAdapter);

        myDialog = new MyDialog(this);

        mPresenter.getClassDetail(auth_cookie,type1,cs_id);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves the type unchanged and sends no request.
        switch (checkedId) {
            case R.id.c_d_rb1:
                type1 = "m";
                mPresenter.getClassDetail(auth_cookie,type1,cs_id);
                break;
            case R.id.c_d_rb2:
                type1 = "t";
                mPresenter.getClassDetail(auth_cookie,type1,cs_id);
                break;
        }
    }

    @Override
    public void showDialog() {
        myDialog.buildProgressDialog();
    }

    @Override
    public void cancelDialog() {
        // Skips cancelling the progress dialog once the activity is finishing.
        if (!isFinishing()) {
            myDialog.cancelProgressDialog();
        }
    }

    @Override
    public void showError() {
        Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
    }

    @Override
    public ClassDetailAPresenterImpl createPresenter() {
        return new ClassDetailAPresenterImpl();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_class_detail;
    }


    /**
     * Does the same removal, finish and slide-out animation as the back button handler.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.base_back)
    public void onViewClicked() {
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public <T> void response(T response, int netTaskStatus) {
        // netTaskStatus is ignored, and a response that is not a BeanRank throws
        // ClassCastException here.
        BeanRank bean = (BeanRank) response;
        txtClsTch.setText("数学老师：" + bean.tch_name);
        txtClsStu.setText(bean.cs_stunum + "位学生");
        // The user's own row stays hidden until the first successful response.
        mineMsg.setVisibility(View.VISIBLE);
        GlideLoadUtils.getInstance().glideLoad(ClassDetailActivity.this,bean.myavatar,MineTx);
        txtClsMyRank.setText(bean.mypaihang);
        // Clearing first makes each response replace the rows rather than append, e.g. switching
        // from "m" to "t" shows only the "t" entries.
        list.clear();
        list.addAll(bean.list);
        mAdapter.notifyDataSetChanged();

    }
}
