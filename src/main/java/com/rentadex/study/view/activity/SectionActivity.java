/*
 * Shows a course's sections in a pull-to-refresh expandable list and lets the user switch study
 * mode, open a wrong-answer notebook and claim a reward through a dialog. initView reads the
 * request ids from the launching Intent and the login cookie from MMKV, then requests the section
 * list and the mode list through mPresenter. Results come back into response(model, code), where
 * the code decides which bean the model is cast to and which part of the screen changes. The
 * StateLayout moves between loading, content, empty and error panes as showLoading, showContant,
 * showEmpty and showError are called. A mode change starts in DialogChoose, which stores the
 * tapped row in position before calling getModeUpdate; the last branch of response reads that row
 * back.
 */
package com.rentadex.study.view.activity;

import com.tencent.mmkv.MMKV;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.AppData;
import com.common.util.SPUtils;
import com.common.util.SystemUtil;
import com.common.view.BaseRefreshHeader;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.common.util.ActivityUtil;
import com.rentadex.refactor.lxbase.widget.JZDialogFragment;
import com.rentadex.refactor.lxui.main.study.ExamActivity;
import com.rentadex.study.adapter.ChooseModeAdapter;
import com.rentadex.study.adapter.SectionAdapter;
import com.rentadex.study.bean.BeanModeList;
import com.rentadex.study.bean.BeanSection;
import com.rentadex.study.bean.BeanXzStatueNew;
import com.rentadex.study.presenter.impl.UnitAPresenterImpl;
import com.rentadex.study.view.inter.IUnitAView;
import com.rentadex.utils.ActivityTools;
import com.ralrodor.bean.BeanMedal;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SectionActivity extends BaseMvpActivity<IUnitAView, UnitAPresenterImpl> implements View.OnClickListener, IUnitAView, JZDialogFragment.OnItemClick {
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.red_view)
    View red;
    @BindView(R.id.title_refer_img)
    ImageView titleReferImg;
    @BindView(R.id.title_refer_text)
    TextView titleReferText;
    @BindView(R.id.title_refer_layout)
    LinearLayout titleReferLayout;
    @BindView(R.id.mode_text)
    TextView modeText;
    @BindView(R.id.mode_layout)
    RelativeLayout modeLayout;
    @BindView(R.id.tips_close)
    ImageView tipsClose;
    @BindView(R.id.tips)
    RelativeLayout tip;
    @BindView(R.id.get_jz)
    TextView getJz;
    @BindView(R.id.tips1)
    RelativeLayout tip1;
    @BindView(R.id.exlistview_section)
    ExpandableListView eListView;
    @BindView(R.id.section_refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.section_layout_state)
    StateLayout mStateLayout;
    /**
     * Read from the Intent; when true the mode selector row is shown, otherwise it is hidden.
     */
    private boolean is_zizhu;
    private SectionAdapter mAdapter;
    /**
     * Request parameters read once in initView; wrong_note is instead set by each section response
     * and stays null until one arrives.
     */
    private String c_id, sc_id, ed_id, pt_id, nps_id, tt, base_wrong_url, mg_title, wrong_note, auth_cookie;
    private AnimationDrawable animationDrawable;
    /**
     * Backing list shared with SectionAdapter; response clears and refills this same list, so the
     * adapter never needs a new reference.
     */
    private ArrayList<BeanSection.slist> slist = new ArrayList<>();
    /**
     * Study modes from the mode-list response; its indices match the dialog's rows and the
     * position field.
     */
    private ArrayList<BeanModeList.list> mlist = new ArrayList<>();
    /**
     * Filled with three BeanMedal entries from the status bean's pic/desc pairs when status1 is 2,
     * then serialized to JSON for JZDialogFragment.
     */
    private ArrayList<BeanMedal> newList = new ArrayList<>();
    /**
     * Read once per instance; initView combines it with isPad to decide between landscape and
     * portrait.
     */
    private boolean isPadLandscape = (boolean) new SPUtils<>("isPadLandscape", false).get("isPadLandscape", false);
    private ChooseModeAdapter gAdapter;
    /**
     * Currently selected mode id; starts from the Intent (0 if absent) and is replaced after each
     * successful mode change.
     */
    private int mg_id;
    /**
     * Row last tapped in the mode dialog; it must be set before getModeUpdate so the mode-change
     * branch of response can read the chosen mode.
     */
    private int position;

    /**
     * Lists mlist in a dialog, so it is empty if the mode list has not arrived yet; setContentView
     * follows show() so the custom layout replaces the content the AlertDialog installs when first
     * shown.
     */
    public void DialogChoose() {
        final Dialog mDialogSign = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_choose_grade, null);
        mDialogSign.show();
        mDialogSign.setContentView(view);

        ListView gradeListView = view.findViewById(R.id.choose_grade_listView);
        gAdapter = new ChooseModeAdapter(this, mlist, mg_id);
        gradeListView.setAdapter(gAdapter);
        gAdapter.setSelectItem(mg_id);
        TextView tv = view.findViewById(R.id.gx_title);
        tv.setText("请选择学习模式");
        LinearLayout line = view.findViewById(R.id.linearLayout1);
        line.setVisibility(View.GONE);
        gradeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int p,
                                    long id) {
                // Highlights the tapped row and records it, then requests the change with that
                // row's mg_id and index; the dialog closes at once without waiting for the result.
                gAdapter.setSelectItem(p);
                position = p;
                gAdapter.notifyDataSetInvalidated();
                mPresenter.getModeUpdate(auth_cookie, sc_id, pt_id, c_id, nps_id, mlist.get(p).mg_id, p);
                mDialogSign.dismiss();
            }
        });
    }

    @Override
    public void cancelDialog() {

    }

    /**
     * Order matters: views are bound, cookie and extras read, the StateLayout put into loading,
     * and the adapter and listeners wired before the first requests go out.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        //获取本地存获的登陆成功后的auth_cookie
        SharedPreferences sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        // Falls back to an empty string when no login was stored; that value is still sent with
        // every request.
        auth_cookie = sp.getString("auth_cookie", "");
        // Landscape only when the saved preference is on and the device is a pad; every other case
        // is portrait.
        if (isPadLandscape && SystemUtil.INSTANCE.isPad(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  //横屏
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏模式
        }
        // Absent string extras come back null, an absent mg_id as 0 and an absent is_zizhu as
        // false.
        Bundle extras = getIntent().getExtras();
        c_id = extras.getString("c_id");
        sc_id = extras.getString("sc_id");
        ed_id = extras.getString("ed_id");
        pt_id = extras.getString("pt_id");
        nps_id = extras.getString("nps_id");
        tt = extras.getString("title");
        base_wrong_url = extras.getString("base_wrong_url");
        mg_title = extras.getString("mg_title");
        mg_id = extras.getInt("mg_id");
        is_zizhu = extras.getBoolean("is_zizhu");

        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.section_refreshLayout)
                .setErrorViewResId(R.id.section_error)
                .setEmptyViewResId(R.id.section_empty)
                .setLoadingViewResId(R.id.section_loading)
                .initWithState(3);
        // The loading pane's drawable is an AnimationDrawable started here; response, showEmpty
        // and showError(0) stop it if it is still running.
        ImageView ImageView = mStateLayout.findViewById(R.id.LoadView);
        animationDrawable = (AnimationDrawable) ImageView.getDrawable();
        animationDrawable.start();
        // Retry on the error pane returns to the loading state, restarts the animation and repeats
        // the initial list request.
        Button btn_again = mStateLayout.findViewById(R.id.btn_netAgain);
        btn_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);
                animationDrawable.start();
                mPresenter.getUnitList(auth_cookie, true, c_id, sc_id, ed_id, pt_id, nps_id, base_wrong_url);
            }
        });
        if (is_zizhu) {
            modeLayout.setVisibility(View.VISIBLE);
        } else {
            modeLayout.setVisibility(View.GONE);
        }
        modeText.setText(mg_title);
        titleReferText.setText("错题本");
        titleReferText.setVisibility(View.GONE);
        titleReferImg.setImageResource(R.drawable.wrongnote);
        //设置本界面标题
        baseTitle.setText(tt);
        //获取listView控件
        eListView = findViewById(R.id.exlistview_section);
        // The adapter shares slist and also gets ed_id and the cookie.
        mAdapter = new SectionAdapter(this, slist, ed_id, auth_cookie);
        eListView.setAdapter(mAdapter);

        refreshLayout.setEnableRefresh(true);//启用下拉刷新功能
        refreshLayout.setEnableLoadmore(false);//禁用上拉加载功能
        BaseRefreshHeader header = new BaseRefreshHeader(this);
        refreshLayout.setHeaderView(header);
        //刷新监听
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //联网请求
                mPresenter.getUnitList(auth_cookie, true, c_id, sc_id, ed_id, pt_id, nps_id, base_wrong_url);

            }
        });

        //联网请求数据
        mPresenter.getUnitList(auth_cookie, true, c_id, sc_id, ed_id, pt_id, nps_id, base_wrong_url);
        // Independent of the list request; its result only fills mlist, which nothing shows until
        // the mode dialog opens.
        mPresenter.getModeList();
    }

    /**
     * Same steps as the back button in onViewClicked: unregister from ActivityUtil, finish, then
     * slide right.
     */
    @Override
    public void onBackPressed() {
        ActivityUtil.getInstance().removeActivity(this);
        this.finish();
        this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onItemClick() {

    }

    /**
     * The list is reloaded only while AppData.ztRefresh is set, but the reward status is fetched
     * on every resume, including the one right after initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        //刷新
        if (AppData.ztRefresh) {
            mPresenter.getUnitList(auth_cookie, true, c_id, sc_id, ed_id, pt_id, nps_id, base_wrong_url);
        }
        mPresenter.getDetectionStatus(auth_cookie, sc_id, ed_id, pt_id, c_id);

    }

    /**
     * One handler for five views; the clicks reach it through the debounced listeners in
     * SectionActivity_ViewBinding.
     */
    @OnClick({R.id.base_back, R.id.title_refer_layout, R.id.mode_layout, R.id.tips_close, R.id.get_jz})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                this.finish();
                this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.title_refer_layout:
                // wrong_note is null before any section response and whenever the section bean
                // carries none, so a toast is shown in place of navigation.
                if (null == wrong_note) {
                    Toast.makeText(this, "小乐告诉你一个好消息，本章你没有错题哦~继续保持", Toast.LENGTH_SHORT).show();
                    return;
                }
                // ExamActivity receives the notebook address under the key "url".
                Bundle bundle = new Bundle();
                bundle.putString("url", wrong_note);
                ActivityTools.goNextActivity(this, ExamActivity.class, bundle);
                break;
            case R.id.mode_layout:
                DialogChoose();
                break;
            case R.id.tips_close:
                tip.setVisibility(View.GONE);
                break;
            case R.id.get_jz:
                // newList is sent as it stands from the last status response, so it is empty if
                // status1 has never been 2.
                JZDialogFragment newFragment = JZDialogFragment.newInstance(new Gson().toJson(newList), sc_id, pt_id, c_id);
                newFragment.show(getSupportFragmentManager(), "");
                // Once the dialog is dismissed the status is fetched again so the tips reflect any
                // claim; returning null satisfies Function0<Unit> from Java.
                newFragment.setDismissAction(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        mPresenter.getDetectionStatus(auth_cookie, sc_id, ed_id, pt_id, c_id);
                        return null;
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_section;
    }

    /**
     * Code 0 is the section list, 1 the reward status, 2 the mode list, and any other code a
     * finished mode change; each branch casts model to its bean, so a mismatched pair throws
     * ClassCastException.
     */
    @Override
    public <T> void response(T model, int code) {
        if (code == 0) {
            //取消加载动画
            refreshLayout.finishRefreshing();
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            BeanSection section = (BeanSection) model;

            wrong_note = section.wrong_note;
            // Clearing and refilling keeps the adapter's list reference; addAll throws
            // NullPointerException if section.slist is null.
            slist.clear();
            slist.addAll(section.slist);
            //刷新数据
            mAdapter.notifyDataSetChanged();
        } else if (code == 1) {
            BeanXzStatueNew bean = (BeanXzStatueNew) model;
            int status1 = bean.status1;
            // status1 of 2 shows the claim banner tip1 and fills newList; 0 hides both tips; any
            // other value shows only the plain tip.
            if (status1 == 2) {
                tip.setVisibility(View.GONE);
                tip1.setVisibility(View.VISIBLE);
                newList.clear();
                newList.add(new BeanMedal(bean.xunz_pic, bean.xunz_desc));
                newList.add(new BeanMedal(bean.lebi_pic, bean.lebi_desc));
                newList.add(new BeanMedal(bean.fen_pic, bean.fen_desc));

            } else if (status1 == 0) {
                tip.setVisibility(View.GONE);
                tip1.setVisibility(View.GONE);
            } else {
                tip.setVisibility(View.VISIBLE);
                tip1.setVisibility(View.GONE);
            }

        } else if (code == 2) {
            BeanModeList bean = (BeanModeList) model;
            mlist.clear();
            mlist.addAll(bean.list);
        } else {
            // The list is reloaded with false as the second argument, unlike the other calls, then
            // the label and mg_id are taken from the row the dialog stored in position.
            mPresenter.getUnitList(auth_cookie, false, c_id, sc_id, ed_id, pt_id, nps_id, base_wrong_url);
            modeText.setText(mlist.get(position).title);
            mg_id = mlist.get(position).mg_id;
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void showContant() {
        mStateLayout.setState(0);
    }

    @Override
    public void showDialog() {

    }

    /**
     * Ends any pull-down refresh and the loading animation before switching to the empty pane.
     */
    @Override
    public void showEmpty() {
        refreshLayout.finishRefreshing();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        mStateLayout.setState(1);

    }

    /**
     * Code 0 ends loading and shows the error pane with its retry button; 1 hides both tips; any
     * other code only shows a toast.
     */
    @Override
    public void showError(int code) {
        if (code == 0) {
            refreshLayout.finishRefreshing();
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            mStateLayout.setState(2);
        } else if (code == 1) {
            tip.setVisibility(View.GONE);
            tip1.setVisibility(View.GONE);
        } else if (code == 2) {
            Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    /**
     * Toggles the red marker view between visible and gone.
     */
    @Override
    public void showRedView(boolean isShow) {
        if (isShow) {
            red.setVisibility(View.VISIBLE);
        } else {
            red.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public UnitAPresenterImpl createPresenter() {
        return new UnitAPresenterImpl();
    }
}
