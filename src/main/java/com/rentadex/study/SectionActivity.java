/*
 * Shows a course's sections in an expandable list, loaded from the server, with pull-to-refresh, a
 * state layout that switches between loading, content, empty and error views, and a title-bar
 * button for the wrong-question notebook. onCreate reads the login cookie from preferences and the
 * course ids from the intent extras, then calls initView and GetSectionList. GetSectionList posts
 * those values and, on a good reply, refills slist in place, stores wrong_note and picks the state
 * to show. The same fetch runs again on a pull-down, on a tap of the retry icon, and on resume
 * while G.ztRefresh is set.
 */
package com.rentadex.Study;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jauker.widget.BadgeView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.G;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.adapter.SectionAdapter;
import com.rentadex.study.bean.BeanSection;
import com.rentadex.URL.UrlStrings;
import com.rentadex.ZtWebviewActivity;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * 小节
 */
public class SectionActivity extends BaseActivity implements View.OnClickListener{
    //重新加载
    private StateLayout mStateLayout;
    //标题栏相关
    private TextView title,txtRight;
    private LinearLayout linRight;
    private ImageView back,imgRight;
    //错题本
    private View red;
    //刷新控件
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Course ids, title and notebook base URL from the launching intent, sent unchanged as request
     * parameters on every fetch; an absent extra stays null.
     */
    private String c_id,sc_id,ed_id,pt_id,nps_id,tt,base_wrong_url;
    /**
     * Read from the "loginMsg" preferences; it is an empty string when no cookie was saved.
     */
    private String auth_cookie;
    //提示相关
    private RelativeLayout tip;
    private ImageView closeTip;
    //badge
    private BadgeView badgeView;
    /**
     * Null means no wrong-question notebook; each successful response overwrites it, and it drives
     * both the red dot and the title-bar click.
     */
    private String wrong_note;
    private ExpandableListView eListView;
    private SectionAdapter mAdapter;
    /**
     * Cleared and refilled in place on each successful load, then the adapter is notified, so the
     * list object itself never changes.
     */
    private ArrayList<BeanSection.slist> slist=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section);
        // Registers the activity with ActivityUtil; both back paths remove it again.
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout=(StateLayout)findViewById(R.id.section_layout_state);
        SharedPreferences auths = this.getSharedPreferences("loginMsg",
                Context.MODE_PRIVATE);
        auth_cookie=auths.getString("auth_cookie", "");
        // The launching intent must carry an extras bundle, because its getString calls run
        // without a null check.
        Bundle b=getIntent().getExtras();
        c_id=b.getString("c_id");
        sc_id=b.getString("sc_id");
        ed_id=b.getString("ed_id");
        pt_id=b.getString("pt_id");
        nps_id=b.getString("nps_id");
        tt=b.getString("title");
        base_wrong_url=b.getString("base_wrong_url");
        // initView must run first, because the request callbacks use refreshLayout, red,
        // mStateLayout and mAdapter, which only initView assigns.
        initView();
        GetSectionList();
    }

    /**
     * Binds the views, sets the initial state to loading (3) and installs the retry, title-bar and
     * refresh listeners.
     */
    private void initView(){
        //重新加载（状态：0 内容，1 空，2 错误，3 加载中）
        mStateLayout.setContentViewResId(R.id.section_refreshLayout)
                .setErrorViewResId(R.id.section_error)
                .setEmptyViewResId(R.id.section_empty)
                .setLoadingViewResId(R.id.section_loading)
                .initWithState(3);
        // The retry icon in the error view shows the loading state before it re-runs the fetch, so
        // the user sees progress rather than the old error.
        ImageView t=(ImageView)mStateLayout.findViewById(R.id.NoNetView);
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateLayout.setState(3);
                GetSectionList();
            }
        });
        //标题栏相关
        linRight=(LinearLayout)findViewById(R.id.title_refer_layout);
        linRight.setOnClickListener(this);
        title=(TextView)findViewById(R.id.base_title);
        title.setText(tt);
        back=(ImageView)findViewById(R.id.base_back);
        back.setOnClickListener(this);
        red=findViewById(R.id.red_view);
        txtRight=(TextView)findViewById(R.id.title_refer_text);
        txtRight.setText("错题本");
        txtRight.setVisibility(View.GONE);
        imgRight=(ImageView)findViewById(R.id.title_refer_img);
        imgRight.setImageResource(R.drawable.wrongnote);
        eListView=(ExpandableListView)findViewById(R.id.exlistview_section);
        // The adapter receives ed_id and the cookie as well as the shared section list.
        mAdapter=new SectionAdapter(this,slist,ed_id,auth_cookie);
        eListView.setAdapter(mAdapter);
        //提示相关
        tip=(RelativeLayout)findViewById(R.id.tips);
        closeTip=(ImageView)findViewById(R.id.tips_close);
        closeTip.setOnClickListener(this);
        refreshLayout=(TwinklingRefreshLayout)findViewById(R.id.section_refreshLayout);
        // Only pull-down refresh is on and load-more is off, so each pull simply re-runs
        // GetSectionList.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        SinaRefreshView ss=new SinaRefreshView(this);
        refreshLayout.setHeaderView(ss);
        ss.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView loadingView=new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                GetSectionList();
            }
        });
    }

    /**
     * The G.ztRefresh flag is not cleared here, so every resume refetches for as long as it stays
     * true.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(G.ztRefresh){
            GetSectionList();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tips_close:
                tip.setVisibility(View.GONE);
                break;
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.title_refer_layout:
                //查看错题本
                if(wrong_note==null){
                    Toast.makeText(this,"小乐告诉你一个好消息，本章你没有错题哦~继续保持",Toast.LENGTH_SHORT).show();
                }else {
                    Bundle b=new Bundle();
                    b.putString("url",wrong_note);
                    ActivityTools.goNextActivity(SectionActivity.this,ZtWebviewActivity.class,b);
                }
                break;
        }

    }

    /**
     * Besides the default finish, this unregisters the activity and applies the same slide-out
     * animation as the back icon.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * 请求sectionlist
     */
    private void GetSectionList(){
        // Posts to the endpoint with key 1088 and is_jie set to true; UnitActivity calls the same
        // endpoint with false. The tag ties the request to this activity for OkGo.
        OkGo.<String>post(UrlStrings.getUrl(1088))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("c_id",c_id)
                .params("sc_id",sc_id)
                .params("ed_id",ed_id)
                .params("pt_id",pt_id)
                .params("nps_id",nps_id)
                .params("base_wrong_url",base_wrong_url)
                .params("is_jie",true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd",response.body());
                        // The refresh header is stopped on success and on error alike, so a pull
                        // never leaves it spinning.
                        refreshLayout.finishRefreshing();
                        Gson gson = new Gson();
                        try {
                            BeanSection re = gson.fromJson(response.body(), BeanSection.class);
                            // A status code of 200 replaces the data, any other code shows the
                            // empty state (1), and a parse failure or any thrown exception shows
                            // the error state (2).
                            if(re.status.code==200){
                                slist.clear();
                                slist.addAll(re.slist);
                                wrong_note=re.wrong_note;
                                //错题本是否有图标
                                if(wrong_note!=null){
                                    red.setVisibility(View.VISIBLE);
                                }else {
                                    red.setVisibility(View.GONE);
                                }
                                // A code-200 reply with no sections still shows the empty view;
                                // for example, zero sections gives state 1 and three gives state
                                // 0.
                                if(slist.size()==0){mStateLayout.setState(1);}else {mStateLayout.setState(0);}
                                mAdapter.notifyDataSetChanged();
                            }else {
                                mStateLayout.setState(1);
                            }
                        }catch (Exception e){
                            e.printStackTrace();mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefreshing();
                        // A network or HTTP failure shows the error view, whose icon retries.
                        mStateLayout.setState(2);
                    }
                });
    }

}
