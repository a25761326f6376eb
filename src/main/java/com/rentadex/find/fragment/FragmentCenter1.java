/*
 * Lists centres of one type and grade, fetched by POST with OkGo, with a radio group that switches
 * the grade between 1 and 2. The type comes from newInstance or the fragment arguments and decides
 * whether is_show is visible and how the list is padded. onCreateView reads auth_cookie from the
 * multi-process MMKV store "loginMsg", builds the views in initView, then requests page 1 of grade
 * 2. Refresh and grade changes clear the shared list and fetch page 1 again, and each successful
 * response replaces the list contents and sets the StateLayout.
 */
package com.rentadex.Find.fragment;

import com.tencent.mmkv.MMKV;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.find.adapter.CenterAdapter;
import com.rentadex.find.bean.BeanCenter;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

@Instrumented
public class FragmentCenter1 extends Fragment implements RadioGroup.OnCheckedChangeListener {

    private View view;
    private CenterAdapter mAdapter;
    private String auth_cookie;
    private ArrayList<BeanCenter.data> list = new ArrayList<>();
    private ListView mListView;
    /**
     * Sent as the type parameter; 1 shows is_show and gives the list no top padding, while any
     * other value hides it and pads the top by 20px.
     */
    private int type;
    private StateLayout mStateLayout;
    private TwinklingRefreshLayout refreshLayout;
    private RadioGroup rg;
    /**
     * Page sent with the next request; refresh and grade changes reset it to 1.
     */
    private int page=1;
    private int grade=2;//中心级别：1对应middle_rb，2对应small_rb
    private RelativeLayout is_show;
    /**
     * Loading dialog shown only on a grade switch and dismissed by either callback while the
     * activity is still alive.
     */
    private MyDialog dialog;

    /**
     * type is kept in the arguments too, so a fragment recreated by the system keeps it.
     */
    public static FragmentCenter1 newInstance(int type) {
        FragmentCenter1 fileViewFragment = new FragmentCenter1();
        // Setting the field covers the first creation; onCreateView reads the value back from the
        // arguments and falls back to this field.
        fileViewFragment.type=type;
        Bundle args=new Bundle();
        args.putInt("type",type);
        fileViewFragment.setArguments(args);
        return fileViewFragment;
    }

    public FragmentCenter1() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_fragment_center1, container, false);
        mStateLayout=(StateLayout)view.findViewById(R.id.center1_layout_state);
        // The MMKV store is used through the SharedPreferences interface, so the same getString
        // call and empty default apply.
        SharedPreferences sp=MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie=sp.getString("auth_cookie","");
        if(getArguments()!=null){
            // The field is passed as the default, so a missing key keeps the value newInstance
            // set.
            type=getArguments().getInt("type",type);
        }
        dialog=new MyDialog(getActivity(),R.layout.dialog_loading,R.style.CustomDialogStyle);

        initView();
        // The first request uses the default grade 2 and page 1.
        GetCenterList(grade,page);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void initView() {
        // 状态：0内容，1空，2错误，3加载中
        mStateLayout.setContentViewResId(R.id.center1_refreshLayout)
                .setErrorViewResId(R.id.center1_error)
                .setEmptyViewResId(R.id.center1_empty)
                .setLoadingViewResId(R.id.center1_load)
                .initWithState(3);
        ImageView noNetView= (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mStateLayout.setState(3);
                // Retries page 1 of the current grade without resetting the page field; onSuccess
                // clears list before adding, so the old rows are replaced.
                GetCenterList(grade,1);
            }
        });
        mListView=(ListView) view.findViewById(R.id.center_listView);
        is_show=(RelativeLayout)view.findViewById(R.id.isxs);
        rg=(RadioGroup)view.findViewById(R.id.radiogroup1);
        rg.setOnCheckedChangeListener(this);
        if(type==1){
            is_show.setVisibility(View.VISIBLE);
            // setPadding takes pixels, so these offsets are not scaled by screen density.
            mListView.setPadding(22,0,22,0);
        }else{
            is_show.setVisibility(View.GONE);
            mListView.setPadding(22,20,22,0);
        }
        mAdapter=new CenterAdapter(getActivity(),list,auth_cookie);
        mListView.setAdapter(mAdapter);
        refreshLayout=(TwinklingRefreshLayout)view.findViewById(R.id.center1_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // If load-more were enabled, onLoadMore would show only the next page, because onSuccess
        // clears list before adding rows.
        refreshLayout.setEnableLoadmore(false);
        SinaRefreshView header=new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        header.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView footer=new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The list is cleared and the adapter notified; the new rows come from
                // onSuccess.
                list.clear();
                mAdapter.notifyDataSetChanged();
                page=1;
                GetCenterList(grade,page);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page=page+1;
                GetCenterList(grade,page);
            }
        });
    }

    /**
     * 中心级别切换的点击事件
     * @param group
     * @param checkedId
     */
    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // Both cases reset page to 1, store the new grade, empty the list and show the dialog
        // before requesting; small_rb gives grade 2 and middle_rb gives grade 1, and other ids do
        // nothing.
        switch (checkedId){
            case R.id.small_rb:
                page=1;
                grade=2;
                list.clear();
                mAdapter.notifyDataSetChanged();
                dialog.show();
                GetCenterList(grade,page);
                break;
            case R.id.middle_rb:
                page=1;
                grade=1;
                list.clear();
                mAdapter.notifyDataSetChanged();
                dialog.show();
                GetCenterList(grade,page);
                break;
        }
    }

    /**
     * 获取中心信息列表
     */
    private void GetCenterList(int grade,int page) {
        // The grade and page parameters shadow the fields, so the request carries the values it
        // was called with even if a later switch changes the fields.
        OkGo.<String>post(UrlStrings.getUrl(1066))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("type",type)
                .params("grade",grade)
                .params("page",page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd",response.body());
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        // The activity check keeps dismiss from running after the host activity is
                        // gone or finishing.
                        if(getActivity()!=null&&!getActivity().isFinishing()){
                            dialog.dismiss();
                        }
                        Gson gson=new Gson();
                        try {
                            BeanCenter bc=gson.fromJson(response.body(),BeanCenter.class);
                            if(bc.status.code==200){
                                // Clearing here makes each successful response replace the rows
                                // rather than append; for example, a retry after 10 rows shows
                                // only the rows just received.
                                list.clear();
                                list.addAll(bc.data);
                                if(list.size()==0){
                                    mStateLayout.setState(1);
                                }else{
                                    mStateLayout.setState(0);
                                }
                                mListView.requestLayout();
                                mAdapter.notifyDataSetChanged();
                            }else{
                                // Any code other than 200 sets the empty state even when rows are
                                // listed.
                                mStateLayout.setState(1);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if(getActivity()!=null&&!getActivity().isFinishing()){
                            dialog.dismiss();
                        }
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        // Unlike the article list's onError, page is not stepped back here, and
                        // the error state (2) is set whatever rows are listed.
                        mStateLayout.setState(2);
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
