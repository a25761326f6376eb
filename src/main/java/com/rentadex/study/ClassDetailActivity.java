/*
 * Shows one class's ranking for the cs_id given in the launch extras: teacher name, student count,
 * the user's avatar and rank, and a ranked list of students. The radio group switches the ranking
 * type sent to the server between "m" and "t", showing the loading dialog and refetching each
 * time. The first fetch in onCreate runs without that dialog. A successful reply fills the header
 * views and refills the list that RankAdapter shares.
 */
package com.rentadex.Study;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.adapter.RankAdapter;
import com.rentadex.study.bean.BeanRank;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.common.view.CustonListView;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.objectlife.statelayout.StateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Function：班级的排行
 */
public class ClassDetailActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private String auth_cookie;
    private CustonListView cListView;
    private ImageView back;
    private TextView title;
    private TextView txtClsTch, txtClsStu, txtClsMyRank;
    private CircleImageView MineTx;
    private String cs_id;
    private RadioGroup rp;
    private RadioButton rb1, rb2;
    private MyDialog myDialog;
    private StateLayout mStateLayout;
    private RankAdapter mAdapter;
    private ArrayList<BeanRank.list> list = new ArrayList<>();
    /**
     * Holds the ranking type of the latest request; it starts as "m", which onCreate sends first.
     */
    private String type1 = "m";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);
        ActivityUtil.getInstance().addActivity(this);
        //获取存储的登录信息
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
        //获取班级id
        Bundle bundle = getIntent().getExtras();
        // Launching without extras would make bundle null and throw here, so callers must supply
        // cs_id.
        cs_id = bundle.getString("cs_id");
        // initView must come first because the request callbacks use the views, the adapter and
        // myDialog that it assigns.
        initView();
        //数据请求
        GetClassDetail(type1);
    }

    private void initView() {
        title = (TextView) findViewById(R.id.base_title);
        title.setText("班级详情");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        txtClsTch = (TextView) findViewById(R.id.class_detail_tch);
        txtClsStu = (TextView) findViewById(R.id.class_detail_stu);
        txtClsMyRank = (TextView) findViewById(R.id.myrank);
        cListView = (CustonListView) findViewById(R.id.class_rank_listview);
        MineTx = (CircleImageView) findViewById(R.id.my_rank_tx);
        rp = (RadioGroup) findViewById(R.id.radiogroup1);
        rp.setOnCheckedChangeListener(this);
        // Bound to the same list instance that GetClassDetail refills.
        mAdapter = new RankAdapter(this, list, 1);
        cListView.setAdapter(mAdapter);
        myDialog = new MyDialog(this, R.layout.dialog_loading, R.style.CustomDialogStyle);
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }

    //返回
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    //排行类型选择
    @Instrumented
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        switch (checkedId) {
            case R.id.c_d_rb1:
                type1 = "m";
                // The overlay stays up until either callback of the refetch dismisses it.
                myDialog.show();
                GetClassDetail(type1);
                break;
            case R.id.c_d_rb2:
                type1 = "t";
                myDialog.show();
                GetClassDetail(type1);
                break;
        }
    }

    private void GetClassDetail(String type) {
        // POSTs auth_cookie, the ranking type and cs_id; tag(this) ties the request to this
        // activity.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1095)).
                tag(this).params("auth_cookie", auth_cookie)
                .params("type", type).params("cs_id", cs_id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Log.i("ddd", response.body());
                Gson gson = new Gson();
                // Dismisses the overlay only while the activity is not finishing.
                if (ClassDetailActivity.this != null && !ClassDetailActivity.this.isFinishing()) {
                    myDialog.dismiss();
                }
                try {
                    BeanRank br = gson.fromJson(response.body(), BeanRank.class);
                    // A non-200 reply leaves the previous header and list untouched and shows no
                    // message.
                    if (br.status.code == 200) {
                        txtClsTch.setText("数学老师：" + br.tch_name);
                        // The count is joined to a fixed suffix, so a cs_stunum of 30 shows
                        // "30位学生".
                        txtClsStu.setText(br.cs_stunum + "位学生");
                        Glide.with(ClassDetailActivity.this).load(br.myavatar).into(MineTx);
                        txtClsMyRank.setText(br.mypaihang);
                        list.clear();
                        list.addAll(br.list);
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure empties the list so rankings of the previous type are not
                    // left showing, while the header keeps its old values.
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                if (ClassDetailActivity.this != null && !ClassDetailActivity.this.isFinishing()) {
                    myDialog.dismiss();
                }
                // A network failure keeps whatever was shown before and only shows a toast.
                Toast toast = Toast.makeText(ClassDetailActivity.this, "网络不给力", Toast.LENGTH_SHORT);
                VdsAgent.showToast(toast);
            }
        });
    }
}
