/*
 * Shows a two-column grid of chapters for the ctm_id passed in the launch extras, and lets the
 * user switch the term those chapters come from. The chapter fetch fills the shared list, the term
 * label and su_id, and moves the StateLayout out of its initial loading state into content, empty
 * or error; pull-to-refresh and a tap on the no-network image repeat it. Tapping the term bar
 * shows the loading dialog, fetches the terms into jlist and opens a list dialog. A tap there
 * posts that term's sc_id, and on success updates the label and reloads the chapters. The rank
 * button forwards su_id from the last successful chapter load, so it stays null until one arrives.
 */
package com.rentadex.Study;

import com.tencent.mmkv.MMKV;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.adapter.ChapterAdapter;
import com.rentadex.study.adapter.ChooseChapterAdapter;
import com.rentadex.study.bean.BeanChapter;
import com.rentadex.study.bean.BeanChooseChapter;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.SpaceItemDecoration;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Function：章节列表*/
public class ChapterActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rView;
    private StateLayout mStateLayout;
    /**
     * Backing list handed to mAdapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same instance.
     */
    private ArrayList<BeanChapter.data> list = new ArrayList<>();
    /**
     * Term list shared with gAdapter; dialog row positions index straight into it.
     */
    private ArrayList<BeanChooseChapter.data> jlist = new ArrayList<>();
    private ChapterAdapter mAdapter;
    private ChooseChapterAdapter gAdapter;
    private TwinklingRefreshLayout refreshLayout;
    private TextView title,txtRight,txtChapterName;
    private ImageView back,imgRight;
    private LinearLayout linRight;
    private String title_text;
    /**
     * ctm_id comes from the launch extras and goes with every request; su_id is only set by a
     * successful chapter response.
     */
    private String ctm_id,su_id;
    private RelativeLayout rlChpterChoose;
    private MyDialog myDialog;
    private String  auth_cookie;
    /**
     * Index into jlist of the last tapped term, stored before the submit request so its success
     * callback can label that term.
     */
    private int grade_duan=0;//学期的选择

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);
        ActivityUtil.getInstance().addActivity(this);
        // Loading overlay shown before the term fetch and the term submit, and dismissed in both
        // callbacks of each.
        myDialog = new MyDialog(this,R.layout.dialog_loading,R.style.CustomDialogStyle);
        mStateLayout = (StateLayout) findViewById(R.id.chapter_layout_state);
        //获取存储的登录信息
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
        //获取数据
        Bundle bundle = getIntent().getExtras();
        // Launching without extras would make bundle null and throw here, so callers must supply
        // ctm_id and title.
        ctm_id = bundle.getString("ctm_id");
        title_text = bundle.getString("title");
        // initView must run before the first fetch, because the callbacks use refreshLayout,
        // txtChapterName and mAdapter, which it assigns.
        initView();
        GetChapterList();
    }
    private void initView() {
        // 状态：0 内容，1 空，2 错误，3 加载中
        mStateLayout.setContentViewResId(R.id.chpter_contant).setErrorViewResId(R.id.chapter_error).setEmptyViewResId(R.id.chapter_empty).setLoadingViewResId(R.id.chapter_loading).initWithState(3);
        // The no-network image sits inside the state layout; tapping it returns to loading and
        // refetches the whole list.
        ImageView img = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        img.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mStateLayout.setState(3);
                GetChapterList();
            }
        });
        title = (TextView) findViewById(R.id.base_title);
        back = (ImageView) findViewById(R.id.base_back);
        linRight = (LinearLayout) findViewById(R.id.title_refer_layout);
        imgRight = (ImageView) findViewById(R.id.title_refer_img);
        txtRight = (TextView) findViewById(R.id.title_refer_text);
        txtChapterName = (TextView) findViewById(R.id.grade_chapter);
        txtRight.setText("排行榜");
        title.setText(title_text);
        imgRight.setImageResource(R.drawable.rank_img);
        back.setOnClickListener(this);
        linRight.setOnClickListener(this);
        rlChpterChoose= (RelativeLayout) findViewById(R.id.choose_chapter);
        rlChpterChoose.setOnClickListener(this);
        rView = (RecyclerView) findViewById(R.id.c_rview);
        rView.setItemAnimator(new DefaultItemAnimator());
        rView.setLayoutManager(new GridLayoutManager(this, 2));
        //设置边界
        int space = getResources().getDimensionPixelSize(R.dimen.x40);
        rView.addItemDecoration(new SpaceItemDecoration(0, space, space, space));
        // Bound to the same list instance that GetChapterList refills.
        mAdapter = new ChapterAdapter(this, list, R.layout.item_chapter);
        rView.setAdapter(mAdapter);
        //下拉刷新
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.chapter_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // The whole chapter list arrives in one response, so only pull-down refresh is enabled.
        refreshLayout.setEnableLoadmore(false);
        SinaRefreshView headerView = new SinaRefreshView(ChapterActivity.this);
        refreshLayout.setHeaderView(headerView);
        headerView.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView footerView = new LoadingView(ChapterActivity.this);//创建底部
        refreshLayout.setBottomView(footerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                GetChapterList();
            }
        });
    }
    //获取章节列表
    private void GetChapterList() {
        // POSTs auth_cookie and ctm_id; tag(this) ties the request to this activity.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1086)).tag(this).params("auth_cookie", auth_cookie).params("ctm_id", ctm_id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Log.i("ddd", response.body());
                //刷新结束
                refreshLayout.finishRefreshing();
                Gson gson = new Gson();
                try {
                    BeanChapter bc = gson.fromJson(response.body(), BeanChapter.class);
                    // A non-200 code shows the empty view, while malformed JSON or a missing
                    // status throws and shows the error view.
                    if (bc.status.code == 200) {
                        txtChapterName.setText(bc.default_class);
                        su_id = bc.su_id;
                        //解析数据
                            list.clear();
                            list.addAll(bc.data);
                        // A 200 reply with no chapters still shows the empty view; for example,
                        // zero items picks state 1 and three items pick state 0.
                        if (list.size()==0){
                            mStateLayout.setState(1);
                        }else {
                            mStateLayout.setState(0);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mStateLayout.setState(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mStateLayout.setState(2);
                }
            }
            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                // A failed request shows the error view, whose image offers a retry.
                mStateLayout.setState(2);
                refreshLayout.finishRefreshing();
            }
        });
    }

    //返回
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
    //点击事件
    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.choose_chapter:
                // The loading overlay stays up until GetChooseChapterList gets a reply.
                myDialog.show();
                GetChooseChapterList();
                break;
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.title_refer_layout:
                Bundle bundle= new Bundle();
                // su_id is null here if no chapter response has succeeded yet.
                bundle.putString("su_id",su_id);
                ActivityTools.goNextActivity(ChapterActivity.this,RankListActivity.class,bundle);
                break;
        }
    }
    //获取可选择的学期列表
    private void GetChooseChapterList() {
        // Sends the same parameters as the chapter fetch to a different endpoint.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1087)).tag(this).params("auth_cookie", auth_cookie).params("ctm_id", ctm_id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Log.i("ddd", response.body());
                Gson gson = new Gson();
                // Dismisses the overlay only while the activity is not finishing.
                if (ChapterActivity.this != null && !ChapterActivity.this.isFinishing()) {
                    myDialog.dismiss();
                }
                try {
                    BeanChooseChapter bc = gson.fromJson(response.body(), BeanChooseChapter.class);
                    if (bc.status.code == 200) {
                        jlist.clear();
                        jlist.addAll(bc.data);
                        // DialogChoose creates a fresh gAdapter, so it has to run before the
                        // notify below; on the first open gAdapter would otherwise be null.
                        DialogChoose();
                        // The label shows the term the server marks as checked, so closing the
                        // dialog without a tap leaves it on the term whose chapters are shown.
                        for (int i = 0; i < jlist.size(); i++) {
                            // If several terms are checked the last one wins; if none is, the
                            // label keeps its current text.
                            if (jlist.get(i).checked) {
                                txtChapterName.setText(jlist.get(i).name);
                            }
                        }
                        gAdapter.notifyDataSetChanged();
                    } else {
                        // A non-200 reply shows the server's desc and opens no dialog.
                        Toast toast = Toast.makeText(ChapterActivity.this,bc.status.desc,Toast.LENGTH_SHORT);VdsAgent.showToast(toast);
                    }
                } catch (Exception e) {
                    // Parse failures only log; the overlay is already gone and no dialog opens.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                if (ChapterActivity.this != null && !ChapterActivity.this.isFinishing()) {
                    myDialog.dismiss();
                }
                Toast toast = Toast.makeText(ChapterActivity.this,"网络不给力",Toast.LENGTH_SHORT);VdsAgent.showToast(toast);
            }
        });
    }
    //提交学期的选择
    private void GetSubmitChoose(String sc_id, final Dialog dialog) {
        // Posts the chosen term's sc_id along with auth_cookie and ctm_id.
        PostRequest request = OkGo.post(UrlStrings.getUrl(1092)).tag(this).
                params("auth_cookie", auth_cookie)
                .params("ctm_id", ctm_id)
                .params("sc_id", sc_id);
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Log.i("ddd", response.body());
                if (ChapterActivity.this != null && !ChapterActivity.this.isFinishing()) {
                    myDialog.dismiss();
                }
                Gson gson = new Gson();
                try {
                    // The reply is read by hand: status is taken as a string and parsed again. A
                    // missing status gives an empty string that fails to parse, and the failure
                    // lands in the catch.
                    JSONObject jsonObject = new JSONObject(response.body());
                    String status = jsonObject.optString("status");
                    //获取status
                    JSONObject j2 = new JSONObject(status);
                    int code = j2.optInt("code");
                    String desc = j2.optString("desc");
                    if (code == 200) {
                        // grade_duan was set by the tap that started this request, so the label
                        // names the submitted term.
                        txtChapterName.setText(jlist.get(grade_duan).name);
                        // The term dialog closes only on success; after a server refusal it stays
                        // open for another choice.
                        dialog.dismiss();
                        // The chapter grid is reloaded for the newly active term.
                        GetChapterList();
                        Toast toast = Toast.makeText(ChapterActivity.this,"切换成功",Toast.LENGTH_SHORT);VdsAgent.showToast(toast);
                    } else {
                        Toast toast = Toast.makeText(ChapterActivity.this,desc,Toast.LENGTH_SHORT);VdsAgent.showToast(toast);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                if (ChapterActivity.this != null && !ChapterActivity.this.isFinishing()) {
                    myDialog.dismiss();
                }
                Toast toast = Toast.makeText(ChapterActivity.this,"网络不给力",Toast.LENGTH_SHORT);VdsAgent.showToast(toast);
            }
        });
    }

    //选择学期界面
    protected void DialogChoose() {
        // A new dialog and adapter are built on every term fetch.
        final Dialog mDialogSign = new AlertDialog.Builder(this).create();
        View view = LinearLayout.inflate(this, R.layout.dialog_choose_grade, null);
        // The dialog is shown before setContentView because AlertDialog installs its own layout
        // when first shown, which would replace a view set earlier.
        VdsAgent.showDialog(mDialogSign);
        mDialogSign.setContentView(view);
        ListView cListView = (ListView) view.findViewById(R.id.choose_grade_listView);
        // Replaces the gAdapter field with an adapter over the shared jlist.
        gAdapter = new ChooseChapterAdapter(this, jlist);
        cListView.setAdapter(gAdapter);
        // Row 0 starts highlighted until a row is tapped.
        gAdapter.setSelectItem(0);
        TextView gx_title = (TextView) view.findViewById(R.id.gx_title);
        gx_title.setText("请选择学期");
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout1);
        linearLayout.setVisibility(View.GONE);
        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Instrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                gAdapter.setSelectItem(position);
                // Invalidating redraws every row so the highlight moves to the tapped position.
                gAdapter.notifyDataSetInvalidated();
                grade_duan = position;
                // The overlay covers the term dialog, which is passed along so the submit can
                // close it on success.
                myDialog.show();
                GetSubmitChoose(jlist.get(grade_duan).sc_id, mDialogSign);
            }
        });
    }
}
