/*
 * Shows the units of one assignment in a two-column grid with pull-to-refresh. The grid sits
 * inside a StateLayout that switches among content, empty, error and loading views. The assignment
 * id and title come from the intent. initView starts in the loading state with its animation
 * running and sends the first request. The error view's retry button, a pull, and a resume with
 * AppData.ztRefresh set each send the request again. The IWorkUnitAView callbacks pick which view
 * is shown, and response refills list for the adapter.
 */
package com.rentadex.study.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.BaseBundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.AppData;
import com.common.view.BaseRefreshHeader;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.common.util.ActivityUtil;
import com.rentadex.study.adapter.WorkUnitAdapter;
import com.rentadex.study.bean.BeanWorkUnit;
import com.rentadex.study.presenter.impl.WorkUnitAPresenterImpl;
import com.rentadex.study.view.inter.IWorkUnitAView;
import com.rentadex.utils.SpaceItemDecoration;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

public class WorkUnitActivity extends BaseMvpActivity<IWorkUnitAView, WorkUnitAPresenterImpl> implements IWorkUnitAView {
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.base_title)
    TextView baseTitle;

    @BindView(R.id.w_rview)
    RecyclerView wRview;
    @BindView(R.id.work_unit_refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.work_unit_layout_state)
    StateLayout mStateLayout;

    /**
     * Set by WorkActivity under key as_id; it is sent with the cookie on every unit request.
     */
    private String as_id;
    private String auth_cookie;
    /**
     * Set by WorkActivity under key tt and shown as the screen title.
     */
    private String titleText;
    private ArrayList<BeanWorkUnit.data> list = new ArrayList<>();
    private WorkUnitAdapter mAdapter;
    private AnimationDrawable animationDrawable;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_work_unit;
    }

    @Override
    public WorkUnitAPresenterImpl createPresenter() {
        return new WorkUnitAPresenterImpl();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Requires extras, because a null bundle makes the next line throw NullPointerException.
        BaseBundle bundle = getIntent().getExtras();
        as_id = bundle.getString("as_id");
        titleText = bundle.getString("tt");
        // The same MMKV store and key that WorkActivity reads; it yields an empty string when
        // nothing was saved.
        SharedPreferences userMessage = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = userMessage.getString("auth_cookie", "");

        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.work_unit_refreshLayout)
                .setErrorViewResId(R.id.work_unit_error)
                .setEmptyViewResId(R.id.work_unit_empty)
                .setLoadingViewResId(R.id.work_unit_loading)
                .initWithState(3);
        // The LoadView image must hold an AnimationDrawable, or the cast fails. It is kept in a
        // field so finishLoad can stop it later.
        ImageView loadingImage = (ImageView) mStateLayout.findViewById(R.id.LoadView);
        animationDrawable = (AnimationDrawable) loadingImage.getDrawable();
        animationDrawable.start();

        Button errorBtn = (Button) mStateLayout.findViewById(R.id.btn_netAgain);
        // Retry goes back to the loading view and restarts the animation before requesting again,
        // which mirrors the first load.
        errorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateLayout.setState(3);
                animationDrawable.start();
                mPresenter.getWorkUnitList(auth_cookie, as_id);
            }
        });
        baseTitle.setText(titleText);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        wRview.setLayoutManager(layoutManager);
        wRview.setItemAnimator(new DefaultItemAnimator());
        // The x15 dimension in pixels, passed for three of the four spacing arguments of each
        // item.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.x15);

        wRview.addItemDecoration(new SpaceItemDecoration(0, spacingInPixels,
                spacingInPixels, spacingInPixels));
        // The adapter gets the same list object that response clears and refills.
        mAdapter = new WorkUnitAdapter(this, list, R.layout.item_unit);
        wRview.setAdapter(mAdapter);

        refreshLayout = findViewById(R.id.work_unit_refreshLayout);
        refreshLayout.setEnableRefresh(true);//启用刷新
        // Only the pull gesture is enabled, because each request replaces the whole list and there
        // is no paging.
        refreshLayout.setEnableLoadmore(false);//禁用加载
        BaseRefreshHeader header = new BaseRefreshHeader(this);
        refreshLayout.setHeaderView(header);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The pull animation ends in finishLoad, which showContant and showError call once
                // the answer arrives.
                mPresenter.getWorkUnitList(auth_cookie, as_id);

            }
        });
        // First load; the state layout is already showing its loading view.
        mPresenter.getWorkUnitList(auth_cookie, as_id);
    }

    @OnClick(R.id.base_back)
    public void onViewClicked() {
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only while the shared AppData.ztRefresh flag is set, and this code
        // does not reset the flag.
        if (AppData.ztRefresh) {
            mPresenter.getWorkUnitList(auth_cookie, as_id);
        }
    }

    @Override
    public void showError() {
        finishLoad();
        mStateLayout.setState(2);
    }

    @Override
    public void showEmpty() {
        // Switches to the empty view without calling finishLoad.
        mStateLayout.setState(1);
    }

    @Override
    public void showContant() {
        finishLoad();
        mStateLayout.setState(0);
    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public <T> void response(T result, int code) {
        // Unchecked cast: the presenter must deliver a BeanWorkUnit here, and code is ignored.
        BeanWorkUnit bwz = (BeanWorkUnit) result;
        // Clearing first makes each reload replace the units rather than append to them.
        list.clear();
        list.addAll(bwz.data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * The isRunning check means a stopped animation is left untouched. finishRefreshing ends any
     * pull-to-refresh in progress.
     */
    private void finishLoad() {
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        refreshLayout.finishRefreshing();
    }
}
