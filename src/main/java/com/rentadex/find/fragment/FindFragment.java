/*
 * Shows a paged list of study-circle articles fetched with OkGo, plus three image buttons that
 * open other activities. onCreateView reads auth_cookie from the "loginMsg" preferences, builds
 * the views in initView and requests page 1. Pull-to-refresh clears the list and asks for page 1
 * again, while load-more raises the page field and asks for the next page. Every response callback
 * stops the refresh and load-more animations, and onSuccess appends the parsed rows to the shared
 * list that the adapter renders. Tapping a row copies that row's fields into a Bundle for the
 * detail activity.
 */
package com.rentadex.Find.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.find.adapter.XlAdapter;
import com.rentadex.find.bean.BeanXlList;
import com.rentadex.Find.CentreActivity;
import com.rentadex.Find.DetailWebActivit;
import com.rentadex.Find.LpdHomeActivity;
import com.rentadex.Find.XlCommunityActivity;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.common.view.CustonListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

@Instrumented
public class FindFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private XlAdapter mAdapter;
    private ImageView xlImg,giftImg,centerImg;
    private CustonListView mListView;
    /**
     * Login token read once in onCreateView and sent with every list request; it is empty when no
     * value is stored.
     */
    private String auth_cookie;
    /**
     * Rows shown by mAdapter, which is built on this same list, so every change here must be
     * followed by notifyDataSetChanged; onItemClick reads from it by position.
     */
    private ArrayList<BeanXlList.data> list = new ArrayList<>();
    private View view;
    private StateLayout mStateLayout;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Last page requested, starting at 1; load-more raises it before sending, and onError and
     * onCacheSuccess lower it again.
     */
    private int page=1;

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public FindFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated root is kept in view because initView looks up its children through it.
        view=inflater.inflate(R.layout.fragment_find, container, false);
        mStateLayout=(StateLayout)view.findViewById(R.id.find_layout_state);
        // auth_cookie has to be read before GetXlList runs, since the first request already sends
        // it.
        SharedPreferences sp=getActivity().getSharedPreferences("loginMsg",0);
        auth_cookie=sp.getString("auth_cookie","");
        // initView must run before the first request: the GetXlList callbacks use refreshLayout,
        // mStateLayout and mAdapter, which initView creates.
        initView();
        GetXlList(page);//获取留学圈文章
        return view;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // 状态：0内容，1空，2错误，3加载中
        mStateLayout.setContentViewResId(R.id.find_refreshLayout)
                .setErrorViewResId(R.id.find_error)
                .setEmptyViewResId(R.id.find_empty)
                .setLoadingViewResId(R.id.find_loading)
                .initWithState(3);
        ImageView noNetView= (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Reloads page 1. list is cleared and page reset, so onSuccess starts a fresh list.
                mStateLayout.setState(3);
                list.clear();
                mAdapter.notifyDataSetChanged();
                page=1;
                GetXlList(1);//获取留学圈文章
            }
        });//没网的点击事件
        mListView=(CustonListView)view.findViewById(R.id.find_listView);
        mAdapter=new XlAdapter(getActivity(),list,1);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        xlImg=(ImageView)view.findViewById(R.id.find_community);
        xlImg.setOnClickListener(this);
        giftImg=(ImageView)view.findViewById(R.id.gift_house);
        giftImg.setOnClickListener(this);
        centerImg=(ImageView)view.findViewById(R.id.find_center);
        centerImg.setOnClickListener(this);
        refreshLayout=(TwinklingRefreshLayout)view.findViewById(R.id.find_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setAutoLoadMore(false);
        SinaRefreshView header=new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        LoadingView footer=new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Clearing before the request matters because onSuccess appends; without it, page
                // 1 would be added after the old rows.
                list.clear();
                mAdapter.notifyDataSetChanged();
                page=1;
                GetXlList(1);//获取留学圈文章
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page advances before the response arrives. A failed request steps it back.
                page=page+1;
                GetXlList(page);//获取留学圈文章
            }
        });
        giftImg.setFocusable(true);
        giftImg.setFocusableInTouchMode(true);
        giftImg.requestFocus();
        giftImg.requestFocusFromTouch();
    }

    /**
     * 按钮的点击事件
     * @param v
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Each id matches one of the three image buttons wired in initView; other ids do nothing.
        switch (v.getId()){
            case R.id.find_center:
                ActivityTools.goNextActivity(getActivity(),CentreActivity.class);
                break;
            case R.id.gift_house:
                ActivityTools.goNextActivity(getActivity(),LpdHomeActivity.class);
                break;
            case R.id.find_community:
                ActivityTools.goNextActivity(getActivity(),XlCommunityActivity.class);
                break;
        }
    }
    /**
     * listview的item的点击事件
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // The row is read from list at the clicked position, and ten of its fields are passed to
        // DetailWebActivit under their own field names.
        BeanXlList.data bd=list.get(position);
        Bundle b=new Bundle();
        b.putInt("at_id",bd.at_id);
        b.putInt("at_cmtnum",bd.at_cmtnum);
        b.putInt("nav_id",bd.nav_id);
        b.putString("at_url",bd.at_url);
        b.putBoolean("is_shoucang",bd.is_shoucang);
        b.putString("at_title",bd.at_title);
        b.putString("simple_txt",bd.simple_txt);
        b.putString("at_pic",bd.at_pic);
        b.putString("avatar",bd.avatar);
        b.putString("author",bd.author);
        ActivityTools.goNextActivity(getActivity(),DetailWebActivit.class,b);
    }

    /**
     * 获取留学圈的文章列表
     */
    private void GetXlList(int page) {
        // Requests one page with nav_id and barlevel fixed at 1. With REQUEST_FAILED_READ_CACHE, a
        // failed network call falls back to the copy stored under cacheKey, which is the same key
        // for every page.
        OkGo.<String>get(UrlStrings.getUrl(1036))
                .tag(this)
                .params("nav_id",1)
                .params("barlevel",1)
                .params("page",page)
                .params("auth_cookie",auth_cookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_XL_LIST11")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd",response.body());
                        // Both finish calls run on every response, so whichever gesture started
                        // the request stops its animation.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        Gson gson=new Gson();
                        try {
                            // An empty body or a missing status field makes a call below throw,
                            // which lands in the catch and shows the error state (2).
                            BeanXlList bxl=gson.fromJson(response.body(),BeanXlList.class);
                            if(bxl.status.code==200){
                                // Rows are appended, so page 1 relies on the caller having cleared
                                // the list; for example, 10 rows on page 1 and then 10 on page 2
                                // leave 20 rows.
                                list.addAll(bxl.data);
                                // Only an empty total list gives the empty state, so a load-more
                                // that returns no rows keeps the existing rows shown.
                                if(list.size()==0){
                                    mStateLayout.setState(1);
                                }else{
                                    mStateLayout.setState(0);
                                }
                                mAdapter.notifyDataSetChanged();
                            }else{
                                // Any code other than 200 shows the empty state only when no rows
                                // are listed.
                                if(list.size()==0){
                                    mStateLayout.setState(1);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        // The page parameter shadows the field, so this checks that the failed
                        // request is still the latest one. For example, if a load-more for page 3
                        // fails, the field drops to 2 and the next load-more asks for page 3
                        // again. If a refresh has reset the field to 1 in the meantime, it is left
                        // alone.
                        if(page>1&&page==FindFragment.this.page){
                            FindFragment.this.page=page-1;
                        }
                        // Sets the error state (2) however many rows are already listed.
                        mStateLayout.setState(2);
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // A failed request with a stored copy ends here instead of onError.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        // Steps page back as onError does, but the cached body is not parsed, and
                        // the list and state layout are left unchanged.
                        if(page>1&&page==FindFragment.this.page){
                            FindFragment.this.page=page-1;
                        }
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This override and the three below only call the superclass and then report the change to
        // VdsAgent.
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
