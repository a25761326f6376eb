/*
 * Shows a course's chapters in a two-column grid and lets the user pick a term, switch to a newer
 * lesson screen, or open a ranking list. The presenter's results all arrive through response,
 * which branches on requestType. Type 0 fills the chapter list and then requests the term list.
 * Type 1 fills jlist and updates the header. Any other type follows a term submission and either
 * leaves for the new lesson screen or reloads chapters. The steps share su_id, sc_id, jlist and
 * grade_duan, and onResume starts the chain on every return to the screen.
 */
package com.rentadex.study.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.base.BaseRecyclerAdapter;
import com.common.util.SPUtils;
import com.common.util.SystemUtil;
import com.common.view.BasePopWindow;
import com.common.view.BaseRefreshHeader;
import com.common.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.common.util.ActivityUtil;
import com.rentadex.refactor.lxbase.widget.ChangeEnglishVersionDialogFragment;
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity;
import com.rentadex.refactor.lxui.main.study.chapter.adapter.ChangePopupAdapter;
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity;
import com.rentadex.study.adapter.ChapterAdapter;
import com.rentadex.study.adapter.ChooseChapterAdapter;
import com.rentadex.study.bean.BeanChapter;
import com.rentadex.study.bean.BeanChooseChapter;
import com.rentadex.study.presenter.impl.ChapterAPresenterImpl;
import com.rentadex.study.view.inter.IChapterAView;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.SpaceItemDecoration;
import com.ralrodor.bean.BeanChange;
import com.ralrodor.lx100.LXHttpHelper;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

public class ChapterActivity extends BaseMvpActivity<IChapterAView, ChapterAPresenterImpl> implements IChapterAView, ChangeEnglishVersionDialogFragment.OnItemClick {

    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.title_refer_img)
    ImageView imgRight;
    @BindView(R.id.title_refer_text)
    TextView txtRight;
    @BindView(R.id.title_refer_layout)
    LinearLayout linRight;
    @BindView(R.id.grade_chapter)
    TextView txtChapterName;
    @BindView(R.id.choose_chapter)
    RelativeLayout rlChpterChoose;
    @BindView(R.id.c_rview)
    RecyclerView rView;
    @BindView(R.id.chapter_refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.chapter_layout_state)
    StateLayout mStateLayout;

    private ChapterAdapter mAdapter;

    private View layoutPopup;

    private String auth_cookie;
    private String ctm_id;
    private String su_id;
    private String sc_id;
    private String title_text;
    private AlertDialog mDialogSign;
    private MyDialog myDialog;
    private ChooseChapterAdapter gAdapter;

    private AnimationDrawable animationDrawable;

    private ArrayList<BeanChapter.data> list = new ArrayList<>();
    private ArrayList<BeanChooseChapter.data> jlist = new ArrayList<>();
    private BasePopWindow vPopWin;
    private int grade_duan = 0;
    private ArrayList<BeanChange> mChange = new ArrayList<>();

    private Boolean isGoNewEnglish = false;
    private ChangePopupAdapter popAdapter;
    private ChangeEnglishVersionDialogFragment mFragment;
    /**
     * Read once when the activity is built; it only matters together with SystemUtil.isPad, both
     * for orientation and for which new-lesson activity goes next.
     */
    private boolean isPadLandscape = new SPUtils<Boolean>("isPadLandscape", false).get("isPadLandscape", false);

    @Override
    public int provideContentViewId() {
        return R.layout.activity_chapter;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Landscape is used only when the saved preference is on and the device counts as a pad;
        // every other case is locked to portrait.
        if (isPadLandscape && SystemUtil.INSTANCE.isPad(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        myDialog = new MyDialog(this);

        // An absent cookie becomes an empty string and is still sent with every presenter request.
        SharedPreferences sp = getSharedPreferences("loginMsg",
                Context.MODE_PRIVATE);
        auth_cookie = sp.getString("auth_cookie", "");

        // The launching intent must carry extras; ctm_id is the key for every chapter and term
        // request, and su_id may later be replaced by the server's value.
        Bundle bundle = getIntent().getExtras();
        ctm_id = bundle.getString("ctm_id");
        title_text = bundle.getString("title");
        su_id = bundle.getString("su_id");

        mStateLayout.setContentViewResId(R.id.chpter_contant)  //内容展示布局 id
                .setErrorViewResId(R.id.chapter_error)  //异常展示布局 id
                .setEmptyViewResId(R.id.chapter_empty)  //空数据展示布局 id
                .setLoadingViewResId(R.id.chapter_loading)   //耗时展示布局 id
                .initWithState(3); //初始化完成后从加载布局开始展示

        // The screen opens in the loading state, so the spinner starts at once; showError,
        // showEmpty, showContant and a type-0 response stop it.
        ImageView imgLoad = (ImageView) mStateLayout.findViewById(R.id.LoadView);
        animationDrawable = (AnimationDrawable) imgLoad.getDrawable();
        animationDrawable.start();

        Button retry = (Button) mStateLayout.findViewById(R.id.btn_netAgain);
        // Retry puts the loading view back, restarts the spinner and refetches chapters, which
        // then runs the whole response chain again.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);
                animationDrawable.start();
                mPresenter.getChapterList(auth_cookie, ctm_id);
            }
        });
        popAdapter = new ChangePopupAdapter(this);
        rView.setItemAnimator(new DefaultItemAnimator());
        rView.setLayoutManager(new GridLayoutManager(this, 2));
        int space = getResources().getDimensionPixelSize(R.dimen.x40);
        rView.addItemDecoration(new SpaceItemDecoration(0, space, space, space));
        // The adapter holds this same list object, and response changes it in place; assigning a
        // new list would leave the grid showing old data.
        mAdapter = new ChapterAdapter(this, list, R.layout.item_chapter);
        rView.setAdapter(mAdapter);
        // The popup has a single entry, and tapping it switches the current sc_id to the new
        // lesson version.
        mChange.add(new BeanChange("2", "old", "切换新版"));
        popAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<BeanChange>() {
            @Override
            public void onItemLongClick(View view, int pos, BeanChange data) {

            }

            @Override
            public void onItemClick(View view, int postion, BeanChange data) {
                changeEnglishVersion(sc_id);
            }
        });
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.chapter_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled; a refresh refetches chapters, and the type-0 response
        // calls finishRefreshing.
        refreshLayout.setEnableLoadmore(false);
        BaseRefreshHeader baseRefreshHeader = new BaseRefreshHeader(this);
        refreshLayout.setHeaderView(baseRefreshHeader);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPresenter.getChapterList(auth_cookie, ctm_id);
            }
        });
    }

    @Override
    public ChapterAPresenterImpl createPresenter() {
        return new ChapterAPresenterImpl();
    }

    @Override
    public void showError() {
        // Each end state stops the spinner before it leaves loading; showLoading does not restart
        // it, so only the retry button animates again.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        // State 2 is the error view in this class, 1 the empty view and 0 the content view.
        mStateLayout.setState(2);
    }

    @Override
    public void showEmpty() {
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        mStateLayout.setState(1);
    }

    @Override
    public void showContant() {
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        mStateLayout.setState(0);
    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    @Override
    public void cancelDialog() {
        // Skipped while the activity is finishing, so a late presenter callback does not touch a
        // dialog that is being torn down.
        if (!this.isFinishing()) {
            myDialog.cancelProgressDialog();
        }
    }

    @Override
    public void showDialog() {
        myDialog.buildProgressDialog();
    }

    @Override
    public void showToast(String inputMsg) {
        Toast.makeText(this, inputMsg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Casts t to the bean that matches requestType; a mismatch between type and payload would fail
     * with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> void response(T t, int requestType) {
        if (requestType == 0) {
            refreshLayout.finishRefreshing();
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            BeanChapter data = (BeanChapter) t;
            txtChapterName.setText(data.default_class);
            su_id = data.su_id;
            // sc_id comes from the first chapter, so a type-0 result needs at least one chapter
            // entry.
            sc_id = data.data.get(0).sc_id;
            list.clear();
            list.addAll(data.data);
            baseTitle.setText(title_text);
            // Each chapter load chains the term request, which keeps the term list and header in
            // step with the chapters. notifyDataSetChanged runs only after the list is refilled.
            mPresenter.getChooseChapterList(auth_cookie, ctm_id);
            mAdapter.notifyDataSetChanged();
        } else if (requestType == 1) {
            BeanChooseChapter d = (BeanChooseChapter) t;
            jlist.clear();
            jlist.addAll(d.data);
            // Header changes apply only when su_id is "2" and terms exist; otherwise
            // isGoNewEnglish keeps its previous value.
            if (su_id.equals("2") && !jlist.isEmpty()) {
                // If several terms are checked, the last one wins. If none is checked, the flag
                // and the label from the chapter response stay as they were.
                for (int i = 0; i < jlist.size(); i++) {
                    if (jlist.get(i).checked) {
                        isGoNewEnglish = jlist.get(i).open_newversion.equals("1");
                        txtChapterName.setText(jlist.get(i).name);
                    }
                }
                // The header image does two jobs. With the new version on, it shows the version
                // icon and a tap opens the popup; otherwise the text reads as the ranking label
                // and a tap opens RankListActivity.
                if (isGoNewEnglish) {
                    txtRight.setVisibility(View.GONE);
                    imgRight.setImageResource(R.drawable.icon_english_old_more);
                } else {
                    txtRight.setText("排行榜");
                    txtRight.setVisibility(View.VISIBLE);
                    imgRight.setImageResource(R.drawable.rank_img);
                }
            }
            // the term adapter only exists once the choose dialog has been opened
            if (gAdapter != null) {
                gAdapter.notifyDataSetChanged();
            }
        } else {
            // grade_duan is the position picked in DialogChoose. Choosing a term whose use_version
            // is "1" while su_id is "2" leaves for the new screen; any other choice reloads
            // chapters for the new term.
            if (this.jlist.get(this.grade_duan).use_version.equals("1")
                    && this.su_id.equals("2")) {
                goNewEnglish();
            } else {
                this.mPresenter.getChapterList(this.auth_cookie, this.ctm_id);
            }
            // mDialogSign is only created by DialogChoose, so this branch expects the term dialog
            // to have been opened first.
            this.mDialogSign.dismiss();
            Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds a new dialog on every call. gAdapter is replaced each time and shares jlist, so later
     * type-1 responses refresh whichever dialog was opened last.
     */
    public void DialogChoose() {
        mDialogSign = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_choose_grade, null);
        mDialogSign.show();
        mDialogSign.setContentView(view);
        ListView gradeListView = (ListView) view
                .findViewById(R.id.choose_grade_listView);
        gAdapter = new ChooseChapterAdapter(this, jlist);
        gradeListView.setAdapter(gAdapter);
        gAdapter.setSelectItem(grade_duan);
        TextView title = (TextView) view.findViewById(R.id.gx_title);
        title.setText("请选择学期");
        LinearLayout layout = (LinearLayout) view
                .findViewById(R.id.linearLayout1);
        layout.setVisibility(View.GONE);
        // A tap submits the chosen term's sc_id and moves the highlight right away; the
        // presenter's reply then arrives in response's final branch.
        gradeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                mPresenter.getSubmitChoose(auth_cookie, ctm_id, jlist.get(position).sc_id);
                BeanChooseChapter.data d = jlist.get(position);
                grade_duan = position;
                gAdapter.setSelectItem(position);
                gAdapter.notifyDataSetInvalidated();

            }
        });

    }

    /**
     * Reloads on every resume, including the first start after initView, so the list and header
     * are current after returning from any screen this one opened.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getChapterList(auth_cookie, ctm_id);
    }


    /**
     * Unregisters from ActivityUtil's list as well, then plays the same slide-out animation as the
     * back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @OnClick({R.id.base_back, R.id.choose_chapter, R.id.title_refer_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.choose_chapter:
                DialogChoose();
                break;
            case R.id.title_refer_img:
                // See the header logic in response: the popup is offered only for su_id "2" with
                // the new version on; the rank list otherwise gets su_id so it can match the
                // subject.
                if (su_id.equals("2") && isGoNewEnglish) {
                    changePopWindow();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("su_id", su_id);
                    ActivityTools.goNextActivity(this, RankListActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    private void getEngVersion() {

        // Shows the upgrade dialog only when the returned tip code is "1"; errors are ignored and
        // nothing else happens.
        LXHttpHelper.INSTANCE.getEnglishVersion(ctm_id, version -> {
            if (version.getTip_code().equals("1")) {
                mFragment = ChangeEnglishVersionDialogFragment.newInstance("新版英语重磅上线", "全新的内容设计和做题体验", ctm_id, title_text);
                mFragment.show(getSupportFragmentManager(), "getEngVersion");
            }
            return null;
        }, s -> null);
    }

    /**
     * Inflates a new popup each time and reuses popAdapter with the one-entry mChange list. It is
     * anchored under the header image, raised by 10 pixels.
     */
    private void changePopWindow() {
        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(this);
        layoutPopup = inflater.inflate(R.layout.layout_popupwindow, null);
        RecyclerView rv_pop = (RecyclerView) layoutPopup.findViewById(R.id.recycler_pop);
        rv_pop.setLayoutManager(new LinearLayoutManager(this));
        rv_pop.setAdapter(popAdapter);
        popAdapter.setData(mChange);
        vPopWin = new BasePopWindow(this, layoutPopup, false);
        vPopWin.showAsDropDown(imgRight, 0, -10);

    }

    private void changeEnglishVersion(String sc_id) {
        // Both callbacks ignore the result, so navigation goes ahead without waiting for the
        // version change to succeed or fail.
        LXHttpHelper.INSTANCE.changeEnglishVersion(sc_id, "1", () -> null, errorMsg -> null);
        goNewEnglish();
        vPopWin.dismiss();
        finish();
    }

    private void goNewEnglish() {
        Bundle bundle = new Bundle();
        bundle.putString("ctm_id", ctm_id);
        bundle.putString("sc_id", sc_id);
        bundle.putString("title", title_text);
        // su_id is sent as an int, so it must be numeric text here or parseInt throws.
        bundle.putInt("su_id", Integer.parseInt(su_id));
        bundle.putString("subject", "english");

        // Uses the same pad-landscape test as initView to pick the pad or phone version of the
        // lesson screen.
        if (isPadLandscape && SystemUtil.INSTANCE.isPad(this)) {
            ActivityTools.goNextActivity(this, PadStudyChapterActivity.class, bundle);
        } else {
            ActivityTools.goNextActivity(this, StudyChapterActivity.class, bundle);

        }
        // The activity removes itself from ActivityUtil's list and finishes, so back from the new
        // screen does not return here.
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any open popup or version dialog, so no window stays attached to a destroyed
        // activity.
        if (vPopWin != null) {
            vPopWin.dismiss();
        }
        if (mFragment != null) {
            mFragment.dismiss();
        }
    }

    /**
     * Called by ChangeEnglishVersionDialogFragment and does the same thing as the popup entry:
     * switch the current sc_id and leave.
     */
    @Override
    public void onNewItemClick() {
        changeEnglishVersion(sc_id);
    }
}
