/*
 * Shows a paged grid of students for the sa_id extra, loading page 1 on creation and further pages
 * through the pull-to-refresh and load-more gestures. Every load goes through GetAllStu, which
 * appends the returned students to list and then sets the StateLayout to content, empty or error.
 * Refresh and the retry image reset page to 1 and clear list before requesting. Load-more
 * increments page and keeps the rows already shown. The page field is shared between the gesture
 * handlers and the error callback, which steps it back so a failed page can be requested again.
 */
package com.rentadex.Study;

import com.tencent.mmkv.MMKV;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.adapter.DeatilAllPeopleAdapter;
import com.rentadex.study.bean.BeanAllStu;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

public class AllStuActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView title;
    /**
     * Collects students across pages and is cleared only by refresh and retry. The callback
     * appends to this same instance, which stays bound to the adapter.
     */
    private ArrayList<BeanAllStu.students> list = new ArrayList<>();
    private DeatilAllPeopleAdapter mAdapter;
    private GridView mGridView;
    private TwinklingRefreshLayout refreshLayout;
    private String auth_cookie, sa_id;
    /**
     * The 1-based page number sent with each request. For example, two successful loads leave it
     * at 2, a failed load-more raises it to 3, and onError drops it back to 2.
     */
    private int page = 1;
    private StateLayout mStateLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_stu);
        ActivityUtil.getInstance().addActivity(this);
        // Looked up before initView, because initView configures it and the retry handler uses it.
        mStateLayout = findViewById(R.id.all_stu_layout_state);
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        sa_id = getIntent().getExtras().getString("sa_id");
        initView();
        GetAllStu(UrlStrings.getUrl(1062), page);
    }

    private void initView() {
        // States: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout
                .setContentViewResId(R.id.all_stu_refreshLayout)
                .setErrorViewResId(R.id.all_stu_error)
                .setEmptyViewResId(R.id.all_stu_empty)
                .setLoadingViewResId(R.id.all_stu_loading)
                .initWithState(3);
        // The retry image sits inside the error view. A tap shows the loading state and reloads
        // from page 1 with an empty list, the same as a refresh.
        ImageView NoNet = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        NoNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);
                page = 1;
                list.clear();
                GetAllStu(UrlStrings.getUrl(1062), page);
            }
        });
        mGridView = findViewById(R.id.all_gridView);
        mAdapter = new DeatilAllPeopleAdapter(this, list);
        mGridView.setAdapter(mAdapter);
        title = findViewById(R.id.base_title);
        title.setText("查看全部");
        back = findViewById(R.id.base_back);
        back.setOnClickListener(this);
        refreshLayout = findViewById(R.id.all_stu_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        SinaRefreshView headerView = new SinaRefreshView(this);
        refreshLayout.setHeaderView(headerView);
        headerView.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        // Refresh restarts from page 1 with a cleared list, while load-more advances the page and
        // appends to the rows already there.
        refreshLayout.setOnRefreshListener(new

                                                   RefreshListenerAdapter() {
                                                       @Override
                                                       public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                                                           super.onRefresh(refreshLayout);
                                                           page = 1;
                                                           list.clear();
                                                           GetAllStu(UrlStrings.getUrl(1062), page);
                                                       }


                                                       @Override
                                                       public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                                                           super.onLoadMore(refreshLayout);
                                                           // Incremented before the request so that GetAllStu
                                                           // asks for the next page; onError undoes this step
                                                           // if the request fails.
                                                           page++;
                                                           GetAllStu(UrlStrings.getUrl(1062), page);
                                                       }
                                                   }

        );
    }

    /**
     * The page parameter shadows the field of the same name, which is why onError writes
     * AllStuActivity.this.page to reach the field.
     */
    private void GetAllStu(String url, int page) {
        OkGo.<String>post(url)
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("sa_id", sa_id)
                .params("page", page)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 Log.i("ddd", response.body());
                                 // Both indicators are stopped because the callback cannot tell
                                 // whether a refresh or a load-more started the request.
                                 refreshLayout.finishLoadmore();
                                 refreshLayout.finishRefreshing();
                                 Gson gson = new Gson();
                                 try {
                                     BeanAllStu bpd = gson.fromJson(response.body(), BeanAllStu.class);
                                     if (bpd.status.code == 200) {
                                         // Appending first means the empty state shows only when
                                         // no rows exist at all. If page 1 gave 10 students and
                                         // page 2 gives 0, size is 10 and the content stays
                                         // visible.
                                         list.addAll(bpd.students);
                                         if (list.size() == 0) {
                                             mStateLayout.setState(1);
                                         } else {
                                             mStateLayout.setState(0);
                                         }
                                         mAdapter.notifyDataSetChanged();
                                     } else {
                                         // Any code other than 200 shows the empty view, whatever
                                         // rows were loaded before.
                                         mStateLayout.setState(1);
                                     }
                                 } catch (Exception e) {
                                     e.printStackTrace();
                                     mStateLayout.setState(2);
                                 }
                             }

                             @Override
                             public void onError(Response<String> response) {
                                 refreshLayout.finishLoadmore();
                                 refreshLayout.finishRefreshing();
                                 // Rolls back only load-more increments. Page 1 stays at 1, so a
                                 // failed refresh or first load retries page 1.
                                 if (AllStuActivity.this.page > 1) {
                                     AllStuActivity.this.page--;
                                 }
                                 mStateLayout.setState(2);
                             }
                         }

                );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                // Unregisters from ActivityUtil, where onCreate added this activity, then closes
                // with the slide animation.
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // System back also unregisters from ActivityUtil before applying the same slide animation
        // as the header arrow.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
