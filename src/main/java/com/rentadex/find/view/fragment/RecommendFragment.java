/*
 * Shows one summary fetched through the presenter for the type argument: an amount, two text lines
 * and a stored detail link. initView reads the auth cookie, starts the loading state, finds the
 * views by id and sends the request. response fills the text views and keeps the link, and the
 * show* callbacks stop the loading animation and switch the state layout. A tap on the count line
 * opens CouponsActivity, and a tap on the detail button opens PublicWebViewActivity with the
 * stored link.
 */
package com.rentadex.find.view.fragment;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.base.BaseLexueMvpFragment;
import com.rentadex.find.bean.BeanTjyj;
import com.rentadex.find.presenter.impl.RecommendFPresenterImpl;
import com.rentadex.find.view.inter.IRecommendFView;
import com.rentadex.mine.view.activity.CouponsActivity;
import com.rentadex.utils.ActivityTools;
import com.objectlife.statelayout.StateLayout;

/**
 * <p>
 *
 * @Description 推荐界面
 * </p>
 */

public class RecommendFragment extends BaseLexueMvpFragment<IRecommendFView,RecommendFPresenterImpl> implements View.OnClickListener, IRecommendFView {

    private String auth_cookie;
    private int type;
    private StateLayout mStateLayout;
    private AnimationDrawable animationDrawable;
    private TextView yhjPrice;//优惠价格
    private TextView getYhjPrice;//获取优惠劵价格
    private TextView peopleNum;//成功推荐人数
    private TextView detailBtn;//查看详情按钮
    private LinearLayout shareWX;//分享微信
    private LinearLayout shareCircie;//分享朋友圈
    private LinearLayout shareQQ;//分享QQ
    /**
     * Set only by response; a tap on the detail button before that passes the field's unset value.
     */
    private String url;//详情连接

    /**
     * Stores type in both the field and the arguments; onCreate rereads the argument, so the value
     * survives recreation.
     */
    public static RecommendFragment newInstance(int type) {
        RecommendFragment blankFragment = new RecommendFragment();
        blankFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        blankFragment.setArguments(args);
        return blankFragment;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public void initView(View inflate) {
        // Views are found by id here rather than bound. The state layout comes first because the
        // loading image and the retry button are looked up inside it.
        mStateLayout = inflate.findViewById(R.id.blank_layout_state);
        SharedPreferences loadMsg = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = loadMsg.getString("auth_cookie", "");
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.blank_refreshLayout)
                .setErrorViewResId(R.id.blank_error).setEmptyViewResId(R.id.blank_empty)
                .setLoadingViewResId(R.id.blank_load).initWithState(3);

        ImageView loadView = mStateLayout.findViewById(R.id.LoadView);
        //开始播放动画
        animationDrawable = (AnimationDrawable) loadView.getDrawable();
        animationDrawable.start();
        Button netAgain = mStateLayout.findViewById(R.id.btn_netAgain);
        netAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);
                animationDrawable.start();
                // Retry returns to the loading state and repeats the same request with the current
                // type.
                mPresenter.getCenterTj(auth_cookie, type);
            }
        });
        shareWX = (LinearLayout) inflate.findViewById(R.id.share_wx);
        shareCircie = (LinearLayout) inflate.findViewById(R.id.share_circle);
        shareQQ = (LinearLayout) inflate.findViewById(R.id.share_qq);
        shareWX.setOnClickListener(this);
        shareCircie.setOnClickListener(this);
        shareQQ.setOnClickListener(this);
        yhjPrice = (TextView) inflate.findViewById(R.id.recommend_price);
        getYhjPrice = (TextView) inflate.findViewById(R.id.recommend_yh_price);
        peopleNum = (TextView) inflate.findViewById(R.id.recommend_num);
        detailBtn = (TextView) inflate.findViewById(R.id.recommend_detail_btn);
        // This fragment is the click listener for these views, and onClick dispatches on the view
        // id.
        detailBtn.setOnClickListener(this);
        peopleNum.setOnClickListener(this);
        mPresenter.getCenterTj(auth_cookie, type);
    }

    @Override
    public void showEmpty() {
        finishLoad();
        mStateLayout.setState(1);
    }


    @Override
    public void showContant() {
        finishLoad();
        mStateLayout.setState(0);

    }

    @Override
    public void showError() {
        finishLoad();
        mStateLayout.setState(2);

    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);

    }
    /**
     * There is no refresh layout in this screen, so only the loading animation is stopped.
     */
    private void finishLoad() {
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.recommend_num:
                //查看优惠劵
                ActivityTools.goNextActivity(getActivity(), CouponsActivity.class);
                break;
            case R.id.recommend_detail_btn:
                //查看详情  跳转到web
                bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", "查看详情");
                ActivityTools.goNextActivity(getActivity(), PublicWebViewActivity.class, bundle);
                break;
        }
    }

    /**
     * Takes type from the arguments, falling back to the value newInstance put in the field.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_blank;
    }

    @Override
    public <T> void response(T body, int code) {
        // Only code 0 is handled, and the body is cast to BeanTjyj, so the presenter must pass
        // that type with this code.
        if (code == 0) {
            BeanTjyj beanTjyj = (BeanTjyj) body;
            // Joining with an empty string turns cg_money into a String whatever its type, so
            // setText gets text and does not treat an int as a resource id.
            yhjPrice.setText("" + beanTjyj.data.cg_money);
            getYhjPrice.setText(beanTjyj.data.cg_cmt);
            peopleNum.setText(beanTjyj.data.cg_desc);
            url = beanTjyj.data.cg_link;
        }
    }

    @Override
    public RecommendFPresenterImpl createPresenter() {
        return new RecommendFPresenterImpl();
    }
}
