/*
 * Shows a paged, pull-to-refresh list of posts for a gs_id, loaded from the server one page at a
 * time. onCreate reads gs_id and sd_type from the intent and auth_cookie from MMKV, builds the
 * views in initView and requests page 1. GetSdList appends each code-200 page to list, which
 * SdAdapter shares, and picks the state layout's view by whether list is empty. Pull-down clears
 * list and restarts at page 1, pull-up asks for the next page, and tapping a row opens
 * GiftSdActivity for that row.
 */
package com.rentadex.Find;

import com.tencent.mmkv.MMKV;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.find.adapter.SdAdapter;
import com.rentadex.find.bean.BeanSdList;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

public class SdListActivity extends BaseActivity implements View.OnClickListener {

    //加载页面状态
    private StateLayout mStateLayout;

    /**
     * Passed only to SdAdapter; this class does not branch on it.
     */
    private int sd_type;
    private String gs_id, auth_cookie;

    private TextView title;
    private ImageView back;

    private ListView mListView;

    private SdAdapter mAdapter;
    private TwinklingRefreshLayout refreshLayout;

    /**
     * Rows shown so far across all loaded pages; SdAdapter holds this same instance, so every
     * change to it is followed by notifyDataSetChanged.
     */
    private ArrayList<BeanSdList.res> list = new ArrayList<>();
    /**
     * Last page number requested; GetSdList takes a parameter of the same name that hides this
     * field, which is why its callback writes SdListActivity.this.page.
     */
    public int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sd_list);
        ActivityUtil.getInstance().addActivity(this);

        mStateLayout = (StateLayout) findViewById(R.id.sd_list_layout_state);
        Bundle b = this.getIntent().getExtras();
        //1全部--0单个
        gs_id = b.getString("gs_id");
        sd_type = b.getInt("sd_type");
        SharedPreferences sf1 = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sf1.getString("auth_cookie", "");
        initView();
        GetSdList(page);
    }

    private void initView() {
        // The state layout starts in state 3, the same state the retry click sets before
        // requesting again.
        mStateLayout.setContentViewResId(R.id.sd_refreshLayout).setErrorViewResId(R.id.sd_list_error)
                .setEmptyViewResId(R.id.sd_list_empty).setLoadingViewResId(R.id.sd_list_loading)
                .initWithState(3);
        //重新加载
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);
                // Retries the page requested last, which is not necessarily page 1.
                GetSdList(page);
            }
        });
        TextView tvEmpty = (TextView) mStateLayout.findViewById(R.id.textView38);
        tvEmpty.setText("还没有晒单");
        title = (TextView) findViewById(R.id.base_title);
        title.setText("晒单");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        mListView = (ListView) findViewById(R.id.sd_listView);
        mAdapter = new SdAdapter(SdListActivity.this, list, sd_type);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped row's detail_url, gr_id and gs_id are forwarded, so the next screen
                // works on that same row.
                BeanSdList.res br = list.get(position);
                Bundle bStudy = new Bundle();
                bStudy.putString("url", br.detail_url);
                bStudy.putString("title", "晒单评论");
                bStudy.putInt("gr_id", br.gr_id);
                bStudy.putString("gs_id", br.gs_id);
                ActivityTools.goNextActivity(SdListActivity.this, GiftSdActivity.class, bStudy);
            }
        });
        //下拉刷新
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.sd_refreshLayout);

        refreshLayout.setEnableRefresh(true);
        SinaRefreshView headerView = new SinaRefreshView(this);
        refreshLayout.setHeaderView(headerView);
        headerView.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView footerView = new LoadingView(this);
        refreshLayout.setBottomView(footerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The list is emptied and notified before the request, so the old rows disappear
                // at once and the new page 1 replaces them instead of joining them.
                list.clear();
                mAdapter.notifyDataSetChanged();
                page = 1;
                GetSdList(page);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: after the first load page is 1; a pull-up makes it 2 and requests page
                // 2, whose rows are appended below.
                page++;
                GetSdList(page);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    //晒单列表
    private void GetSdList(int page) {
        // Sends the page, gs_id, the fixed type value and auth_cookie; the reply is expected to
        // carry status.code and a res array.
        OkGo.<String>post(UrlStrings.getUrl(1054))
                .tag(this)
                .params("page", page, new boolean[0])
                .params("gs_id", gs_id, new boolean[0])
                .params("type", "shaidan", new boolean[0])
                .params("auth_cookie", auth_cookie, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        // Both indicators are stopped on every reply, since this one callback
                        // serves the first load, refresh and load-more.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        Gson gson = new Gson();
                        try {
                            BeanSdList bsl = gson.fromJson(response.body(), BeanSdList.class);

                            if (bsl.status.code == 200) {

                                // Rows are appended in server order; bsl.res must be non-null,
                                // otherwise addAll throws and the catch moves to state 2.
                                list.addAll(bsl.res);
                                // An empty list after appending, such as a first page with no
                                // rows, switches to state 1; otherwise state 0 shows the rows.
                                if (list.size() == 0) {
                                    mStateLayout.setState(1);
                                } else {
                                    mStateLayout.setState(0);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A non-200 code switches to the empty view only when no rows are
                                // shown; otherwise the page number steps back so it is requested again.
                                if (list.size() == 0) {
                                    mStateLayout.setState(1);
                                } else if (SdListActivity.this.page > 1) {
                                    SdListActivity.this.page--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any parse failure or missing status moves to state 2, even when rows
                            // from earlier pages are on screen.
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        // A network error also moves to state 2, whose retry image requests the
                        // current page again.
                        mStateLayout.setState(2);
                    }

                });
    }
}
