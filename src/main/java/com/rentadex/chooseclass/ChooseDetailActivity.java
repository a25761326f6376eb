/*
 * Shows one goods item as five swipeable tabs with a tab indicator, plus a drop-down menu of
 * shortcuts to account screens. onCreate reads gs_id and type from the intent, fills mDatas with
 * five tab labels and badge counts, then builds the pager from them. Page 0 is a course detail
 * fragment when type is 0 and a live detail fragment otherwise. Pages 1, 2 and 4 are web view
 * fragments, and page 3 is an appraisal fragment. Leaving by the back arrow or the back button
 * clears the coupon and selection fields in G, so the next item starts without them.
 */
package com.rentadex.ChooseClass;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.G;
import com.rentadex.Mine.AttentionActivity;
import com.rentadex.Mine.CouponsActivity;
import com.rentadex.Mine.LexinActivity;
import com.rentadex.Mine.OrderActivity;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.common.view.CustonListView;
import com.rentadex.view.ModelFragmentPagerAdapter;
import com.rentadex.view.RedPageIndicator;
import com.rentadex.view.model.PageModel;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back,drawer;
    private ViewPager mViewPager;
    private RedPageIndicator indicator;
    private String gs_id;
    private FragmentManager fragmentManager;
    private List<PageModel> mDatas = new ArrayList<>();
    private ModelFragmentPagerAdapter mPagerAdapter;
    /**
     * Maps each pager position to the page type passed to the fragments. The mapping is one-to-one
     * for 0 to 4, so its length must stay equal to getCount.
     */
    int[] pos = new int[]{
            0,
            1,
            2,
            3,
            4
    };
    /**
     * This holds the "type" extra. It picks the fragment for page 0 and is passed on to each web
     * view page.
     */
    private int tNum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_detail);
        ActivityUtil.getInstance().addActivity(this);
        fragmentManager = getSupportFragmentManager();
        // A missing extra or a failure while building the pages is caught here and reported with a
        // toast instead of crashing, which can leave the page partly built.
        try {
            Bundle b = getIntent().getExtras();
            gs_id = b.getString("gs_id");
            tNum = b.getInt("type");
            // initFragments must run first, because the adapter's getPageModel reads mDatas by
            // position.
            initFragments();
            initView();
        }catch (Exception e){
            e.printStackTrace();
            VdsAgent.showToast(Toast.makeText(this,"未知错误,请重新打开该页面",Toast.LENGTH_SHORT));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so that share flows started from the child
        // pages can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        mViewPager = (ViewPager) findViewById(R.id.choose_detail_viewpager);
        indicator = (RedPageIndicator) findViewById(R.id.choose_detail_indicator);
        mViewPager.setCurrentItem(0);
        mViewPager.setOffscreenPageLimit(1);
        //ViewPager适配器
        mPagerAdapter = new ModelFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Page type 3 gives the appraisal fragment, types 1, 2 and 4 give the web view
                // fragment with tNum, and type 0 depends on tNum. For example, with tNum 1 and
                // position 0, this returns ChooseLiveDetailFragment.
                return pos[position] == 3?ChooseAppraiseFragment.newInstance(pos[position],gs_id):(pos[position] == 4?ChooseWebViewActivity.newInstance(pos[position],gs_id,tNum):(pos[position] == 2?
                        ChooseWebViewActivity.newInstance(pos[position],gs_id,tNum):(pos[position] == 1?ChooseWebViewActivity.newInstance(pos[position],gs_id,tNum):(tNum == 0?ClassDetailFragment.newInstance(pos[position],gs_id):ChooseLiveDetailFragment.newInstance(pos[position],gs_id)))));
            }
            @Override
            public PageModel getPageModel(int position) {
                return mDatas.get(position);
            }
            @Override
            public int getCount() {
                // The fixed count must match the five mDatas entries and the five pos values;
                // changing the number of tabs means changing all three.
                return 5;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        indicator.setViewPager(mViewPager, 0);
        // This replaces the limit of 1 set above; with five pages, every page stays created once
        // it has been built.
        mViewPager.setOffscreenPageLimit(mDatas.size());
        indicator.setVisibility(View.VISIBLE);
        back = (ImageView) findViewById(R.id.choose_detail_title_tx);
        drawer = (ImageView) findViewById(R.id.choose_detail_title_drawer);
        back.setOnClickListener(this);
        drawer.setOnClickListener(this);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Opening a tab clears its badge; for example, selecting page 3 clears the 1 set
                // in initFragments, and both notifies redraw the tab labels.
                mDatas.get(position).setCount(0);
                if (mPagerAdapter != null && indicator != null) {
                    mPagerAdapter.notifyDataSetChanged();
                    indicator.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.choose_detail_title_tx:
                // Clears the chosen coupon's value and id plus bv_id and cgi_id; the coupon screen
                // reads G.yhj_id and G.cgi_id, so stale values would carry over to the next item.
                G.yhj_value = 0;
                G.yhj_id = "";
                G.bv_id = "";
                G.cgi_id = "";
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.choose_detail_title_drawer:
                showPopupWindow(view);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same reset of the shared G fields as the back arrow.
        G.yhj_value = 0;
        G.yhj_id = "";
        G.bv_id = "";
        G.cgi_id = "";
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    private void showPopupWindow(View view) {
        View childView = LayoutInflater.from(this).inflate(R.layout.xl_pop_window, null);
        CustonListView mListView = (CustonListView) childView.findViewById(R.id.xl_pop_listView);
        // Binds the "img" and "title" keys of each getData map to the icon and text views of a
        // row.
        SimpleAdapter adapter = new SimpleAdapter(this, getData(), R.layout.item_xl_dh, new String[] { "img", "title" }, new int[] {
                R.id.item_xl_dh_img, R.id.item_xl_dh_title });
        mListView.setAdapter(adapter);
        // The last argument makes the window focusable; with the background drawable set below, a
        // touch outside the window dismisses it.
        final PopupWindow popupWindow = new PopupWindow(childView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.xl_dh_bg));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The activity is dimmed to 70% opacity while the menu is open, and onDismiss restores
        // full opacity.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Positions follow the order of getData; any position above 2 opens the coupons
                // screen.
                if(position == 0){
                    ActivityTools.goNextActivity(ChooseDetailActivity.this, LexinActivity.class);
                }else if(position == 1){
                    ActivityTools.goNextActivity(ChooseDetailActivity.this,AttentionActivity.class);
                }else  if(position == 2){
                    ActivityTools.goNextActivity(ChooseDetailActivity.this,OrderActivity.class);
                }else {
                    ActivityTools.goNextActivity(ChooseDetailActivity.this, CouponsActivity.class);
                }
                popupWindow.dismiss();
            }
        });
        VdsAgent.showAsDropDown(popupWindow, view);
    }

    /**
     * There are four rows, and their order must match the position checks in the item click
     * handler.
     */
    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("img", R.drawable.cd_lx_img);
        map.put("title", "乐信");
        list.add(map);
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("img", R.drawable.cd_gz_img);
        map1.put("title", "我的关注");
        list.add(map1);
        Map<String, Object> map2 = new HashMap<String, Object>();
        map2.put("img", R.drawable.cd_dd_img);
        map2.put("title", "我的订单");
        list.add(map2);
        Map<String, Object> map3 = new HashMap<String, Object>();
        map3.put("img", R.drawable.yhj_img);
        map3.put("title", "优惠券");
        list.add(map3);
        return list;
    }

    private void initFragments(){
        // The second argument is the tab's starting badge count; only the 评价 tab starts at 1.
        mDatas.add(new PageModel("课程",0));
        mDatas.add(new PageModel("详情",0));
        mDatas.add(new PageModel("大纲",0));
        mDatas.add(new PageModel("评价",1));
        mDatas.add(new PageModel("问答",0));
    }


}
