/*
 * Shows the units of one section as a grid and lets the learner do several things from it: open a
 * unit's exam, long-press a unit for its history, open the wrong-answer notebook, claim a reward
 * and switch study mode. Ids read from the intent in initView feed every presenter request. The
 * presenter answers through response and the show* callbacks, which fill slist, ulist and mlist,
 * toggle the tip banners and move the StateLayout between loading, content, empty and error. The
 * unit list is reloaded on pull-to-refresh, on resume when AppData.ztRefresh is set, and after a
 * mode change. Detection status is fetched on every resume and again when the reward dialog
 * closes.
 */
package com.rentadex.study.view.activity;

import com.tencent.mmkv.MMKV;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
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
import com.common.view.BaseRefreshHeader;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.common.util.ActivityUtil;
import com.rentadex.refactor.lxbase.widget.JZDialogFragment;
import com.rentadex.refactor.lxui.main.study.ExamActivity;
import com.rentadex.refactor.lxui.main.study.PadExamActivity;
import com.rentadex.study.adapter.ChooseModeAdapter;
import com.rentadex.study.adapter.IsJieUnitAdapter;
import com.rentadex.study.bean.BeanModeList;
import com.rentadex.study.bean.BeanSection;
import com.rentadex.study.bean.BeanXzStatueNew;
import com.rentadex.study.presenter.impl.UnitAPresenterImpl;
import com.rentadex.study.view.inter.IUnitAView;
import com.rentadex.utils.ActivityTools;
import com.ralrodor.bean.BeanMedal;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * Serves as the view for its presenter and as the reward dialog's item-click listener, whose
 * callback is left empty.
 */
public class UnitActivity extends BaseMvpActivity<IUnitAView, UnitAPresenterImpl> implements IUnitAView, JZDialogFragment.OnItemClick {
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.tips)
    RelativeLayout tip;
    @BindView(R.id.tips1)
    RelativeLayout tip1;
    @BindView(R.id.get_jz)
    TextView getJz;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.unit_gridview)
    GridView unitGridview;
    /**
     * Request parameters copied from the launching intent and passed unchanged to the presenter;
     * they stay null when the intent has no extras. wrong_note is overwritten by each unit-list
     * response and decides what the notebook shortcut does.
     */
    private String c_id, sc_id, ed_id, pt_id, nps_id, tt, wrong_note, base_wrong_url;
    private IsJieUnitAdapter nAdapter;
    private ChooseModeAdapter gAdapter;
    /**
     * ulist is the list object given to the grid adapter, so it is cleared and refilled in place
     * rather than replaced. slist keeps every section of the last response, and the click handlers
     * read units from slist.get(0), which lines up with ulist because both come from the first
     * section.
     */
    private ArrayList<BeanSection.slist.ulist> ulist = new ArrayList<>();
    private ArrayList<BeanSection.slist> slist = new ArrayList<>();
    private AnimationDrawable animationDrawable;
    @BindView(R.id.unit_refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tips_close)
    ImageView tipsClose;
    @BindView(R.id.unit_layout_state)
    StateLayout mStateLayout;
    @BindView(R.id.red_view)
    View redView;
    private String mg_title;
    private int mg_id;
    /**
     * Index of the mode row last tapped in the dialog; response reads it after a successful update
     * to show that row's title and id.
     */
    private int position;

    /**
     * 判断是否是平板横屏
     */
    private Boolean isPadLandscape=new SPUtils<>("isPadLandscape", false).get("isPadLandscape", false);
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
    /**
     * Read from the multi-process MMKV store "loginMsg" in initView, defaulting to an empty
     * string, and sent with every presenter request except the mode-list fetch.
     */
    private String auth_cookie;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_unit;
    }

    @Override
    public void initView() {
        // Binds the annotated fields and click handlers before any of them is touched below.
        ButterKnife.bind(this);
        mStateLayout = (StateLayout) findViewById(R.id.unit_layout_state);
        SharedPreferences share = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = share.getString("auth_cookie", "");

        // Extras are optional: without them the ids stay null, mg_id 0 and is_zizhu false, yet the
        // requests below are still sent.
        Bundle units = getIntent().getExtras();
        if (units != null) {
            c_id = units.getString("c_id");
            sc_id = units.getString("sc_id");

            ed_id = units.getString("ed_id");
            pt_id = units.getString("pt_id");
            nps_id = units.getString("nps_id");
            tt = units.getString("title");
            base_wrong_url = units.getString("base_wrong_url");
            mg_title = units.getString("mg_title");
            mg_id = units.getInt("mg_id");
            is_zizhu = units.getBoolean("is_zizhu");
        }
        // Registers the four child views and starts in state 3, the same state showLoading sets;
        // the LoadView animation runs until a list, empty or error result stops it.
        mStateLayout.setContentViewResId(R.id.unit_refreshLayout)
                .setErrorViewResId(R.id.unit_error)
                .setEmptyViewResId(R.id.unit_empty)
                .setLoadingViewResId(R.id.unit_loading)
                .initWithState(3);
        ImageView view = mStateLayout.findViewById(R.id.LoadView);
        animationDrawable = (AnimationDrawable) view.getDrawable();
        animationDrawable.start();
        if (is_zizhu) {
            modeLayout.setVisibility(View.VISIBLE);
        } else {
            modeLayout.setVisibility(View.GONE);
        }
        modeText.setText(mg_title);
        titleReferText.setText("错题本");
        titleReferText.setVisibility(View.GONE);
        titleReferImg.setImageResource(R.drawable.wrongnote);
        baseTitle.setText(tt);
        nAdapter = new IsJieUnitAdapter(this, ulist);

        unitGridview.setAdapter(nAdapter);

        // Long-press opens the history screen only when u_showlist is set, passing the unit ids,
        // name, topic url, ed_id and u_cando. Returning true consumes the long press, so the item
        // click below does not also fire.
        unitGridview.setOnItemLongClickListener((parent, view1, position, id) -> {
            BeanSection.slist.ulist currentU = slist.get(0).ulist.get(position);
            if (currentU.u_showlist) {
                Bundle history = new Bundle();
                history.putString("su_id", currentU.su_id);
                history.putString("un_id", currentU.u_id);
                history.putString("name", currentU.u_name);
                history.putString("zt_url", currentU.u_topic_url);
                history.putString("ed_id", ed_id);
                history.putInt("u_cando", currentU.u_cando);
                ActivityTools.goNextActivity(this, HistoryActivity.class, history);
            } else {
                Toast.makeText(this, "当前单元没有历史做题记录", Toast.LENGTH_SHORT).show();
            }
            return true;
        });
        // With u_lv 4 only a toast asking to clear the previous unit appears. Otherwise u_cando 0
        // goes to AutoDetailActivity, and any other value opens the unit's topic url in the pad or
        // phone exam screen, chosen by the stored isPadLandscape flag.
        unitGridview.setOnItemClickListener((parent, view1, position, id) -> {
            BeanSection.slist.ulist currentU = slist.get(0).ulist.get(position);
            if (currentU.u_lv == 4) {
                Toast.makeText(this, "请先通关前一单元哦~", Toast.LENGTH_SHORT).show();
            } else {
                //（1代表已检测，0未检测）
                if (currentU.u_cando == 0) {
                    ActivityTools.goNextActivity(this, AutoDetailActivity.class);
                } else {
                    Bundle zt = new Bundle();
                    zt.putString("url", currentU.u_topic_url);
                    if (isPadLandscape) {
                        ActivityTools.goNextActivity(this, PadExamActivity.class, zt);
                    } else {
                        ActivityTools.goNextActivity(this, ExamActivity.class, zt);
                    }
                }
            }
        });
//      1.找到控件
        refreshLayout = findViewById(R.id.unit_refreshLayout);
        //2.设置是否允许下拉刷新和上拉加载
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is enabled; response, showError and showEmpty each call
        // finishRefreshing to close the header after the reload.
        refreshLayout.setEnableLoadmore(false);
        BaseRefreshHeader header = new BaseRefreshHeader(this);
        refreshLayout.setHeaderView(header);
        //3.设置监听器
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout rl) {
                super.onRefresh(rl);
                mPresenter.getUnitList(auth_cookie, false, c_id, sc_id, ed_id, pt_id, nps_id, base_wrong_url);
            }
        });
        // Initial loads: the unit list and the mode list are requested here, while detection
        // status is requested from onResume.
        mPresenter.getUnitList(auth_cookie, false, c_id, sc_id, ed_id, pt_id, nps_id, base_wrong_url);
        mPresenter.getModeList();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes this screen from ActivityUtil's tracked activities and plays the slide-right
        // exit animation.
        ActivityUtil.getInstance().removeActivity(this);
        this.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onItemClick() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen reloads units only while AppData.ztRefresh is true; this class
        // reads the flag but never changes it.
        if (AppData.ztRefresh) {
            mPresenter.getUnitList(auth_cookie, false, c_id, sc_id, ed_id, pt_id, nps_id, base_wrong_url);
        }
        mPresenter.getDetectionStatus(auth_cookie, sc_id, ed_id, pt_id, c_id);


    }

    /**
     * Three medal entries built from the last detection status whose status1 was 2, sent as JSON
     * to the reward dialog; empty until such a response arrives.
     */
    private ArrayList<BeanMedal> newList = new ArrayList<>();


    @OnClick({R.id.base_back, R.id.mode_layout, R.id.tips_close, R.id.title_refer_layout, R.id.get_jz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                this.finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.get_jz:
                // The dialog gets the medals plus sc_id, pt_id and c_id. When it is dismissed,
                // detection status is fetched again so the tip banners follow the new state.
                JZDialogFragment jzDialogFragment = JZDialogFragment.newInstance(new Gson().toJson(newList), sc_id, pt_id, c_id);
                jzDialogFragment.show(getSupportFragmentManager(), "");
                jzDialogFragment.setDismissAction(() -> {
                    mPresenter.getDetectionStatus(auth_cookie, sc_id, ed_id, pt_id, c_id);
                    return null;
                });
                break;
            case R.id.mode_layout:
                DialogChoose();
                break;
            case R.id.tips_close:
                tip.setVisibility(View.GONE);
                break;
            case R.id.title_refer_layout:
                // wrong_note is null until a unit-list response supplies one. Without it a toast
                // says there are no wrong answers; with it the url opens in the same exam screens
                // a unit uses.
                if (wrong_note == null) {
                    Toast.makeText(this, "小乐告诉你一个好消息，本章你没有错题哦~继续保持", Toast.LENGTH_SHORT).show();
                } else {
                    Bundle zt = new Bundle();
                    zt.putString("url", wrong_note);
                    if (isPadLandscape) {
                        ActivityTools.goNextActivity(this, PadExamActivity.class, zt);
                    } else {
                        ActivityTools.goNextActivity(this, ExamActivity.class, zt);
                    }
                }
                break;
        }
    }

    @Override
    public UnitAPresenterImpl createPresenter() {
        return new UnitAPresenterImpl();
    }

    @Override
    public void showLoading() {
        // State numbers used in this class: 3 loading, 0 content, 1 empty, 2 error, matching the
        // order in which initView registers the views.
        mStateLayout.setState(3);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public void showContant() {
        mStateLayout.setState(0);
    }

    @Override
    public void showError(int type) {
        // Type 0, a failed unit-list load, closes the refresh header, stops the loader and shows
        // the error view. Type 1 hides both tip banners. Every other type only shows a network
        // toast.
        if (type == 0) {
            refreshLayout.finishRefreshing();
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            mStateLayout.setState(2);
        } else if (type == 1) {
            tip.setVisibility(View.GONE);
            tip1.setVisibility(View.GONE);
        } else if (type == 2) {
            Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 0是章节列表，1是检测信息，2是模式列表，其余是修改模式
     */
    @Override
    public <T> void response(T data, int type) {
        // Stores wrong_note, copies every section into slist and only the first section's units
        // into ulist, then redraws the grid. This branch does not switch the StateLayout to
        // content itself.
        if (type == 0) {
            refreshLayout.finishRefreshing();
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            BeanSection bs = (BeanSection) data;
            wrong_note = bs.wrong_note;
            slist.clear();
            slist.addAll(bs.slist);
            BeanSection.slist ss = bs.slist.get(0);
            this.ulist.clear();
            this.ulist.addAll(ss.ulist);
            nAdapter.notifyDataSetChanged();
        } else if (type == 1) {
            BeanXzStatueNew bxsl = (BeanXzStatueNew) data;
            // For status1 2, tip1 is shown and newList is rebuilt with three entries from the
            // xunz, lebi and fen picture/description pairs. For 0 both banners are hidden. Any
            // other value shows tip instead.
            if (bxsl.status1 == 2) {
                tip.setVisibility(View.GONE);
                tip1.setVisibility(View.VISIBLE);
                newList.clear();
                newList.add(new BeanMedal(bxsl.xunz_pic, bxsl.xunz_desc));
                newList.add(new BeanMedal(bxsl.lebi_pic, bxsl.lebi_desc));
                newList.add(new BeanMedal(bxsl.fen_pic, bxsl.fen_desc));
            } else if (bxsl.status1 == 0) {
                tip.setVisibility(View.GONE);
                tip1.setVisibility(View.GONE);
            } else {
                tip.setVisibility(View.VISIBLE);
                tip1.setVisibility(View.GONE);

            }
        } else if (type == 2) {
            // mlist is refilled in place; DialogChoose reads it each time the picker opens.
            BeanModeList list = (BeanModeList) data;
            mlist.clear();
            mlist.addAll(list.list);
        } else {
            // Any other type means the mode update succeeded. The unit list is reloaded, and the
            // title and mg_id are taken from the row saved in position. For example, tapping the
            // third row stores 2, so mlist.get(2) supplies both values.
            mPresenter.getUnitList(auth_cookie, false, c_id, sc_id, ed_id, pt_id, nps_id, base_wrong_url);
            modeText.setText(mlist.get(position).title);
            mg_id = mlist.get(position).mg_id;
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Taken from the is_zizhu extra; decides whether the mode selector is visible.
     */
    private boolean is_zizhu;
    private ArrayList<BeanModeList.list> mlist = new ArrayList<>();

    @Override
    public void showEmpty() {
        refreshLayout.finishRefreshing();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        mStateLayout.setState(1);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRedView(boolean isRed) {
        if (isRed){
            redView.setVisibility(View.VISIBLE);
        }else {
            redView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new mode picker on each open, with an adapter over mlist that starts on mg_id.
     * Tapping a row marks it, stores its index in position, requests the update with that row's
     * mg_id and closes the dialog. The result comes back through response.
     */
    public void DialogChoose() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_choose_grade, null);
        // show() runs first because an AlertDialog builds its own content when shown, which would
        // replace a view set before then.
        dialog.show();
        dialog.setContentView(view);
        //初始化控件
        ListView gListView = (ListView) view.findViewById(R.id.choose_grade_listView);
        gAdapter = new ChooseModeAdapter(this, mlist, mg_id);
        gListView.setAdapter(gAdapter);
        gAdapter.setSelectItem(mg_id);

        TextView gx_title = view.findViewById(R.id.gx_title);
        gx_title.setText("请选择学习模式");
        LinearLayout linearLayout = view.findViewById(R.id.linearLayout1);
        // The linearLayout1 section of the shared dialog layout is hidden for mode selection.
        linearLayout.setVisibility(View.GONE);
        ListView.OnItemClickListener gListener = (parent, view12, position, id) -> {
            gAdapter.setSelectItem(position);
            gAdapter.notifyDataSetInvalidated();
            this.position = position;
            mPresenter.getModeUpdate(auth_cookie, sc_id, pt_id, c_id, nps_id, mlist.get(position).mg_id, position);
            dialog.dismiss();
        };
        gListView.setOnItemClickListener(gListener);
    }
}
