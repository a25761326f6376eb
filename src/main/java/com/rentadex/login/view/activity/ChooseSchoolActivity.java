/*
 * Shows a searchable list of schools filtered by province, city, district, school stage and a
 * name, then either returns the tapped school to the caller or passes it to ChooseSchoolPort.
 * initView reads the launch extras, wires the state layout, filter rows, list and side index, then
 * shows the content state and runs the first query through the presenter. Every query reads its
 * filters from the on-screen text views and gradeDuan, so the pickers only need to update those
 * before calling getData. The field list is shared by reference with the adapter, the title
 * decoration and the side bar, and results reach it through response.
 */
package com.rentadex.login.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.common.helper.LogHelper;
import com.common.manager.AddressManager;
import com.common.manager.BeanChoseAddress;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.login.ChooseSchoolPort;
import com.rentadex.login.SchoolAdapter;
import com.rentadex.login.bean.BeanSchool;
import com.rentadex.login.presenter.impl.ChooseSchoolAPresenterImpl;
import com.rentadex.login.view.inter.IChooseSchoolAView;
import com.rentadex.utils.CanCall7MoonService;
import com.rentadex.view.WaveSideBar;
import com.rentadex.view.decoration.DividerItemDecoration;
import com.rentadex.view.decoration.TitleItemDecoration2;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Registered under this ARouter path so other modules can open the screen by its path string.
 */
@Route(path = "/Choose/ChooseSchoolActivity")
public class ChooseSchoolActivity extends BaseMvpActivity<IChooseSchoolAView, ChooseSchoolAPresenterImpl> implements IChooseSchoolAView {

    private LinearLayoutManager mManager;
    private RecyclerView recyclerView;
    private SchoolAdapter mAdapter;
    /**
     * The adapter and TitleItemDecoration2 hold this same ArrayList object, so it is only cleared
     * and refilled in place; assigning a new list to the field would leave them drawing the old
     * one.
     */
    private ArrayList<BeanSchool.list> list = new ArrayList<>();
    /**
     * Picker labels in display order; the picker callback maps the chosen label, not its index, to
     * gradeDuan.
     */
    private ArrayList<String> gradeStr = new ArrayList<>();
    private ImageView ivBack;
    private String xueDuan;
    private int gradeDuan = 0; //0:不限 3:初中 4:小学 5:高中
    private WaveSideBar sideBar;
    private TextView tvSheng, tvShi, tvDi, tvXd, tvQuery, tvTitle,tv_kf;
    private RelativeLayout rlSheng, rlShi, rlDi, rlXueduan;
    private EditText edtSchoolName;
    private String province, city, area;
    private StateLayout mStateLayout;
    private AnimationDrawable animationDrawable;
    private RelativeLayout di_layout;

    /**
     * Any value other than 0 hides the back arrow, makes the system back key do nothing and sends
     * a tapped school to ChooseSchoolPort.GetSchool with auth_cookie.
     */
    int type;//0=选择学校后返回结果
    /**
     * Passed to setResult in place of RESULT_OK, so the caller has to compare the result code with
     * 111.
     */
    final int RESULT_CODE = 111;
    private String auth_cookie = "";

    @Override
    public ChooseSchoolAPresenterImpl createPresenter() {
        return new ChooseSchoolAPresenterImpl();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.choose_school;
    }


    //加载数据完成
    private void finishLoad() {
        // Guarded so that showContant, showEmpty and showNetWork can all call this whether or not
        // the animation was started.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    public void initView() {
        // If the intent has no extras, the first getString throws and is caught here; type then
        // stays 0, auth_cookie stays empty and province, city and area stay null.
        try {
            Bundle bundle = getIntent().getExtras();
            auth_cookie = bundle.getString("auth_cookie");
            type = bundle.getInt("type");
            province = bundle.getString("province");
            city = bundle.getString("city");
            area = bundle.getString("area");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //加载
        mStateLayout = findViewById(R.id.choose_school_layout_state);
        ImageView loadView = null;
        Button btn_netAgain = null;
        // 3 = 加载中
        mStateLayout.setContentViewResId(R.id.choose_school_contant).setErrorViewResId(R.id.choose_school_error).setEmptyViewResId(R.id.choose_school_empty).setLoadingViewResId(R.id.choose_school_loading).initWithState(3);
        loadView = mStateLayout.findViewById(R.id.LoadView);
        // animationDrawable must be set here, before finishLoad or showLoading can run, since both
        // use it without a null check.
        animationDrawable = (AnimationDrawable) loadView.getDrawable();
        animationDrawable.start();
        // 获取错误页面重新加载按钮
        btn_netAgain = mStateLayout.findViewById(R.id.btn_netAgain);
        btn_netAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the query with whatever filters are currently shown, the same as
                // getData.
                mPresenter.getSchoolListData(tvSheng.getText().toString(), tvShi.getText().toString(), tvDi.getText().toString(), gradeDuan, edtSchoolName.getText().toString());
            }
        });
        //设置空页面文字
        TextView tvEmpty = mStateLayout.findViewById(R.id.tvEmpty);
        tvEmpty.setText(Html.fromHtml("搜索结果为空"));

        tvSheng = findViewById(R.id.sheng);
        tvShi = findViewById(R.id.shi);
        tvDi = findViewById(R.id.di);
        di_layout=findViewById(R.id.di_layout);
        tvSheng.setText(province);
        tvShi.setText(city);
        // The district row is hidden when no district was passed in; tvDi still receives the
        // value.
        if(area == null || area.equals("")){
            di_layout.setVisibility(View.GONE);
        }else{
            di_layout.setVisibility(View.VISIBLE);
        }
        tvDi.setText(area);
        // With no province passed in, AddressManager supplies a starting province, city and
        // district; the getData call at the end of initView uses whatever the text views hold when
        // it runs.
        if(province == null || province.equals("")) {
            AddressManager.INSTANCE.getFirstData(new Function3<String, String, String, Unit>() {
                @Override
                public Unit invoke(String provinceName, String cityName, String areaName) {
                    tvSheng.setText(provinceName);
                    tvShi.setText(cityName);
                    if(areaName.equals("")){
                        di_layout.setVisibility(View.GONE);
                    }else{
                        di_layout.setVisibility(View.VISIBLE);
                    }
                    tvDi.setText(areaName);
                    return null;
                }
            });
        }
        tvXd = findViewById(R.id.xueduan);
        tvQuery = findViewById(R.id.query);
        tv_kf=findViewById(R.id.tv_kf);

        rlSheng = findViewById(R.id.sheng_layout);
        rlShi = findViewById(R.id.shi_layout);
        rlDi = findViewById(R.id.di_layout);
        rlXueduan = findViewById(R.id.xueduan_layout);

        tvTitle=findViewById(R.id.base_title);
        tvTitle.setText("选择学校");
        ivBack=findViewById(R.id.base_back);
        // Only the return-a-result mode (type 0) offers a back arrow.
        if(type==0){
            ivBack.setVisibility(View.VISIBLE);
        }else{
            ivBack.setVisibility(View.INVISIBLE);
        }
        edtSchoolName = findViewById(R.id.school_name);

        recyclerView = findViewById(R.id.rv);
        mManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mManager);
        mAdapter = new SchoolAdapter(ChooseSchoolActivity.this, list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SchoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position indexes list directly, so the adapter must show items in list
                // order.
                BeanSchool.list bean = list.get(position);
                if (type == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("sh_title", bean.sh_title);
                    intent.putExtra("sh_id", bean.sh_id);
                    // The caller receives the school title and id in the sh_title and sh_id
                    // extras.
                    setResult(RESULT_CODE, intent);
                    finish();
                } else {
                    ChooseSchoolPort.GetSchool(ChooseSchoolActivity.this, bean.sh_id, bean.sh_title, auth_cookie);
                }
            }
        });

        // Both decorations get the same list reference, so section titles follow each refill done
        // in response.
        recyclerView.addItemDecoration(new TitleItemDecoration2(ChooseSchoolActivity.this, list));
        recyclerView.addItemDecoration(new DividerItemDecoration(ChooseSchoolActivity.this, 1));

        sideBar = (WaveSideBar) findViewById(R.id.side_bar);
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Linear scan for the first school whose tag equals the touched letter, which is
                // then scrolled to the top with zero offset; for tags A, A, B and index B it
                // scrolls to position 2, and an unmatched letter does nothing.
                for (int i = 0; i < list.size(); i++) {
                    BeanSchool.list bean = list.get(i);
                    if (bean.tag.equals(index)) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });

        // Must run after every clickable view above has been found, because setListener
        // dereferences them.
        setListener();
        gradeStr.add("不限");
        gradeStr.add("小学");
        gradeStr.add("初中");
        gradeStr.add("高中");
        // Leaves the loading state before the first query, so the content view is visible while
        // data is fetched.
        showContant();
        getData();
    }

    @Override
    public void onBackPressed() {
        // With type not 0 neither finish nor super is called, so the back key leaves the screen
        // open.
        if(type==0){
            finish();
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }
    }

    private void getData() {
        // Filters come from the text views rather than the province, city and area fields, so
        // picker changes take effect without touching those fields.
        mPresenter.getSchoolListData(tvSheng.getText().toString(), tvShi.getText().toString(), tvDi.getText().toString(), gradeDuan, edtSchoolName.getText().toString());
    }

    private void showPickerView() {// 弹出选择器
        // The current province, city and district text is handed to the picker; on a choice the
        // views are updated, the district row is shown only for a non-empty district, and the list
        // is queried again.
        AddressManager.INSTANCE.getPic(this, tvSheng.getText().toString(), tvShi.getText().toString(), tvDi.getText().toString(), new Function1<BeanChoseAddress, Unit>() {
            @Override
            public Unit invoke(BeanChoseAddress beanChoseAddress) {
                LogHelper.i(beanChoseAddress.toString());
                tvSheng.setText(beanChoseAddress.getProvince());
                tvShi.setText(beanChoseAddress.getCity());
                if(beanChoseAddress.getDistric().equals("")){
                    di_layout.setVisibility(View.GONE);
                }else{
                    di_layout.setVisibility(View.VISIBLE);
                }
                tvDi.setText(beanChoseAddress.getDistric());
                getData();
                return null;
            }
        });

    }

    //选择学段
    private void gradePickerView() {
        // The chosen label is turned into the stage code sent to the server, e.g. option 1 is 小学
        // and gives 4; an unmatched label such as 不限 gives 0. The dialog cannot be dismissed by
        // tapping outside it.
        OptionsPickerView OptionsPV = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (gradeStr.get(options1).equals("小学")) {
                    gradeDuan = 4;
                } else if (gradeStr.get(options1).equals("初中")) {
                    gradeDuan = 3;
                } else if (gradeStr.get(options1).equals("高中")) {
                    gradeDuan = 5;
                } else {
                    gradeDuan = 0;
                }
                xueDuan = gradeStr.get(options1);
                tvXd.setText(xueDuan);
                getData();
            }
        })
                .setTitleText("选择学习阶段")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(21)
                .setOutSideCancelable(false)
                .build();
        OptionsPV.setPicker(gradeStr);
        OptionsPV.show();
    }


    //控件点击监听
    private void setListener() {
        // Province, city and district rows all open the same combined address picker.
        rlSheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPickerView();
            }
        });
        rlShi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPickerView();
            }
        });
        rlDi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPickerView();
            }
        });
        rlXueduan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gradePickerView();
            }
        });
        // Query reruns the search using the typed school name together with the current address
        // and stage.
        tvQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        //客服回调
        tv_kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the customer service contact flow from CanCall7MoonService.
                CanCall7MoonService.GetCanCallService(ChooseSchoolActivity.this);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the same slide-out animation as the back key in type 0.
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            }
        });
    }


    @Override
    public void showContant() {
        finishLoad();
        // Switches to the content view after stopping the loading animation.
        mStateLayout.setState(0);
    }

    @Override
    public void showLoading() {
        animationDrawable.start();
        // Restarts the animation that finishLoad may have stopped before showing the loading view.
        mStateLayout.setState(3);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public void showEmpty() {
        finishLoad();
        mStateLayout.setState(1);
    }

    @Override
    public void showNetWork() {
        finishLoad();
        mStateLayout.setState(2);
    }

    @Override
    public <T> void response(T t, int what) {
        // Only what 0 carries the school list; the old entries are replaced in place and the
        // adapter refreshed, while the side bar and title decoration read the same list. Switching
        // to the empty or error view is left to showEmpty and showNetWork.
        if (what == 0) {
            BeanSchool bean = (BeanSchool) t;
            list.clear();
            list.addAll(bean.list);
            mAdapter.notifyDataSetChanged();
        }
    }


}
