/*
 * Shows one unpaged list of friend messages for a type id, and opens a tapped entry in
 * PublicWebViewActivity with the login cookie added to its jump URL. The fragment acts as its own
 * item-click listener. The list loads when the view is created, on pull-to-refresh and on the
 * error-view retry. Load-more is turned off, and each successful response replaces the list
 * contents before the adapter is notified.
 */
package com.rentadex.Mine.fragment;

import com.tencent.mmkv.MMKV;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.mine.adapter.Lexin2Adapter;
import com.rentadex.mine.bean.BeanLexinFriend;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Lexin2Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@Instrumented
public class Lexin2Fragment extends Fragment implements AdapterView.OnItemClickListener{

    /**
     * Sent as the "type_id" request parameter. onCreate restores it from the arguments.
     */
    private int type;
    /**
     * Kept in plain form between clicks. onItemClick encodes it only while building a URL and then
     * decodes it back.
     */
    private String auth_cookie;
    private View view;

    private StateLayout mStateLayout;

    private TwinklingRefreshLayout refreshLayout;
    private Lexin2Adapter mAdapter;
    private ListView mListView;
    /**
     * Shared with Lexin2Adapter by reference, and indexed directly by click position.
     */
    private ArrayList<BeanLexinFriend.data> list = new ArrayList<>();

    public Lexin2Fragment() {
        // Required empty public constructor
    }

    public static Lexin2Fragment newInstance(int type) {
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
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_lexin2, container, false);

        mStateLayout = (StateLayout) view.findViewById(R.id.lexin2_layout_state);
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        // Views and adapter are set up before the request, so its callback finds them ready.
        initView();
        GetFriendList();
        return view;
    }

    private void initView(){
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.lexin2_refreshLayout).
                setErrorViewResId(R.id.lexin2_error).
                setEmptyViewResId(R.id.lexin2_empty).
                setLoadingViewResId(R.id.lexin2_loading).initWithState(3);
        // The retry image clears the list and shows the loading view until the new response
        // arrives.
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                mStateLayout.setState(3);
                list.clear();
                GetFriendList();
            }
        });
        TextView noDataText = (TextView) mStateLayout.findViewById(R.id.textView38);
        // Sets the message shown when the request succeeds with no entries or returns a non-200
        // code.
        noDataText.setText("还没有消息");

        mListView = (ListView) view.findViewById(R.id.lexin2_listView);
        mAdapter = new Lexin2Adapter(getActivity(), list);
        mListView.setAdapter(mAdapter);
        // Taps go to onItemClick in this class.
        mListView.setOnItemClickListener(this);

        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.lexin2_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // Load-more is off because the request carries no page parameter; every load returns the
        // whole list.
        refreshLayout.setEnableLoadmore(false);
        SinaRefreshView header = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        header.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView footer = new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The list is cleared and the adapter notified at once, so the ListView stops
                // showing old rows while the request runs.
                list.clear();
                mAdapter.notifyDataSetChanged();
                GetFriendList();
            }

        });
    }

    /**
     * Posts the cookie and type id to the URL that UrlStrings gives for 1083, tagged with this
     * fragment. Only a refresh can start it, so only finishRefreshing is called.
     */
    private void GetFriendList(){
        OkGo.<String>post(UrlStrings.getUrl(1083))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("type_id", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        refreshLayout.finishRefreshing();
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanLexinFriend blf = gson.fromJson(response.body(), BeanLexinFriend.class);
                            if (blf.status.code == 200){
                                // Clears again because the first load from onCreateView does not
                                // clear beforehand. This way a response always replaces the rows
                                // rather than adding to them.
                                list.clear();
                                list.addAll(blf.data);
                                if (list.size() == 0){
                                    mStateLayout.setState(1);
                                }else {
                                    mStateLayout.setState(0);
                                }
                                mAdapter.notifyDataSetChanged();
                            }else {
                                // A non-200 code shows the empty view without changing the list.
                                mStateLayout.setState(1);
                            }
                        }catch (Exception e){
                            // Malformed JSON, a missing status or a null data list ends here and
                            // shows the error view.
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Stops the refresh spinner and shows the error view, whose retry image
                        // loads again.
                        refreshLayout.finishRefreshing();
                        mStateLayout.setState(2);
                    }
                });
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        BeanLexinFriend.data bd = list.get(position);
        // Percent-encodes the cookie so characters such as '&', '=' or '+' cannot split the query
        // string. For example, "a=b&c" becomes "a%3Db%26c".
        auth_cookie = URLEncoder.encode(auth_cookie);
        // The cookie is joined with '&', so it forms a proper extra parameter only when jump_url
        // already contains a '?' query.
        String url = bd.jump_url + "&auth_cookie=" +auth_cookie;

        Bundle bundle = new Bundle();

        // The entry's name becomes the web page's title, passed in the bundle together with the
        // built URL.
        bundle.putString("title", bd.name);
        bundle.putString("url", url);
        ActivityTools.goNextActivity(getActivity(), PublicWebViewActivity.class, bundle);
        // Decoding the encoded form returns the original cookie, so later requests and clicks use
        // the plain value again.
        auth_cookie = URLDecoder.decode(auth_cookie);
    }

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
