/*
 * Shows the list of practice records for one unit. It reads the auth cookie from the login store
 * and the ed_id, su_id, name, zt_url, un_id and u_cando extras. A StateLayout switches between
 * loading, error and content views while the presenter fetches records, and the presenter reports
 * back through showLoading, showContant, showError and response. The list is fetched again on
 * every onResume. The redo button opens AutoDetailActivity when u_cando is 0; otherwise it opens
 * PadExamActivity or ExamActivity with zt_url. A frame animation runs while loading and is stopped
 * by finishLoad when content or an error is shown.
 */
package com.rentadex.study.view.activity;

import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.util.SystemUtil;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.common.util.ActivityUtil;
import com.rentadex.refactor.lxui.main.study.ExamActivity;
import com.rentadex.refactor.lxui.main.study.PadExamActivity;
import com.rentadex.study.adapter.HistoryAdapter;
import com.rentadex.study.bean.BeanHistory;
import com.rentadex.study.presenter.impl.HistoryAPresenterImpl;
import com.rentadex.study.view.inter.IHistoryAView;
import com.rentadex.utils.ActivityTools;
import com.objectlife.statelayout.StateLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

@Route(path = "/history/HistoryActivity")
public class HistoryActivity extends BaseMvpActivity<IHistoryAView, HistoryAPresenterImpl> implements View.OnClickListener, IHistoryAView {


    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;

    @BindView(R.id.dialog_unit_name)
    TextView dialogUnitName;
    @BindView(R.id.dialog_re_submit)
    RelativeLayout dialogReSubmit;
    @BindView(R.id.history_lisview)
    ListView historyLisview;
    @BindView(R.id.history_layout_state)
    StateLayout mStateLayout;

    private String auth_cookie;

    private String tname;
    private String ed_id;
    private String su_id;
    private String zt_url;
    private String un_id;
    private HistoryAdapter mAdapter;

    /**
     * Passed to HistoryAdapter by reference; response() changes it in place and then notifies the
     * adapter.
     */
    private ArrayList<BeanHistory.data> dlist = new ArrayList<>();
    /**
     * 0 sends the redo button to AutoDetailActivity; any other value sends it to an exam screen.
     */
    private int u_cando;
    private AnimationDrawable animationDrawable;

    @Override
    public int provideContentViewId() {
        return R.layout.dialog_history;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
        // This second read overwrites the cookie taken above, so the value used comes from the
        // handle opened without the multi-process flag.
        MMKV mmkv = MMKV.mmkvWithID("loginMsg");
        auth_cookie = mmkv.getString("auth_cookie", "");


        // Extras are required: the bundle is used without a null check.
        Bundle bundle = getIntent().getExtras();
        ed_id = bundle.getString("ed_id");
        su_id = bundle.getString("su_id");
        tname = bundle.getString("name");
        zt_url = bundle.getString("zt_url");
        un_id = bundle.getString("un_id");
        // getInt gives 0 when u_cando is absent, which selects AutoDetailActivity on redo.
        u_cando = bundle.getInt("u_cando");

        // state 3: loading
        mStateLayout.setContentViewResId(R.id.history_refreshLayout)
                .setErrorViewResId(R.id.history_error)
                .setLoadingViewResId(R.id.history_loading)
                .initWithState(3);

        //出错处理
        animationDrawable = (AnimationDrawable) ((ImageView) mStateLayout.findViewById(R.id.LoadView)).getDrawable();
        // Started here because the layout opens in the loading state; finishLoad stops it.
        animationDrawable.start();
        ((Button) mStateLayout.findViewById(R.id.btn_netAgain)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry returns to the loading view and restarts the animation before fetching, so
                // the next showContant or showError moves the layout out of loading again.
                mStateLayout.setState(3);
                animationDrawable.start();
                mPresenter.getHistoryList(auth_cookie, su_id, un_id, ed_id);
            }
        });


        baseTitle.setText("做题记录");
        dialogUnitName.setText(tname);
        // The adapter is attached to an empty list, and rows appear once response() fills dlist.
        mAdapter = new HistoryAdapter(HistoryActivity.this, dlist);
        historyLisview.setAdapter(mAdapter);
    }

    @Override
    public HistoryAPresenterImpl createPresenter() {
        return new HistoryAPresenterImpl();
    }


    @Override
    public void cancelDialog() {

    }

    private void finishLoad() {
        // Stops only a running animation; reached from both showContant and showError.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showError(String msg) {
        finishLoad();
        // msg must be non-null, since equals is called on it. On the fixed no-records message the
        // screen finishes, and the state is still set to error below.
        if (msg.equals("没有做题记录")) {
            finish();

        }
        // state 2: error
        mStateLayout.setState(2);
    }

    @Override
    public <T> void response(T object, int whichURL) {
        // whichURL is not checked, so every response is cast to BeanHistory. Clearing first makes
        // each onResume reload replace the rows rather than add to them.
        BeanHistory response = (BeanHistory) object;
        dlist.clear();
        dlist.addAll(response.data);
        mAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.base_back, R.id.dialog_re_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                ActivityUtil.getInstance().removeActivity(this);
                break;
            case R.id.dialog_re_submit:
                // u_cando 0 opens AutoDetailActivity with no bundle; other values pass zt_url
                // under "url".
                if (u_cando == 0) {
                    ActivityTools.goNextActivity(HistoryActivity.this, AutoDetailActivity.class);
                } else {
                    // "isPadLandscape" is read from the multi-process "RentaDex" store and
                    // defaults to true. PadExamActivity is used only when the flag is set and the
                    // device is a pad.
                    MMKV kv = MMKV.mmkvWithID("RentaDex", MMKV.MULTI_PROCESS_MODE);
                    boolean isPadLandscape = kv.getBoolean("isPadLandscape", true);
                    Bundle b = new Bundle();
                    b.putString("url", zt_url);
                    if (isPadLandscape && SystemUtil.INSTANCE.isPad(this)) {
                        ActivityTools.goNextActivity(HistoryActivity.this, PadExamActivity.class, b);
                    } else {
                        ActivityTools.goNextActivity(HistoryActivity.this, ExamActivity.class, b);
                    }
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then applies the slide-right exit and removes the
        // activity from ActivityUtil.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        ActivityUtil.getInstance().removeActivity(this);

    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    @Override
    public void showContant() {
        finishLoad();
        // state 0: content
        mStateLayout.setState(0);
    }

    @Override
    public void onClick(View v) {
        // Same close sequence as the base_back case in onViewClicked.
        switch (v.getId()) {
            case R.id.base_back:
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                ActivityUtil.getInstance().removeActivity(this);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, including the first, so the list reloads whenever the screen
        // returns to the front.
        mPresenter.getHistoryList(auth_cookie, su_id, un_id, ed_id);
    }
}
