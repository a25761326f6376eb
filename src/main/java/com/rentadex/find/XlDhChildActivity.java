/*
 * Shows the articles of one navigation category chosen in the community menu, with pull-to-refresh
 * and paged load-more. onCreate reads title, key and barlevel from the Intent extras and
 * auth_cookie from saved preferences, wires the views, then requests page 1, sending key as
 * nav_id. Each response is appended to lList, and StateLayout shows the content, empty or error
 * view. The page field counts requested pages and is decremented when a later page fails, so the
 * next load-more asks for the same page again. Tapping a row opens DetailWebActivit with that
 * row's fields.
 */
package com.rentadex.Find;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.find.adapter.XlAdapter;
import com.rentadex.find.bean.BeanXlList;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * 描述：小乐社区导航分类
 */

public class XlDhChildActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private XlAdapter mAdapter;
    /**
     * Rows of every page loaded so far; only refresh and the retry button clear it.
     */
    private ArrayList<BeanXlList.data> lList = new ArrayList<>();
    private ImageView back;
    private TextView title;
    private String tbar;
    /**
     * Category filters from the extras, sent with every list request as nav_id and barlevel.
     */
    private int key,  barlevel;
    private String auth_cookie;
    private int page=1;
    private StateLayout mStateLayout;
    private TwinklingRefreshLayout refreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xl_dh_child);
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout = (StateLayout) findViewById(R.id.xl_child_layout_state);
        // getExtras returns null when the Intent carries no extras, so this screen expects the
        // title, key and barlevel extras that the community menu puts in.
        Bundle b=getIntent().getExtras();
        tbar=b.getString("title");
        key=b.getInt("key");
        barlevel=b.getInt("barlevel");
        SharedPreferences sp = getSharedPreferences("loginMsg",Context.MODE_PRIVATE);
        //具体键值对的获取
        auth_cookie = sp.getString("auth_cookie", "");
        initView();
        // Called after initView, so refreshLayout and mAdapter are already set when results
        // arrive.
        GetXlList(page);
    }

    private void initView() {
        mStateLayout.setContentViewResId(R.id.xl_child_refreshLayout)//设置原始加载成功页面
                .setErrorViewResId(R.id.xl_child_error)
                .setEmptyViewResId(R.id.xl_child_empty)
                .setLoadingViewResId(R.id.xl_child_loading)
                .initWithState(3);//初始为加载中状态
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {

                VdsAgent.onClick(this, v);
                mStateLayout.setState(3);//重新加载时置为加载中状态
                // Unlike the community screen, retry resets page and empties lList before
                // reloading.
                page=1;
                lList.clear();
                mAdapter.notifyDataSetChanged();
                GetXlList(page);
                //执行加载逻辑
            }
        });
        ListView mListView = (ListView) findViewById(R.id.activity_child_recyclerview);
        mAdapter = new XlAdapter(this, lList, 1);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        title = (TextView) findViewById(R.id.base_title);
        title.setText(tbar);
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.xl_child_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        refreshLayout.setHeaderView(sinaRefreshView);
        sinaRefreshView.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh restarts from page 1 with an empty list, so appended rows are not
                // duplicated.
                page=1;
                lList.clear();
                mAdapter.notifyDataSetChanged();
                GetXlList(page);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // For example, page 1 becomes 2; if page 2 fails, the error paths decrement it
                // back to 1.
                page=page+1;
                GetXlList(page);
            }
        });
    }

    /**
     * The page parameter shadows the field, so the error paths use XlDhChildActivity.this.page to
     * change the counter. No cache mode is set here, unlike the community list.
     */
    private void GetXlList(int page) {
        PostRequest xLmenu = OkGo.<String>post(UrlStrings.getUrl(1036)).tag(this);
        xLmenu.params("nav_id",key)
                .params("barlevel",barlevel)
                .params("page",page)
                .params("auth_cookie",auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd",response.body());
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        Gson gson=new Gson();
                        try {
                            BeanXlList bxl = gson.fromJson(response.body(), BeanXlList.class);
                            if (bxl.status.code==200){
                                lList.addAll(bxl.data);
                                // Checks the whole list, not just this page: an empty load-more
                                // page after earlier rows keeps the content view, while an empty
                                // first page shows the empty view.
                                if (lList.size()==0){
                                    mStateLayout.setState(1);//空页面
                                }else {
                                    mStateLayout.setState(0);//内容页面
                                }
                                mAdapter.notifyDataSetChanged();
                            }else {
                                // A non-200 status shows the empty view and does not step page
                                // back.
                                mStateLayout.setState(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mStateLayout.setState(2);//错误页面
                            // The counter goes back only here and in onError; at 1 it stays 1.
                            if (XlDhChildActivity.this.page>1) XlDhChildActivity.this.page--;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        // Any network error shows the error view, even when rows are already
                        // listed.
                        mStateLayout.setState(2);
                        if (XlDhChildActivity.this.page>1) XlDhChildActivity.this.page--;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Drops this activity from the ActivityUtil registry and plays the slide-out animation.
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    @Instrumented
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

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        VdsAgent.onItemClick(this, parent, view, position, id);
        // position indexes lList directly, and the same fields as on the community screen are
        // passed on.
        BeanXlList.data bd=lList.get(position);
        Bundle b=new Bundle();
        b.putInt("at_id",bd.at_id);
        b.putInt("at_cmtnum",bd.at_cmtnum);
        b.putInt("nav_id",bd.nav_id);
        b.putString("at_url",bd.at_url);
        b.putBoolean("is_shoucang",bd.is_shoucang);
        b.putString("avatar", bd.avatar);
        b.putString("author", bd.author);
        b.putString("at_title", bd.at_title);
        b.putString("simple_txt", bd.simple_txt);
        b.putString("at_pic", bd.at_pic);
        ActivityTools.goNextActivity(this,DetailWebActivit.class,b);
    }
}
