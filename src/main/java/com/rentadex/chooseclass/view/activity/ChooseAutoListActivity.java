/*
 * Shows a course list for one category, with grade and version filters picked from drop-down
 * popups. initView reads the login cookie and the category id and titles from the intent extras,
 * then puts the state layout into loading. It then asks the presenter for both the filter lists
 * and the course list. Results come back through response: tag 0 fills the course list, and any
 * other tag refills the grade and version lists and rebuilds the popup items. Picking a filter
 * writes the choice into shared AppData fields and reloads the courses; leaving restores the grade
 * id seen on entry and clears the version id.
 */
package com.rentadex.chooseclass.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.AppData;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.chooseclass.bean.BeanChooseSx;
import com.rentadex.chooseclass.presenter.impl.ChooseAutoListAPresenterImpl;
import com.rentadex.chooseclass.view.inter.IChooseAutoListAView;
import com.rentadex.find.adapter.MyAdapterSon;
import com.rentadex.find.bean.son;
import com.rentadex.mine.adapter.AttAutoAdapter;
import com.rentadex.mine.bean.BeanAttAuto;
import com.common.util.ActivityUtil;
import com.rentadex.view.Repair7PopupWindow;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表
 */
public class ChooseAutoListActivity extends
        BaseMvpActivity<IChooseAutoListAView, ChooseAutoListAPresenterImpl> implements AdapterView.OnItemClickListener, IChooseAutoListAView {


    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.ll_grade)
    LinearLayout llGrade;
    @BindView(R.id.banben)
    TextView banben;
    @BindView(R.id.ll_banben)
    LinearLayout llBanben;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.choose_auto_list_listView)
    ListView mListView;
    @BindView(R.id.choose_auto_list_layout_state)
    StateLayout mStateLayout;

    private AnimationDrawable animationDrawable;
    private String auth_cookie;
    private String ctg_id;
    private String tt;
    private String top_title;

    private ArrayList<BeanAttAuto.flist> aList = new ArrayList<>();

    /**
     * Raw filter lists from the last filter response; popup positions index straight into these,
     * so they must stay in step with sonlist and sonlist1.
     */
    private ArrayList<BeanChooseSx.grade_list> gList = new ArrayList<>();
    private ArrayList<BeanChooseSx.bv_list> bList = new ArrayList<>();

    private AttAutoAdapter mAdapter1;
    private Repair7PopupWindow popLeft1;

    private MyAdapterSon adapterleftson1;
    /**
     * sonlist holds grades and sonlist1 versions, rebuilt by intifatherlist; both stay null until
     * the first filter response arrives.
     */
    private List<son> sonlist, sonlist1;

    private int screenWidth, screenHeight;


    /**
     * Version filter sent with every course request; starts at 0 and changes only from the version
     * popup.
     */
    private int bv_id = 0;
    /**
     * AppData.gd_id as it was when initView ran; both exit paths restore it.
     */
    private int old_gd_id;

    /**
     * Each call builds a new popup, which the caller then shows.
     */
    private void getPopLeft(int idx) {
        initPopLeft(idx);
    }

    private void initScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        // The new DisplayMetrics is replaced by the resources' own instance, so only pixel sizes
        // are read from it.
        dm = getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
    }


    /**
     * Copies id and name in list order, so popup item i matches entry i of gList or bList.
     */
    private void intifatherlist() {
        sonlist = new ArrayList<>();
        sonlist1 = new ArrayList<>();
        for (int i = 0; i < gList.size(); i++) {
            son sonRepair = new son();
            sonRepair.setId(gList.get(i).gd_id);
            sonRepair.setName(gList.get(i).title);
            sonlist.add(sonRepair);
        }

        for (int j = 0; j < bList.size(); j++) {
            son sonRepair = new son();
            sonRepair.setId(bList.get(j).bv_id);
            sonRepair.setName(bList.get(j).bv_title);
            sonlist1.add(sonRepair);
        }

    }

    /**
     * postion 1 updates the grade label and 2 the version label; any other value changes nothing.
     */
    private void setHeadText(int postion, String name) {
        switch (postion) {
            case 1:
                grade.setText(name);
                break;
            case 2:
                banben.setText(name);
                break;
            default:
                break;
        }

    }

    public void initPopLeft(final int idx) {
        View contentView = getLayoutInflater().inflate(R.layout.popleft, null, false);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        // The popup is screen-sized and focusable so its content can receive the back key.
        popLeft1 = new Repair7PopupWindow(contentView, screenWidth, screenHeight, true); // 填充父窗体
        popLeft1.setFocusable(true);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back closes only the popup, not the activity.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popLeft1.dismiss();
                    return true;
                }
                return false;
            }
        });

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches that reach the content view dismiss the popup; returning false lets them
                // carry on to other handlers.
                if (null != popLeft1 && popLeft1.isShowing()) {
                    popLeft1.dismiss();
                }
                return false;
            }
        });

        /**
         * 左边的列表内容
         */
        ListView listview2 = (ListView) contentView.findViewById(R.id.lv2);
        // idx 1 lists grades; any other value lists versions.
        if (idx == 1) {
            adapterleftson1 = new MyAdapterSon(this, sonlist);
        } else {
            adapterleftson1 = new MyAdapterSon(this, sonlist1);
        }
        adapterleftson1.notifyDataSetChanged();
        listview2.setAdapter(adapterleftson1);
        listview2.setVisibility(View.VISIBLE);
        listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(idx == 1){
                    // The grade choice is kept only in AppData.gd_id, while the version is also
                    // kept in bv_id; each reload sends the current grade and version together.
                    AppData.gd_id = gList.get(position).gd_id;
                    mPresenter.getClassAutoList(auth_cookie, ctg_id, AppData.gd_id,bv_id);
                }else{
                    bv_id = bList.get(position).bv_id;
                    AppData.bv_id = ""+bv_id;
                    mPresenter.getClassAutoList(auth_cookie, ctg_id, AppData.gd_id,bv_id);
                }
                // The label comes from the adapter item, which matches this position in gList or
                // bList through intifatherlist.
                son s = adapterleftson1.getItem(position);
                String name = s.getName();
                setHeadText(idx, name);
                popLeft1.dismiss();
            }
        });
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mStateLayout = findViewById(R.id.choose_auto_list_layout_state);
        SharedPreferences loginMsg = this.getSharedPreferences("loginMsg",
                Context.MODE_PRIVATE);
        // Empty string when no login cookie is stored.
        auth_cookie = loginMsg.getString("auth_cookie", "");
        Bundle bundle = getIntent().getExtras();
        // Without extras, ctg_id, tt and top_title stay null and are passed on as they are.
        if (bundle != null) {
            ctg_id = bundle.getString("ctg_id");
            tt = bundle.getString("tt");
            top_title = bundle.getString("top_title");
        }
        initScreenWidth();
        // initWithState(3) starts in the loading state; retry and showLoading use the same 3.
        mStateLayout.setContentViewResId(R.id.choose_auto_list_contant)
                .setErrorViewResId(R.id.choose_auto_list_error)
                .setEmptyViewResId(R.id.choose_auto_list_empty)
                .setLoadingViewResId(R.id.choose_auto_list_loading)
                .initWithState(3); // 加载中
        ImageView mLoadingView = mStateLayout.findViewById(R.id.LoadView);
        // The loading image must hold an AnimationDrawable or this cast throws.
        animationDrawable = (AnimationDrawable) mLoadingView.getDrawable();
        animationDrawable.start();
        Button btn_netAgain = mStateLayout.findViewById(R.id.btn_netAgain);
        btn_netAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats both initial requests with the current filters.
                mStateLayout.setState(3);
                animationDrawable.start();
                mPresenter.getClassSxList(auth_cookie, ctg_id);
                mPresenter.getClassAutoList(auth_cookie, ctg_id, AppData.gd_id, bv_id);
            }
        });
        TextView empty = mStateLayout.findViewById(R.id.empty);
        empty.setText("Sorry,暂无符合条件的课程T_T\n 启明教师正在紧急研发中\n 更多优质课程即将上架，敬请期待~");

        baseTitle.setText(tt);
        mAdapter1 = new AttAutoAdapter(this, aList);
        mListView.setAdapter(mAdapter1);
        mListView.setOnItemClickListener(this);
        // The grade label shows the top_title extra until a grade is picked.
        grade.setText(top_title);
        mPresenter.getClassSxList(auth_cookie, ctg_id);
        // The first load sends 0 as the version, the same value bv_id holds at this point.
        mPresenter.getClassAutoList(auth_cookie, ctg_id, AppData.gd_id, 0);
        // Saved so both exit paths can put the entry grade back.
        old_gd_id = AppData.gd_id;
    }

    @Override
    public void onBackPressed() {
        // Same exit steps as the base_back case in onViewClicked.
        AppData.bv_id = "";
        AppData.gd_id = old_gd_id;
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Records the tapped course's version id, dg_url and cgi_id in AppData; the course list
        // itself is left unchanged.
        BeanAttAuto.flist flist = aList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("gs_id", flist.gs_id);
        bundle.putInt("type", 0);//自主

        AppData.bv_id =flist.bv_id;//版本id
        AppData.dg_url = flist.dg_url;
        AppData.cgi_id = flist.cgi_id;
    }

    @OnClick({R.id.base_back, R.id.ll_grade, R.id.ll_banben})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                AppData.bv_id = "";
                AppData.gd_id = old_gd_id;
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.ll_grade:
                getPopLeft(1);
                // The popup drops down below llLayout.
                popLeft1.showAsDropDown(llLayout);
                break;
            case R.id.ll_banben:
                getPopLeft(2);
                popLeft1.showAsDropDown(llLayout);
                break;
            default:
                break;
        }
    }


    @Override
    public int provideContentViewId() {
        return R.layout.activity_choose_auto_list;
    }

    @Override
    public <T> void response(T data, int title) {
        // title selects the payload type: 0 means BeanAttAuto, and any other value means
        // BeanChooseSx; a mismatched pair throws ClassCastException.
        switch (title) {
            case 0:
                BeanAttAuto beanAttAuto = (BeanAttAuto) data;
                aList.clear();
                aList.addAll(beanAttAuto.flist);
                // The version label takes bv_title from the course response, not from the popup.
                banben.setText(beanAttAuto.bv_title);
                mAdapter1.notifyDataSetChanged();
                break;
            default:
                BeanChooseSx beanChooseSx = (BeanChooseSx) data;
                gList.clear();
                bList.clear();
                gList.addAll(beanChooseSx.grade_list);
                bList.addAll(beanChooseSx.bv_list);
                // Must follow the refill of gList and bList so the popup items line up with them.
                intifatherlist();
                break;

        }
    }

    @Override
    public void showContant() {
        mStateLayout.setState(0);
    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public void showEmpty(int type) {
        // type 0 switches to the empty state; any other type only shows a toast.
        if (type == 0) {
            mStateLayout.setState(1);
        } else {
            Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(int type) {
        if (type == 0) {
            // Other types leave the state layout as it is.
            mStateLayout.setState(2);
        }

    }

    @Override
    public void finishLoad() {
        // Only the animation stops; changing the visible state is left to the other view methods.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }


    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public ChooseAutoListAPresenterImpl createPresenter() {
        return new ChooseAutoListAPresenterImpl();
    }
}
