/*
 * Loads one category of friend entries from the server, shows them in a pull-to-refresh list
 * inside a state layout, and opens an entry's link in a web view when it is tapped. The type id
 * travels from newInstance through the fragment arguments to onCreate. onCreateView reads the
 * login cookie from the "loginMsg" MMKV store, runs initView and only then GetFriendList, because
 * the request callbacks use the refresh layout, animation and adapter that initView creates. The
 * list is cleared and refilled in place, and the adapter is notified after each change.
 */
package com.rentadex.mine.view.fragment;

import com.tencent.mmkv.MMKV;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.common.view.BaseRefreshHeader;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.mine.adapter.Lexin2Adapter;
import com.rentadex.mine.bean.BeanLexinFriend;
import com.rentadex.utils.ActivityTools;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

public class Lexin2Fragment extends Fragment implements AdapterView.OnItemClickListener {

    private View view;
    private ListView mListView;
    private Lexin2Adapter mAdapter;
    /**
     * Rows handed to the adapter in initView; they are always cleared and refilled in place rather
     * than replaced.
     */
    private ArrayList<BeanLexinFriend.data> list = new ArrayList<>();
    /**
     * Raw login cookie read in onCreateView; onItemClick encodes it only for the length of the
     * click and then decodes it back.
     */
    private String auth_cookie;
    private TwinklingRefreshLayout refreshLayout;
    private AnimationDrawable animationDrawable;
    private StateLayout mStateLayout;

    /**
     * Category sent as type_id; set by newInstance and restored from the arguments in onCreate.
     */
    private int type;

    /**
     * Sends the cookie and type as request parameters and maps the reply onto the state layout:
     * state 0 for a non-empty list, 1 for an empty list or any status code other than 200, and 2
     * for a network error or a reply that fails to parse.
     */
    private void GetFriendList() {   //获取乐信数据
        OkGo.<String>get(UrlStrings.getUrl(1083))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("type_id", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Both callbacks end the pull-to-refresh spinner and stop the loading
                        // animation first, so neither keeps running whatever the outcome.
                        refreshLayout.finishRefreshing();
                        String body = response.body();
                        Gson gson = new Gson();
                        if (animationDrawable.isRunning()) {
                            animationDrawable.stop();
                        }
                        try {
                            // A malformed body, or a missing status or data object, throws here or
                            // on the lines below and is caught, which shows the error state.
                            BeanLexinFriend bean = gson.fromJson(response.body(), BeanLexinFriend.class);
                            if (bean.status.code == 200) {
                                // A successful reply replaces the whole list; a non-200 reply
                                // leaves the list as it was but still shows the empty state.
                                list.clear();
                                list.addAll(bean.data);
                                if (list.size() == 0) {
                                    mStateLayout.setState(1);
                                } else {
                                    mStateLayout.setState(0);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mStateLayout.setState(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefreshing();
                        if (animationDrawable.isRunning()) {
                            animationDrawable.stop();
                        }
                        mStateLayout.setState(2);
                    }
                });
    }

    private void initView() {
        mStateLayout.setContentViewResId(R.id.lexin2_refreshLayout)
                .setErrorViewResId(R.id.lexin2_error)
                .setEmptyViewResId(R.id.lexin2_empty)
                .setLoadingViewResId(R.id.lexin2_loading)
                .initWithState(3);

        //animation--图片加载动画
        ImageView LoadView = (ImageView) mStateLayout.findViewById(R.id.LoadView);
        animationDrawable = (AnimationDrawable) LoadView.getDrawable();
        // Started at once because the layout opens in state 3, the loading view that holds this
        // image.
        animationDrawable.start();

        //再次加载数据
        Button btn_netAgain = (Button) mStateLayout.findViewById(R.id.btn_netAgain);
        btn_netAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the loading view and restarts its animation, which the callbacks
                // stopped, before fetching again.
                mStateLayout.setState(3);
                animationDrawable.start();
                list.clear();
                GetFriendList();
            }
        });

        TextView text = (TextView) mStateLayout.findViewById(R.id.emptyView_content);
        text.setText("还没有消息");

        mListView = (ListView) view.findViewById(R.id.lexin2_listView);
        mAdapter = new Lexin2Adapter(getActivity(), list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.lexin2_refreshLayout);//实现下拉刷新
        refreshLayout.setEnableRefresh(true);//只支持刷新
        refreshLayout.setEnableLoadmore(false);
        BaseRefreshHeader headerView = new BaseRefreshHeader(getActivity());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The adapter is notified before the request, so old rows disappear while the new
                // ones load.
                list.clear();
                mAdapter.notifyDataSetChanged();
                GetFriendList();
            }
        });

    }

    /**
     * The type is kept in the arguments as well as in the field, because a fragment recreated by
     * the system loses its fields but gets its arguments back.
     */
    public static Lexin2Fragment newInstance(int type) {   //实现fragment数据传递
        Lexin2Fragment fragment = new Lexin2Fragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Uses the current field as the default, so a missing key keeps the value that
            // newInstance set.
            type = getArguments().getInt("type", type);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_lexin2, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.lexin2_layout_state);
        SharedPreferences sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sp.getString("auth_cookie", "");
        initView();
        GetFriendList();
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//页面跳转
        BeanLexinFriend.data data = list.get(position);
        // Encoding here and decoding after the activity starts leaves the field holding the raw
        // cookie for later requests; without the decode, the next refresh would send the encoded
        // cookie.
        auth_cookie = URLEncoder.encode(auth_cookie);
        // The cookie is joined with an ampersand, so it is added as one more query parameter after
        // whatever jump_url holds.
        String url = data.jump_url + "&auth_cookie=" + auth_cookie;
        Bundle bundle = new Bundle();
        bundle.putString("title", data.name);
        bundle.putString("url", url);
        ActivityTools.goNextActivity(getActivity(), PublicWebViewActivity.class, bundle);
        auth_cookie = URLDecoder.decode(auth_cookie);
    }
}
