/*
 * A paged comment list for the item named by the sa_id extra, loaded from the URL passed in the
 * joggle extra. Each load posts the cookie, sa_id, type, a page size of 10 and a page number, and
 * GetXypjList appends that page's items to dList for TlqAdapter. onResume, pull-to-refresh and the
 * retry image each clear dList and reset page to 1 before loading, while load-more only increments
 * page, so dList holds the pages fetched since the last reset. The bottom button opens
 * PjDialogActivity with the same type and sa_id, and each response's can_comm decides whether that
 * button shows.
 */
package com.rentadex.Study;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.Study.Adapter.TlqAdapter;
import com.rentadex.study.bean.BeanPdetailPj;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.common.view.BaseLoadMoreFooter;
import com.common.view.BaseRefreshHeader;
import com.common.view.CustonListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * 评论列表
 */
public class PjListActivity extends BaseActivity implements View.OnClickListener{

    private TwinklingRefreshLayout refreshLayout;
    private CustonListView mListView;
    private StateLayout mStateLayout;
    private AnimationDrawable animationDrawable;
    private TlqAdapter rAdapter;
    /**
     * Passed to TlqAdapter once and afterwards only cleared or appended, never reassigned, so the
     * adapter keeps seeing the same list.
     */
    private ArrayList<BeanPdetailPj.data> dList = new ArrayList<BeanPdetailPj.data>();
    private String auth_cookie;
    private int type;
    private String sa_id;
    /**
     * Request URL for the list, taken unchanged from the extras, so the caller chooses which
     * endpoint serves the comments.
     */
    private String joggle;
    /**
     * Last page requested: reset to 1 on every reload and incremented before each load-more
     * request.
     */
    private int page=1;
    /**
     * Compose button whose label follows type and whose visibility follows can_comm from the
     * latest response.
     */
    private TextView tvPjBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pj_list);
        ActivityUtil.getInstance().addActivity(this);
        SharedPreferences auth=MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = auth.getString("auth_cookie", "");
        Bundle bundle = getIntent().getExtras();
        type=bundle.getInt("type");
        sa_id=bundle.getString("sa_id");
        joggle=bundle.getString("joggle");
        // initView creates rAdapter here, before onResume runs; this order is needed because
        // onResume calls notifyDataSetChanged on it.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 重新从第一页加载，避免返回时重复追加
        dList.clear();
        rAdapter.notifyDataSetChanged();
        page=1;
        GetXypjList(type,page);
    }

    private void initView() {

        mStateLayout = (StateLayout) findViewById(R.id.pj_list_layout_state);
        // Initial state 3 is the same state the retry handler sets while it restarts the loading
        // animation.
        mStateLayout.setContentViewResId(R.id.pj_list_refreshLayout).setErrorViewResId(R.id.pj_list_error)
                .setEmptyViewResId(R.id.pj_list_empty).setLoadingViewResId(R.id.pj_list_loading).initWithState(3);

        // LoadView and NoNetView sit inside the state layout's child views, so they are looked up
        // through mStateLayout.
        ImageView LoadView = (ImageView) mStateLayout.findViewById(R.id.LoadView);
        animationDrawable = (AnimationDrawable) LoadView.getDrawable();
        animationDrawable.start();
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        // Retry handler: go back to the loading state and reload page 1 from an empty list.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);
                animationDrawable.start();
                dList.clear();
                rAdapter.notifyDataSetChanged();
                page=1;
                GetXypjList(type,1);
            }
        });

        tvPjBtn=(TextView)findViewById(R.id.fy_text);
        tvPjBtn.setOnClickListener(this);
        // type 0 labels the button for rating and any other value for speaking, matching the two
        // forms in PjDialogActivity.
        if (type==0) {
            tvPjBtn.setText("+  我要评价");
        }else {
            tvPjBtn.setText("+  我要发言");
        }
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.pj_list_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        // Load-more waits for the user's pull instead of firing when the list reaches the bottom.
        refreshLayout.setAutoLoadMore(false);
        BaseRefreshHeader header = new BaseRefreshHeader(this);
        refreshLayout.setHeaderView(header);
        BaseLoadMoreFooter footer = new BaseLoadMoreFooter(this);
        refreshLayout.setBottomView(footer);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                dList.clear();
                rAdapter.notifyDataSetChanged();
                page=1;
                GetXypjList(type,1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is advanced before the request is sent; with a page size of 10 and page 2
                // already loaded, the next pull asks for page 3, items 21 to 30.
                page++;
                GetXypjList(type,page);
            }
        });

        mListView = (CustonListView) findViewById(R.id.pj_listview);
        rAdapter = new TlqAdapter(this,dList,type);
        mListView.setAdapter(rAdapter);

        ((TextView) findViewById(R.id.base_title)).setText("查看更多");
        ImageView back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
    }
    //分页加载评论列表
    private void GetXypjList(int type,int pagenum) {
        OkGo.<String>post(joggle)
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("sa_id",sa_id)
                .params("type",type)
                .params("page_num",10)
                .params("page",pagenum)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd",response.body());
                        // Both finish calls run on every response, so whichever gesture started
                        // the load stops its indicator.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        Gson gson=new Gson();
                        try {
                            // Gson maps the body onto BeanPdetailPj; malformed JSON or a missing
                            // status or data field throws inside the try, and the catch switches
                            // to state 2.
                            BeanPdetailPj bp=gson.fromJson(response.body(),BeanPdetailPj.class);
                            if (bp.can_comm){
                                tvPjBtn.setVisibility(View.VISIBLE);
                            }else{
                                tvPjBtn.setVisibility(View.GONE);
                            }
                            if (bp.status.code==200){
                                dList.addAll(bp.data);
                                // dList has already been extended, so an empty total means no
                                // comments at all and selects state 1. A non-empty total with an
                                // empty page, such as page 3 returning nothing after 20 items,
                                // keeps the content shown and toasts that there is no more.
                                if (dList.size() == 0) {
                                    mStateLayout.setState(1);
                                }else{
                                    mStateLayout.setState(0);
                                    if (bp.data.size()==0){
                                        Toast.makeText(PjListActivity.this,"小乐提醒你，没有更多了/(ㄒoㄒ)/~~",Toast.LENGTH_SHORT).show();
                                    }
                                }
                                rAdapter.notifyDataSetChanged();
                            }else{
                                if (animationDrawable.isRunning()) {
                                    animationDrawable.stop();
                                }
                                if (dList.size() == 0) {
                                    mStateLayout.setState(1);
                                }else{
                                    Toast.makeText(PjListActivity.this,"小乐提醒你，没有更多了/(ㄒoㄒ)/~~",Toast.LENGTH_SHORT).show();
                                    mStateLayout.setState(0);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (animationDrawable.isRunning()) {
                                animationDrawable.stop();
                            }
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        if (animationDrawable.isRunning()) {
                            animationDrawable.stop();
                        }
                        // Network failure uses state 2, the same state as a parse failure; the
                        // NoNetView handler then reloads from page 1.
                        mStateLayout.setState(2);
                    }
                });
    }



    //返回上一界面
    @Override
    public void onBackPressed() {
        // Unregisters from ActivityUtil to match addActivity in onCreate, then finishes with the
        // slide-right animation; the base_back click repeats these steps.
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fy_text:
                GoOnClick(type);
                break;
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }
    /**
     * Passes this list's type and sa_id so the dialog posts to the same item with the matching
     * form; after the dialog finishes, onResume reloads this list.
     */
    private void GoOnClick(int type){
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putString("sa_id",sa_id);
        ActivityTools.goNextActivity(this,PjDialogActivity.class,bundle);
    }
}
