/*
 * Shows a ranking list for a given type and su_id, with the user's avatar and own rank line above
 * it. onCreate restores type and su_id from the arguments. initView reads the cookie and avatar
 * from the loginMsg MMKV store, binds the list to RankAdapter and asks for ranks with im_type 0.
 * Each radio selection sets im_type to a value from 0 to 3 and asks again. response rewrites both
 * the list and the rank header. Among the view callbacks only showToast does anything; the state
 * and dialog callbacks are empty.
 */
package com.rentadex.study.view.fragment;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;

import com.common.util.GlideLoadUtils;
import com.common.view.CustonListView;
import com.rentadex.R;
import com.rentadex.base.BaseLexueMvpFragment;
import com.rentadex.study.adapter.RankAdapter;
import com.rentadex.study.bean.BeanRank;
import com.rentadex.study.presenter.impl.RankListFPresenterImpl;
import com.rentadex.study.view.inter.IRankListFView;
import com.objectlife.statelayout.StateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class RankListFragment extends BaseLexueMvpFragment<IRankListFView, RankListFPresenterImpl> implements RadioGroup.OnCheckedChangeListener, IRankListFView {
    private RadioGroup rg;
    private TextView txtMyRank;
    private RelativeLayout rlMineMsg;
    private RadioButton rb1, rb2, rb3, rb4;
    private CustonListView mListView;
    private RankAdapter mAdapter;
    private ArrayList<BeanRank.list> list = new ArrayList<>();
    private CircleImageView imgMyTx;
    private String avator_middle;
    private String auth_cookie;
    private int type;
    private String su_id;
    /**
     * Ranking category sent to the presenter; it starts at 0, so the first request matches the
     * xf_type case.
     */
    private int im_type;
    private StateLayout mStateLayout;
    private AnimationDrawable animationDrawable;

    /**
     * The values are kept in an arguments Bundle, so they survive system recreation.
     */
    public static RankListFragment newInstance(int type, String su_id) {
        RankListFragment rankListFragment = new RankListFragment();
        rankListFragment.type = type;
        rankListFragment.su_id = su_id;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("su_id", su_id);
        rankListFragment.setArguments(args);
        return rankListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores values the factory stored, so a recreated fragment keeps its type and su_id
        // even though the fields were not set directly.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            su_id = getArguments().getString("su_id");
        }
    }

    @Override
    public RankListFPresenterImpl createPresenter() {
        return new RankListFPresenterImpl();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_rank_list;
    }

    @Override
    public void initView(View rootView) {
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
        // If no avatar was saved, the empty string goes to Glide as the image source.
        avator_middle = sharedPreferences.getString("avator_middle", "");
        txtMyRank = (TextView) rootView.findViewById(R.id.myrank);
        rlMineMsg = (RelativeLayout) rootView.findViewById(R.id.mine_msg);
        // Makes the rank header focusable even in touch mode and gives it the first focus on the
        // screen.
        txtMyRank.setFocusable(true);
        txtMyRank.setFocusableInTouchMode(true);
        txtMyRank.requestFocus();
        txtMyRank.requestFocusFromTouch();
        //自定义圆形ImageView
        imgMyTx = (CircleImageView) rootView.findViewById(R.id.my_rank_tx);
        //添加设置头像
        GlideLoadUtils.getInstance().glideLoad(getActivity(), avator_middle, imgMyTx);

        //添加自定义列表
        mListView = (CustonListView) rootView.findViewById(R.id.rank_listview);
        mAdapter = new RankAdapter(getActivity(), list, 0);
        mListView.setAdapter(mAdapter);

        //学分类型的选择框
        rg = (RadioGroup) rootView.findViewById(R.id.rank_type);
        rb1 = (RadioButton) rootView.findViewById(R.id.xf_type);
        rb2 = (RadioButton) rootView.findViewById(R.id.cg_type);
        rb3 = (RadioButton) rootView.findViewById(R.id.jc_type);
        rb4 = (RadioButton) rootView.findViewById(R.id.nl_type);
        // Registering the listener does not fire it for the button already checked, so the request
        // below is needed for the first load.
        rg.setOnCheckedChangeListener(this);
        // im_type is still 0 here unless a selection has already changed it.
        mPresenter.getRankList(auth_cookie, type,su_id,im_type);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The id-to-value mapping follows the case labels: xf_type 0, cg_type 1, nl_type 2,
        // jc_type 3. Any other id leaves im_type alone and sends no request.
        switch (checkedId) {
            //学分类型
            case R.id.xf_type:
                im_type=0;
                mPresenter.getRankList(auth_cookie, type,su_id,0);
                break;
            //成功等级
            case R.id.cg_type:
                im_type=1;
                mPresenter.getRankList(auth_cookie, type,su_id,1);
                break;
            //回答正确率
            case R.id.nl_type:
                im_type=2;
                mPresenter.getRankList(auth_cookie, type,su_id,2);
                break;
            //积财等级
            case R.id.jc_type:
                im_type=3;
                mPresenter.getRankList(auth_cookie, type,su_id,3);
                break;
        }
    }

    @Override
    public <T> void response(T data, int requestCode) {
        // requestCode is ignored, and data must be a BeanRank or the cast throws.
        BeanRank beanRank = (BeanRank) data;
        // When list is null, the rows already shown are cleared and the header text changes to
        // the no-data message.
        if (beanRank.list != null) {
            list.clear();
            list.addAll(beanRank.list);
            //头部设置排名语句
            txtMyRank.setText(beanRank.myrank);
        } else {
            list.clear();
            //头部设置排名语句
            txtMyRank.setText("暂无数据哦");
        }
        // Runs in both branches, so the cleared list in the no-data case is redrawn empty.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {
        // Only this callback has an effect; the loading, content, error, empty and dialog
        // callbacks below do nothing, so those requests show no state changes here.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContant() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }
}
