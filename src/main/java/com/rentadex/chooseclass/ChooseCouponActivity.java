/*
 * Shows the coupons usable for one goods item and lets the user pick one or choose no coupon.
 * onCreate reads the login cookie from MMKV and the intent extras, builds the views, then posts to
 * the coupon endpoint. The response fills dlist, which the adapter shares, and switches the state
 * layout between loading, content, empty and error. The selected coupon is kept in the static
 * G.yhj_id, where "-1" means no coupon, and after each load the row whose cn_id matches it is
 * marked. Pull-to-refresh, tapping the error image, and returning from the coupon centre all run
 * getCouponsList again.
 */
package com.rentadex.ChooseClass;

import com.tencent.mmkv.MMKV;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.chooseclass.adapter.ChooseCoupons;
import com.rentadex.chooseclass.bean.ChooseCouponsBean;
import com.rentadex.Find.CentreActivity;
import com.rentadex.G;
import com.common.util.ActivityUtil;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.SpaceItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

public class ChooseCouponActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back,isChoose;
    private TextView title,cNum,cExplan;
    private RecyclerView rView;
    private ChooseCoupons mAdapter;
    /**
     * This is the same list instance handed to the adapter, so clear and addAll in getCouponsList
     * change what the adapter shows; it must be mutated, never reassigned.
     */
    private ArrayList<ChooseCouponsBean.data> dlist = new ArrayList<>();
    private String gs_id,auth_cookie;
    /**
     * The count comes from the caller and only feeds the header sentence; it is not recalculated
     * from the fetched list.
     */
    private int coupons_num;
    private TwinklingRefreshLayout refreshLayout;
    private StateLayout mStateLayout;
    private RelativeLayout getCoupons;
    private boolean is_refersh = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_coupon);
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout = (StateLayout) findViewById(R.id.choose_coupons_layout_state);
        // The cookie comes from the multi-process "loginMsg" store and defaults to an empty string
        // when absent; it is sent as-is with every list request.
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie","");
        Bundle bundle = getIntent().getExtras();
        // The caller must pass extras: getExtras returns null when there are none, which throws
        // here, while a missing coupons_num just reads as 0.
        gs_id = bundle.getString("gs_id");
        coupons_num = bundle.getInt("coupons_num");
        initView();
        // initView has already put the state layout into loading, so the first request starts with
        // the loading view showing.
        getCouponsList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set by the empty-state button and the coupon-centre entry. After the user comes back from
        // CentreActivity, the list is fetched again because new coupons may have been claimed there.
        if (is_refersh){
            is_refersh = false;
            getCouponsList();
        }
    }

    private void initView() {
        // States: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.choose_coupons_refreshLayout)
                .setErrorViewResId(R.id.choose_coupons_error)
                .setEmptyViewResId(R.id.choose_coupons_empty)
                .setLoadingViewResId(R.id.choose_coupons_loading)
                .initWithState(3);
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Switching to loading before the request replaces the error image while the retry
                // is in flight.
                mStateLayout.setState(3);
                getCouponsList();
            }
        });
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.choose_coupons_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // The whole list arrives in one request, so only pull-down refresh is offered and there is
        // no paging.
        refreshLayout.setEnableLoadmore(false);
        //设置SinaRefreshView
        SinaRefreshView header = new SinaRefreshView(this);
        refreshLayout.setHeaderView(header);
        header.setTextColor(getResources().getColor(R.color.xb_text_black));
        //设置LoadingView
        LoadingView footer = new LoadingView(this);
        refreshLayout.setBottomView(footer);
        //上下拉监听
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            //下拉刷新
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
               // Both callbacks of getCouponsList call finishRefreshing, which stops the header
               // animation started by this pull.
               getCouponsList();
            }
        });
        TextView EmptyBtn = (TextView) mStateLayout.findViewById(R.id.no_data_btn);
        TextView EmptyText = (TextView) mStateLayout.findViewById(R.id.textView38);
        EmptyBtn.setVisibility(View.VISIBLE);
        EmptyText.setText("咦~居然没有优惠券");
        EmptyBtn.setText("获取优惠券");
        EmptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The flag makes onResume fetch the list again when the user comes back from the
                // coupon centre.
                is_refersh = true;
                ActivityTools.goNextActivity(ChooseCouponActivity.this, CentreActivity.class);
            }
        });
        title = (TextView) findViewById(R.id.base_title);
        title.setText("选择优惠券");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        isChoose = (ImageView) findViewById(R.id.imageView5);
        isChoose.setOnClickListener(this);
        cNum = (TextView) findViewById(R.id.coupons_choose_num);
        // Html.fromHtml colours only the number; for example, coupons_num 3 renders as 有3张优惠券可用
        // with the 3 in orange.
        cNum.setText(Html.fromHtml("有"+"<font color=\'"+"#ff7a32\'>"+coupons_num+"</font>"+"张优惠券可用"));
        cExplan = (TextView) findViewById(R.id.textView43);
        cExplan.setOnClickListener(this);
        rView = (RecyclerView) findViewById(R.id.choose_coupons_rview);
        rView.setLayoutManager(new LinearLayoutManager(this));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.x20);
        rView.addItemDecoration(new SpaceItemDecoration(0, spacingInPixels, spacingInPixels, spacingInPixels));
        // The adapter starts on the empty dlist and only shows rows after getCouponsList fills it.
        mAdapter = new ChooseCoupons(this,dlist);
        rView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickLitener(new ChooseCoupons.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row marks it in the adapter, clears the "no coupon" check, and closes
                // the screen; no G field is written here.
                mAdapter.setItemSel(position);
                isChoose.setImageResource(R.drawable.coupons_no_focus);
                ActivityUtil.getInstance().removeActivity(ChooseCouponActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        getCoupons = (RelativeLayout) findViewById(R.id.get_coupons_layout);
        getCoupons.setOnClickListener(this);
        // A G.yhj_id of "-1" means no coupon was chosen earlier, so the "no coupon" check is
        // shown. No row is selected yet in either case; the matching row is marked only after the
        // list loads.
        if (G.yhj_id.equals("-1")){
            mAdapter.setItemSel(-1);
            isChoose.setImageResource(R.drawable.coupons_focus);
        }else {
            mAdapter.setItemSel(-1);
            isChoose.setImageResource(R.drawable.coupons_no_focus);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.imageView5:
                // This records "no coupon": a value of 0 and an id of "-1", which initView and
                // getCouponsList compare against the next time this screen opens.
                G.yhj_value = 0;
                G.yhj_id = "-1";
                mAdapter.setItemSel(-1);
                isChoose.setImageResource(R.drawable.coupons_focus);
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.textView43:
                Bundle bundle = new Bundle();
                bundle.putString("title","优惠券说明");
                // Opens the coupon rules page in the shared web view, passing its title and URL in
                // the bundle.
                bundle.putString("url",UrlStrings.getUrl(1043));
                ActivityTools.goNextActivity(this, PublicWebViewActivity.class,bundle);
                break;
            case R.id.get_coupons_layout:
                // As with the empty-state button, this makes onResume reload the list after the
                // coupon centre closes.
                is_refersh = true;
                ActivityTools.goNextActivity(this, CentreActivity.class);
                break;
        }
    }

    private void getCouponsList(){
        // The request sends the cookie, the goods id and the current G.cgi_id, and is tagged with
        // this activity.
        OkGo
                .<String>post(UrlStrings.getUrl(1107))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("gs_id",gs_id)
                .params("cgi_id",G.cgi_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd",response.body());
                        // Refreshing is stopped before parsing, so the header stops even when
                        // parsing throws.
                        refreshLayout.finishRefreshing();
                        Gson gson = new Gson();
                        try{
                            ChooseCouponsBean ccb = gson.fromJson(response.body(),ChooseCouponsBean.class);
                            // Any status code other than 200 shows the empty state; only parse
                            // failures and network errors show the error state.
                            if (ccb.status.code == 200){
                                dlist.clear();
                                // A null data array throws inside addAll and ends in the catch
                                // below, which shows the error state.
                                dlist.addAll(ccb.data);
                                if (dlist.size() == 0){
                                    //无数据
                                    mStateLayout.setState(1);
                                    getCoupons.setVisibility(View.GONE);
                                }else {
                                    //有数据
                                    mStateLayout.setState(0);
                                    getCoupons.setVisibility(View.VISIBLE);
                                }
                                // Every row is checked, so if several rows share the id the last
                                // one stays selected. For example, with G.yhj_id "12" and cn_id
                                // values "5" and "12", row 1 is selected; with "-1" no row
                                // matches.
                                for (int i = 0;i<dlist.size();i++){
                                    if (G.yhj_id.equals(dlist.get(i).cn_id)){
                                        mAdapter.setItemSel(i);
                                    }
                                }
                                // One notify covers both the replaced rows and the new selection.
                                mAdapter.notifyDataSetChanged();
                            }else{
                                //无数据
                                mStateLayout.setState(1);
                                getCoupons.setVisibility(View.GONE);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            // Malformed JSON or a missing status object ends here and shows the
                            // error view instead of leaving the loading view up.
                            mStateLayout.setState(2);
                            getCoupons.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        // On a network failure the error view shows, the refresh header stops, and
                        // the coupon-centre entry is hidden.
                        mStateLayout.setState(2);
                        refreshLayout.finishRefreshing();
                        getCoupons.setVisibility(View.GONE);
                    }
                });
    }

}
