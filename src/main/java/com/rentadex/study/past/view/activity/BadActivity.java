/*
 * A screen, reachable by the route "/Sign/BadActivity", that shows the user's own entry (title,
 * image and how many classmates share it) above a thank list. A StateLayout switches between
 * loading, content, empty and error views, and the presenter drives it through the show methods.
 * initView starts the loading animation and issues two requests; response with flag 0 fills the
 * header, and any other flag replaces the list. The feel button opens AgainPastActivity while this
 * screen stays open, and this screen is also registered for FINISH_ACTIVITY, which that screen
 * broadcasts after a submit.
 */
package com.rentadex.study.past.view.activity;

import com.tencent.mmkv.MMKV;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.util.GlideLoadUtils;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.common.util.ActivityUtil;
import com.rentadex.study.past.adapter.OtherStuAdapter;
import com.rentadex.study.past.bean.BeanPastMessage;
import com.rentadex.study.past.bean.BeanThankList;
import com.rentadex.study.past.presenter.impl.BadAPresenterImpl;
import com.rentadex.study.past.view.inter.IBadAView;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.BroadcastControl;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

@Route(path = "/Sign/BadActivity")
public class BadActivity extends BaseMvpActivity<IBadAView,BadAPresenterImpl> implements IBadAView {

    @BindView(R.id.bad_breast)
    TextView badBreast;
    @BindView(R.id.bad_breast_img)
    ImageView badBreastImg;
    @BindView(R.id.bad_breast_num)
    TextView badBreastNum;
    @BindView(R.id.bad_listView)
    ListView badListView;
    @BindView(R.id.feel)
    Button btnBadFeel;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.title_refer_layout)
    LinearLayout titleReferLayout;

    @BindView(R.id.bad_layout_state)
    StateLayout mStateLayout;
    /**
     * Backs mAdapter1; response clears and refills it in place so the adapter keeps the same
     * reference.
     */
    private ArrayList<BeanThankList.data> data = new ArrayList<>();
    BroadcastControl receiver;
    private int type1 = 2;
    private OtherStuAdapter mAdapter1;
    private String auth_cookie;
    /**
     * The loading view's animation; it runs while state 3 is shown and finishLoad stops it.
     */
    private AnimationDrawable animationDrawable;


    /**
     * Empty because this screen shows progress through the StateLayout rather than a dialog.
     */
    @Override
    public void cancelDialog() {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        SharedPreferences mySharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = mySharedPreferences.getString("auth_cookie", "");
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.eng_layout)
                .setErrorViewResId(R.id.bad_error)
                .setEmptyViewResId(R.id.bad_empty)
                .setLoadingViewResId(R.id.bad_loading)
                .initWithState(3);
        // LoadView is found inside the loading view; its drawable must be an AnimationDrawable or
        // the cast throws.
        ImageView imageView = mStateLayout.findViewById(R.id.LoadView);
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
        Button btnError = mStateLayout.findViewById(R.id.btn_netAgain);
        // Retry returns to the loading state, restarts the animation and reissues both requests.
        btnError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateLayout.setState(3);
                animationDrawable.start();
                mPresenter.getMineMessage(auth_cookie);
                mPresenter.getThankList(auth_cookie);
            }
        });
        mAdapter1 = new OtherStuAdapter(this, data, type1);
        badListView.setAdapter(mAdapter1);
        baseTitle.setText("签到");
        titleReferLayout.setVisibility(View.GONE);
        // Two separate requests; their replies arrive through response with flag 0 and another
        // flag, in either order.
        mPresenter.getMineMessage(auth_cookie);
        mPresenter.getThankList(auth_cookie);
        receiver = new BroadcastControl(this, this);
        receiver.registBroad(BroadcastControl.FINISH_ACTIVITY);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        receiver.unregistBroad();
    }

    @OnClick({R.id.base_back, R.id.feel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.feel:
                // The current screen is not finished here, so it remains underneath
                // AgainPastActivity.
                ActivityTools.goNextActivity(this, AgainPastActivity.class);
                break;
        }
    }

    @Override
    public void showEmpty() {
        // Each state change away from loading stops the animation first.
        finishLoad();
        mStateLayout.setState(1);
    }

    @Override
    public void showError() {
        finishLoad();
        mStateLayout.setState(2);
    }

    @Override
    public void showContant() {
        finishLoad();
        mStateLayout.setState(0);
    }

    @Override
    public void showLoading() {
        // Only switches the state; the animation is restarted by the retry button, not here.
        mStateLayout.setState(3);
    }

    //停止加载动画
    private void finishLoad() {
        // Guarded so the repeated calls from the show methods stop only a running animation.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }


    @Override
    public int provideContentViewId() {
        return R.layout.activity_bad;
    }

    @Override
    public <T> void response(T data, int flag) {
        // Flag 0 carries a BeanPastMessage for the header; any other flag carries a BeanThankList.
        if (flag == 0) {
            BeanPastMessage bean = (BeanPastMessage) data;
            badBreast.setText(bean.signtitle);
            GlideLoadUtils.getInstance().glideLoad(this, bean.signimg, badBreastImg);
            // The count is concatenated into the sentence, so a same_sign_num of 5 gives
            // "今天，有5位同学和你有一样的心情".
            badBreastNum.setText("今天，有" + bean.same_sign_num + "位同学和你有一样的心情");
        } else {
            BeanThankList mBean1 = (BeanThankList) data;
            // Clearing first makes a retry replace the list instead of appending to it.
            this.data.clear();
            this.data.addAll(mBean1.data);
            mAdapter1.notifyDataSetChanged();
        }
    }

    /**
     * Left empty, as are cancelDialog and showToast; loading is shown by StateLayout state 3.
     */
    @Override
    public void showDialog() {

    }


    @Override
    public void showToast() {

    }

    @Override
    public BadAPresenterImpl createPresenter() {
        return new BadAPresenterImpl();
    }


}
