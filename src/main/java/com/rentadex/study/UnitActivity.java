/*
 * Shows the units of a course in a grid, loaded from the same endpoint as the section list but
 * with is_jie set to false. Each successful reply is kept whole in slist, and only the first
 * section's units are copied into ulist, which the grid adapter was given. A tap checks the unit's
 * u_lv and u_cando to show a lock toast, open AutoDetailActivity, or open the unit's topic URL in
 * a web view. A long press opens HistoryActivity when u_showlist is set. Loading, refresh, retry,
 * the notebook button and back handling follow the same lifecycle as the section screen.
 */
package com.rentadex.Study;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.rentadex.study.adapter.IsJieUnitAdapter;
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

public class UnitActivity extends BaseActivity implements View.OnClickListener{
    /**
     * The grid items, copied from slist.get(0).ulist on each successful non-empty load and handed
     * to IsJieUnitAdapter.
     */
    private ArrayList<BeanSection.slist.ulist> ulist=new ArrayList<>();
    private IsJieUnitAdapter nAdapter;
    //gridview
    private GridView g_view;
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
     * Values taken from the intent extras and posted on every fetch; an absent extra stays null.
     */
    private String c_id,sc_id,ed_id,pt_id,nps_id,tt,base_wrong_url;
    private String auth_cookie;
    //提示相关
    private RelativeLayout tip;
    private ImageView closeTip;
    //badge
    private BadgeView badgeView;
    private String wrong_note;
    /**
     * The whole section list from the last good reply. The click handlers index slist.get(0).ulist
     * by grid position, so that list must stay in the same order as ulist, which it does because
     * ulist is copied from it.
     */
    private ArrayList<BeanSection.slist> slist=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit);
        // Registers the activity with ActivityUtil; both back paths remove it again.
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout=(StateLayout)findViewById(R.id.unit_layout_state);
        SharedPreferences auths = this.getSharedPreferences("loginMsg",
                Context.MODE_PRIVATE);
        auth_cookie=auths.getString("auth_cookie", "");
        Bundle b=getIntent().getExtras();
        c_id=b.getString("c_id");
        sc_id=b.getString("sc_id");
        ed_id=b.getString("ed_id");
        pt_id=b.getString("pt_id");
        nps_id=b.getString("nps_id");
        tt=b.getString("title");
        base_wrong_url=b.getString("base_wrong_url");
        // initView runs first, because the callbacks of GetUnitList use the views and the adapter
        // that it assigns.
        initView();
        GetUnitList();
    }

    private void initView(){
        //重新加载（状态：0 内容，1 空，2 错误，3 加载中）
        mStateLayout.setContentViewResId(R.id.unit_refreshLayout)
                .setErrorViewResId(R.id.unit_error)
                .setEmptyViewResId(R.id.unit_empty)
                .setLoadingViewResId(R.id.unit_loading)
                .initWithState(3);
        // The retry icon in the error view shows loading (3) again, then refetches.
        ImageView t=(ImageView)mStateLayout.findViewById(R.id.NoNetView);
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateLayout.setState(3);
                GetUnitList();
            }
        });
        //标题栏相关
        linRight=(LinearLayout)findViewById(R.id.title_refer_layout);
        linRight.setOnClickListener(this);
        txtRight=(TextView)findViewById(R.id.title_refer_text);
        txtRight.setText("错题本");
        txtRight.setVisibility(View.GONE);
        imgRight=(ImageView)findViewById(R.id.title_refer_img);
        imgRight.setImageResource(R.drawable.wrongnote);
        //提示相关
        tip=(RelativeLayout)findViewById(R.id.tips);
        closeTip=(ImageView)findViewById(R.id.tips_close);
        closeTip.setOnClickListener(this);
        title=(TextView)findViewById(R.id.base_title);
        title.setText(tt);
        back=(ImageView)findViewById(R.id.base_back);
        back.setOnClickListener(this);
        red=findViewById(R.id.red_view);
        g_view=(GridView)findViewById(R.id.unit_gridview);
        nAdapter=new IsJieUnitAdapter(this,ulist);
        g_view.setAdapter(nAdapter);
        // The position i indexes the first section's unit list, not ulist directly; the two match
        // element for element after each load.
        g_view.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                BeanSection.slist b1=slist.get(0);
                final BeanSection.slist.ulist bsu=b1.ulist.get(i);
                // With history available, this passes su_id, u_id as "un_id", the name, the topic
                // URL as "zt_url", ed_id and u_cando to HistoryActivity.
                if(bsu.u_showlist){
                    Bundle b=new Bundle();
                    b.putString("su_id",bsu.su_id);
                    b.putString("un_id",bsu.u_id);
                    b.putString("name",bsu.u_name);
                    b.putString("zt_url",bsu.u_topic_url);
                    b.putString("ed_id",ed_id);
                    b.putInt("u_cando",bsu.u_cando);
                    ActivityTools.goNextActivity(UnitActivity.this,HistoryActivity.class,b);
                }else {
                    Toast.makeText(UnitActivity.this,"当前单元没有历史做题记录",Toast.LENGTH_SHORT).show();
                }
                // Returning true consumes the long press, so the tap listener below does not also
                // fire for it.
                return true;
            }
        });
        g_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BeanSection.slist b1=slist.get(0);
                final BeanSection.slist.ulist bsu=b1.ulist.get(i);
                // A u_lv of 4 marks a locked unit: only a toast is shown and nothing is opened.
                if(bsu.u_lv==4){
                    Toast.makeText(UnitActivity.this,"请先通关前一单元哦~",Toast.LENGTH_SHORT).show();
                }else {
                    // u_cando decides the target. For example, 0 opens AutoDetailActivity with no
                    // extras, while any other value such as 1 opens u_topic_url in
                    // ZtWebviewActivity.
                    if(bsu.u_cando==0){
                        ActivityTools.goNextActivity(UnitActivity.this,AutoDetailActivity.class);
                    }else {
                        Bundle b=new Bundle();
                        b.putString("url",bsu.u_topic_url);
                        ActivityTools.goNextActivity(UnitActivity.this,ZtWebviewActivity.class,b);
                    }
                }
            }
        });
        refreshLayout=(TwinklingRefreshLayout)findViewById(R.id.unit_refreshLayout);
        // Only pull-down refresh is enabled; each pull re-runs GetUnitList.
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
                GetUnitList();
            }
        });
    }

    /**
     * While G.ztRefresh is true, every resume refetches the units, since the flag is not reset
     * here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(G.ztRefresh){
            GetUnitList();
        }
    }

    /**
     * Unregisters the activity and plays the slide-out animation after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.tips_close:
                tip.setVisibility(View.GONE);
                break;
            case R.id.title_refer_layout:
                //查看错题本
                if(wrong_note==null){
                    Toast.makeText(this,"小乐告诉你一个好消息，本章你没有错题哦~继续保持",Toast.LENGTH_SHORT).show();
                }else {
                    Bundle b=new Bundle();
                    b.putString("url",wrong_note);
                    ActivityTools.goNextActivity(this,ZtWebviewActivity.class,b);
                }
                break;
        }
    }

    /**
     * 请求单元列表
     */
    private void GetUnitList(){
        // Same request as the section list, except that is_jie is false; the tag ties the request
        // to this activity for OkGo.
        OkGo.<String>post(UrlStrings.getUrl(1088))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("is_jie",false)
                .params("c_id",c_id)
                .params("sc_id",sc_id)
                .params("ed_id",ed_id)
                .params("pt_id",pt_id)
                .params("nps_id",nps_id)
                .params("base_wrong_url",base_wrong_url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh header is finished on success and on error so it never stays
                        // open.
                        refreshLayout.finishRefreshing();
                        Log.i("ddd",response.body());
                        Gson gson = new Gson();
                        try {
                            BeanSection re = gson.fromJson(response.body(), BeanSection.class);
                            // Codes other than 200 show the empty view (1), and exceptions,
                            // including parse failures, show the error view (2).
                            if(re.status.code==200){
                                wrong_note=re.wrong_note;
                                slist.clear();
                                slist.addAll(re.slist);
                                //错题本是否有图标
                                if(wrong_note!=null){
                                    red.setVisibility(View.VISIBLE);
                                }else {
                                    red.setVisibility(View.GONE);
                                }
                                // An empty section list shows the empty view without touching
                                // ulist or the adapter. For example, if the previous load filled
                                // five units, the grid keeps them behind the empty view.
                                if(slist.size()==0){mStateLayout.setState(1);}else {
                                    mStateLayout.setState(0);
                                    // Only the first section's units reach the grid; any further
                                    // sections stay unused in slist.
                                    BeanSection.slist b=re.slist.get(0);
                                    ulist.clear();
                                    ulist.addAll(b.ulist);
                                    nAdapter.notifyDataSetChanged();
                                }
                            }else {
                                mStateLayout.setState(1);
                            }
                        }catch (Exception e){
                            e.printStackTrace();mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request shows the error view, whose icon triggers a retry.
                        mStateLayout.setState(2);
                        refreshLayout.finishRefreshing();
                    }
                });
    }
}
