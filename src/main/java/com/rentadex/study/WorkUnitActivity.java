/*
 * Shows the units of one assignment in a two-column grid, with pull-to-refresh and a StateLayout
 * that switches between loading, content, empty and error views. The assignment id and page title
 * come from the "as_id" and "tt" extras that WorkActivity puts in the Intent. GetWorkUnitList is
 * the single loader. It runs on create, on pull-down, when the error image is tapped, and on each
 * resume while G.ztRefresh is true. Its response decides the state: rows mean content, no rows or
 * a non-200 status mean empty, and a parse or network failure means error.
 */
package com.rentadex.Study;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.G;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.adapter.WorkUnitAdapter;
import com.rentadex.study.bean.BeanWorkUnit;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.SpaceItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

public class WorkUnitActivity extends BaseActivity implements View.OnClickListener {
    private TextView title;
    private ImageView back;

    private StateLayout mStateLayout;

    /**
     * WorkUnitAdapter holds this same list object, so the loader refills it in place rather than
     * replacing it.
     */
    private ArrayList<BeanWorkUnit.data> list = new ArrayList<BeanWorkUnit.data>();

    private RecyclerView w_rview;
    private WorkUnitAdapter mAdapter;
    private String auth_cookie;

    private TwinklingRefreshLayout refreshLayout;


    private String as_id;

    private String titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_unit);
        ActivityUtil.getInstance().addActivity(this);
        // The StateLayout is looked up before initView because initView configures it and wires
        // its retry image.
        mStateLayout= (StateLayout) findViewById(R.id.work_unit_layout_state);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        as_id = bundle.getString("as_id");
        // titleText must be read before initView, which puts it in the title bar.
        titleText = bundle.getString("tt");

        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");

        initView();
        GetWorkUnitList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This method never resets the flag. While G.ztRefresh stays true, every return to the
        // screen reloads, and so does the first onResume right after onCreate, which sends a
        // second request.
        if (G.ztRefresh){
            GetWorkUnitList();
        }
    }

    private void initView() {

        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.work_unit_refreshLayout)
                .setErrorViewResId(R.id.work_unit_error)
                .setEmptyViewResId(R.id.work_unit_empty)
                .setLoadingViewResId(R.id.work_unit_loading)
                .initWithState(3);

        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches back to loading before retrying, so the tap shows progress instead of
                // the stale error view.
                mStateLayout.setState(3);
                GetWorkUnitList();
            }
        });

        title = (TextView) findViewById(R.id.base_title);
        title.setText(titleText);
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        w_rview = (RecyclerView) findViewById(R.id.w_rview);
        GridLayoutManager mgr = new GridLayoutManager(this, 2);
        w_rview.setLayoutManager(mgr);
        w_rview.setItemAnimator(new DefaultItemAnimator());
        int spacingInPixels = this.getResources().getDimensionPixelSize(R.dimen.x15);
        // Passes 0 as the first spacing argument and the x15 dimension as the other three.
        w_rview.addItemDecoration(new SpaceItemDecoration(0, spacingInPixels, spacingInPixels, spacingInPixels));
        mAdapter = new WorkUnitAdapter(WorkUnitActivity.this, list, R.layout.item_unit);
        w_rview.setAdapter(mAdapter);

        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.work_unit_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is active. The footer below is attached, but load-more stays
        // disabled.
        refreshLayout.setEnableLoadmore(false);
        SinaRefreshView header = new SinaRefreshView(WorkUnitActivity.this);
        refreshLayout.setHeaderView(header);
        header.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView footer = new LoadingView(this);
        refreshLayout.setBottomView(footer);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                GetWorkUnitList();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(WorkUnitActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(WorkUnitActivity.this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }


    private void GetWorkUnitList() {
        OkGo.<String>post(UrlStrings.getUrl(1097))         // 请求方式和请求url
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .params("auth_cookie", auth_cookie)
                .params("as_id",as_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        // Stopping the refresh header first, here and in onError, ends the spinner
                        // on every outcome, including a parse failure caught below.
                        refreshLayout.finishRefreshing();
                        Gson gson = new Gson();
                        try {
                            BeanWorkUnit bwu = gson.fromJson(response.body(), BeanWorkUnit.class);
                            if (bwu.status.code == 200) {
                                list.clear();
                                list.addAll(bwu.data);

                                // For example, a 200 response with data [] leaves size 0 and shows
                                // the empty view. If data is null, addAll throws, and the catch
                                // shows the error view instead.
                                if(list.size()==0){
                                    mStateLayout.setState(1);
                                }else {
                                    mStateLayout.setState(0);
                                }

                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A non-200 status is shown as empty, not as error, so the retry
                                // image on the error view is not offered.
                                mStateLayout.setState(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse failures go to the error view, whose image retries the
                            // request.
                            mStateLayout.setState(2);
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefreshing();
                        // A network or HTTP failure shows the error view. Any rows already loaded
                        // stay in the list behind it.
                        mStateLayout.setState(2);
                    }
                });
    }



}
