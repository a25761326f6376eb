/*
 * Shows a ranking in one of four categories chosen from a RadioGroup, plus the signed-in user's
 * own rank and avatar. newInstance stores type and su_id as arguments that onCreate restores;
 * onCreateView reads auth_cookie and avator_middle from the loginMsg MMKV store, builds the views
 * in initView and requests category 0. Each category change and each tap on the no-network image
 * calls GetRankList with an index from 0 to 3, sent as im_type. A success refills the list shared
 * with RankAdapter and sets the my-rank text, while a StateLayout switches among loading, content,
 * empty and error views.
 */
package com.rentadex.Study.fragment;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.R;
import com.rentadex.study.adapter.RankAdapter;
import com.rentadex.study.bean.BeanRank;
import com.rentadex.URL.UrlStrings;
import com.common.view.CustonListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 排行榜
 */
@Instrumented
public class RankListFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {

    private View view;
    /**
     * type is posted as cu_type; im_type holds the last requested category, 0 to 3, set by the
     * retry handler and by onCheckedChanged.
     */
    private int type, im_type;
    private String su_id;
    private StateLayout mStateLayout;
    private CustonListView mListView;
    // 榜单集合
    private ArrayList<BeanRank.list> list = new ArrayList<>();
    // 适配器
    private RankAdapter mAdapter;
    private RadioGroup rg;
    private String auth_cookie, avator_middle;
    /**
     * rb1 to rb4 map to categories 0 to 3 both in the retry handler and in onCheckedChanged, so
     * the two mappings must change together.
     */
    private RadioButton rb1, rb2, rb3, rb4;
    private TextView txtMyRank;
    private CircleImageView imgMyTx;
    /**
     * Row with the user's own rank and avatar; hidden whenever the list is empty or the status is
     * not 200, shown only alongside content.
     */
    private RelativeLayout rlMineMsg;

    /**
     * The values are kept in an arguments Bundle, so they survive system recreation.
     */
    public static RankListFragment newInstance(int type, String su_id) {
        RankListFragment fragment = new RankListFragment();
        fragment.type = type;
        fragment.su_id = su_id;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("su_id", su_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments type stays 0 and su_id null, and both are still posted with each
        // request.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            su_id = getArguments().getString("su_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_rank_list, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.rank_layout_state);
        SharedPreferences sp_num = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sp_num.getString("auth_cookie", "");
        // avator_middle is read only here, so the avatar Glide loads in initView reflects the
        // value stored when the view was built.
        avator_middle = sp_num.getString("avator_middle", "");
        initView();
        // The first request always asks for category 0, whatever button the layout marks as
        // checked, and im_type stays at its default 0.
        GetRankList(0);
        return view;
    }

    private void initView() {
        // 界面切换配置
        mStateLayout.setContentViewResId(R.id.rank_content)
                .setErrorViewResId(R.id.rank_error)
                .setEmptyViewResId(R.id.rank_empty)
                .setLoadingViewResId(R.id.rank_loading)
                .initWithState(3); // 加载状态
        // 无网络
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mStateLayout.setState(3); // 加载状态
                // Retry reads the checked button instead of im_type; when none of rb1 to rb3 is
                // checked, including when no button is checked at all, it requests category 3.
                if (rb1.isChecked()) {
                    im_type = 0;
                    GetRankList(im_type);
                }
                else if (rb2.isChecked()) {
                    im_type = 1;
                    GetRankList(im_type);
                }
                else if (rb3.isChecked()) {
                    im_type = 2;
                    GetRankList(im_type);
                } else {
                    im_type = 3;
                    GetRankList(im_type);
                }
            }
        });
        txtMyRank = (TextView) view.findViewById(R.id.myrank);
        rlMineMsg = (RelativeLayout) view.findViewById(R.id.mine_msg);
        txtMyRank.setFocusable(true);
        txtMyRank.setFocusableInTouchMode(true);
        txtMyRank.requestFocus();
        txtMyRank.requestFocusFromTouch();
        imgMyTx = (CircleImageView) view.findViewById(R.id.my_rank_tx);
        Glide.with(getActivity()).load(avator_middle).into(imgMyTx);

        mListView = (CustonListView) view.findViewById(R.id.rank_listview);
        // 初始化适配器
        mAdapter = new RankAdapter(getActivity(), list, 0);
        mListView.setAdapter(mAdapter);

        rg = (RadioGroup) view.findViewById(R.id.rank_type);
        rb1 = (RadioButton) view.findViewById(R.id.xf_type);
        rb2 = (RadioButton) view.findViewById(R.id.cg_type);
        rb3 = (RadioButton) view.findViewById(R.id.jc_type);
        rb4 = (RadioButton) view.findViewById(R.id.nl_type);
        // Setting the listener does not fire it for the button already checked, so setup adds no
        // request beyond the one in onCreateView.
        rg.setOnCheckedChangeListener(this);
    }

    // 获取排行榜列表
    private void GetRankList(int rankType) {
        // On a network failure the error view is shown.
        OkGo.<String>post(UrlStrings.getUrl(1090))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("cu_type", type)
                .params("su_id", su_id)
                .params("im_type", rankType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd",response.body());
                        Gson gson = new Gson();
                        try {
                            BeanRank bean = gson.fromJson(response.body(), BeanRank.class);
                            if (bean.status.code == 200) {
                                list.clear();
                                // If list is absent from the JSON, addAll throws
                                // NullPointerException and the catch shows the empty view.
                                list.addAll(bean.list);
                                // myrank is set before the emptiness check, so the text updates
                                // even when the list is empty and its row is hidden.
                                txtMyRank.setText(bean.myrank);
                                if (list.size() == 0) {
                                    rlMineMsg.setVisibility(View.GONE);
                                    mStateLayout.setState(1); // 空状态
                                } else {
                                    mStateLayout.setState(0); // 内容状态
                                    rlMineMsg.setVisibility(View.VISIBLE);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // On a non-200 status the old rows are kept in list but covered by
                                // the empty view, and status.desc is shown in a short toast.
                                rlMineMsg.setVisibility(View.GONE);
                                mStateLayout.setState(1);
                                Toast toast = Toast.makeText(getActivity(), bean.status.desc, Toast.LENGTH_SHORT);
                                if (!(toast instanceof Toast)) {
                                    toast.show();
                                } else {
                                    VdsAgent.showToast((Toast) toast);
                                }
                            }
                        } catch (Exception e) {
                            // Parse failures show the empty view, not the error view; state 2 is
                            // reached only through onError.
                            mStateLayout.setState(1);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // list, the my-rank text and rlMineMsg keep their last values, so an
                        // earlier page's rows and rank sit behind the error view.
                        super.onError(response);
                        mStateLayout.setState(2); // 错误状态
                    }
                });
    }

    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // Ids outside the four buttons, such as -1 from RadioGroup.clearCheck, match no case and
        // send no request.
        switch (checkedId) {
            case R.id.xf_type:
                im_type = 0;
                GetRankList(im_type);
                break;
            case R.id.cg_type:
                im_type = 1;
                GetRankList(im_type);
                break;
            case R.id.jc_type:
                im_type = 2;
                GetRankList(im_type);
                break;
            case R.id.nl_type:
                im_type = 3;
                GetRankList(im_type);
                break;
        }
    }

    /**
     * The remaining lifecycle overrides only add GrowingIO VdsAgent calls beside the framework
     * super calls.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
