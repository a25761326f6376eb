/*
 * Shows a course's live-teaching screen as tabbed pages plus a course-detail popup. onCreate reads
 * cs_id, have_work and title from the intent extras and auth_cookie from the "loginMsg"
 * preferences, then GetFragmentType requests the tab list. Its callbacks fill fragmentTypes and
 * imgList, which FragmentAdapter reads for page count, titles and icons, so both are filled before
 * the adapter is attached to the ViewPager and TopPageIndicator. Tapping the title bar runs
 * GetDetail, which stores the course fields and opens a popup whose arrow icon flips while it is
 * open. Both back paths remove the activity from ActivityUtil, finish with a slide and set
 * G.zb_view_id to 0.
 */
package com.rentadex.Study;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.G;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.study.bean.BeanStudyWindow;
import com.rentadex.Study.fragment.LiveDetailFragment;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.common.view.CustonListView;
import com.rentadex.view.IconPagerAdapter;
import com.rentadex.view.TopPageIndicator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveTeachActivity extends BaseActivity implements View.OnClickListener{
    private TopPageIndicator indicator;
    private ViewPager viewPager;
    private ImageView back;
    private FragmentAdapter mPagerAdapter;
    private RelativeLayout rltitle;
    private ImageView titleJt;
    /**
     * Course details copied from the last successful GetDetail response; desc is later split by
     * getData into popup rows.
     */
    private String auth_cookie, cs_id, ca_name, main_tpic, main_tname, fu_tpic, fu_tname, qr_pic, desc;
    /**
     * Tab descriptors from the tab-list request. FragmentAdapter takes count, titles and type_id
     * from this list, so it stays empty until a response with status 200 arrives.
     */
    private ArrayList<BeanFragmentType.data> fragmentTypes = new ArrayList<>();
    private boolean have_work;
    private String title;
    /**
     * Icon resource ids read by index in getIconResId. The i-th icon matches the i-th tab only
     * while every tab's type_id is 0, 1 or 2, because other ids add no entry.
     */
    private ArrayList<Integer> imgList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_teach);
        ActivityUtil.getInstance().addActivity(this);
        try {
            // getExtras() returns null when the intent carries no extras. The resulting exception,
            // like any other thrown during setup, falls to the catch below, which prints the trace
            // and shows a short toast.
            Bundle bundle = getIntent().getExtras();
            cs_id = bundle.getString("cs_id");
            have_work = bundle.getBoolean("have_work");
            title = bundle.getString("title");
            auth_cookie = getSharedPreferences("loginMsg", MODE_PRIVATE).getString("auth_cookie", "");
            initViews();
            // Called after initViews because its callbacks use viewPager, indicator and
            // mPagerAdapter, which are created there.
            GetFragmentType();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "\u672a\u77e5\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00", Toast.LENGTH_SHORT).show();
        }

    }

    private void initViews() {
        indicator = (TopPageIndicator) findViewById(R.id.title_news);
        viewPager = (ViewPager) findViewById(R.id.fragment_vpbody);
        mPagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current one alive, so neighbouring tabs keep their
        // fragment views.
        viewPager.setOffscreenPageLimit(1);
        rltitle = (RelativeLayout) findViewById(R.id.live_title_layout);
        rltitle.setOnClickListener(this);
        titleJt = (ImageView) findViewById(R.id.live_put_up);
        back = (ImageView) findViewById(R.id.live_back);
        back.setOnClickListener(this);

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to VdsAgent before the switch dispatches by view id.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.live_title_layout:
                // Passes the title layout on as the popup's anchor.
                GetDetail(v);
                break;
            case R.id.live_back://返回
                ActivityUtil.getInstance().removeActivity(this);
                // Same exit steps as onBackPressed, so either way out leaves G.zb_view_id at 0.
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                G.zb_view_id = 0;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Repeats the back-button branch of onClick for the system back key.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        G.zb_view_id = 0;
    }

    /**
     * Builds the popup from the values passed in, not from the fields. GetDetail passes the fields
     * it has just set, so both hold the same data.
     */
    private void showPopupWindow(View parent, String ca_name, String main_tpic, String main_tname, String fu_tpic, String fu_tname, String qr_pic, String desc) {
        View convertView = LayoutInflater.from(this).inflate(R.layout.live_pop_window, null);

        CustonListView mListView = (CustonListView) convertView.findViewById(R.id.pop_live_listView);
        // This local title is the popup's name view and hides the activity's title field within
        // this method.
        TextView title = (TextView) convertView.findViewById(R.id.live_pop_name);

        CircleImageView zhu_pic = (CircleImageView) convertView.findViewById(R.id.zhu_tch_tx);
        TextView zhu_name = (TextView) convertView.findViewById(R.id.zhu_tch_name);
        CircleImageView fu_pic = (CircleImageView) convertView.findViewById(R.id.fu_tch_tx);
        TextView fu_name = (TextView) convertView.findViewById(R.id.fu_tch_name);
        ImageView ewm = (ImageView) convertView.findViewById(R.id.ewm_tb);
        title.setText(ca_name);
        zhu_name.setText(main_tname);
        fu_name.setText(fu_tname);
        Glide.with(this).load(main_tpic).into(zhu_pic);
        Glide.with(this).load(fu_tpic).into(fu_pic);
        Glide.with(this).load(qr_pic).into(ewm);
        // getData splits desc afresh on each call, so the check and the adapter each build a
        // separate list from the same text.
        if (getData().size() == 0) {
            Toast.makeText(this, "\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e", Toast.LENGTH_SHORT).show();
        }else {
            SimpleAdapter adapter = new SimpleAdapter(this, getData(), R.layout.item_yq, new String[]{"title"},
                    new int[]{R.id.item_yq_cantant});
            mListView.setAdapter(adapter);
        }

        // The last argument makes the popup focusable, so it takes key events and can be dismissed
        // with back or, once the background below is set, by a touch outside it.
        final PopupWindow popupWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        // Returning false lets every touch reach the popup's own views.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        //点击空白处时，隐藏掉pop窗口
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the arrow that GetDetail switched to put_up when the popup opened.
                titleJt.setImageResource(R.drawable.live_bar_put_down);
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.circular_white1));
        popupWindow.showAsDropDown(parent);
    }

    private List<Map<String, Object>> getData() {
        try {

            List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
            String []s = desc.split("@@");
            for (int i = 0; i < s.length; i++) {
                Map<String, Object> item = new HashMap<String, Object>();
                item.put("title", s[i]);
                items.add(item);
            }
            return items;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pages and indicator tabs follow fragmentTypes and imgList by position.
     */
    class FragmentAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it holds no fragment for the position yet.
            // Each tab's LiveDetailFragment therefore gets cs_id, its type_id and the activity
            // title once.
            return LiveDetailFragment.newInstance(cs_id, fragmentTypes.get(position).type_id,title);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentTypes.get(position).title;
        }

        @Override
        public int getCount() {
            // Zero until a tab-list response fills fragmentTypes, so the pager shows no pages
            // until then.
            return fragmentTypes.size();
        }

        @Override
        public int getIconResId(int index) {
            return imgList.get(index);
        }
    }


    /**
     * imgList is replaced with a new list on each call, before the request starts.
     */
    private void GetFragmentType() {
        imgList = new ArrayList<>();
        // Tagged with the activity so it can be cancelled by tag. With REQUEST_FAILED_READ_CACHE
        // the network is tried first, and only a failed request reads the body saved under
        // "APP_LIVE_TAB", which is delivered to onCacheSuccess.
        OkGo.<String>post(UrlStrings.getUrl(1100))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("cs_id", cs_id)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_LIVE_TAB")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanFragmentType bft = gson.fromJson(response.body(), BeanFragmentType.class);
                            // Only status code 200 replaces the tabs; other codes show status.desc
                            // in a toast.
                            if (bft.status.code == 200) {
                                fragmentTypes.clear();
                                fragmentTypes.addAll(bft.data);
                                // Maps type_id 0, 1 and 2 to the playback, live-detail and work
                                // icons; any other type_id gets no icon.
                                for (int i = 0; i < fragmentTypes.size(); i++) {

                                    //定义ViewPager 的图标
                                    if (fragmentTypes.get(i).type_id == 0) {
                                        imgList.add(R.drawable.radiorb_playback);
                                    } else if (fragmentTypes.get(i).type_id == 1) {
                                        imgList.add(R.drawable.radiorb_detail_live);
                                    }else if (fragmentTypes.get(i).type_id == 2) {
                                        imgList.add(R.drawable.radiorb_work);
                                    }

                                    if (fragmentTypes.get(i).is_select){
                                        viewPager.setCurrentItem(i+1);
                                    }
                                }
                                indicator.setVisibility(View.VISIBLE);
                                // setViewPager is called after setAdapter, so the pager already
                                // holds the filled adapter when the indicator binds to it.
                                viewPager.setAdapter(mPagerAdapter);
                                indicator.setViewPager(viewPager);

                                //跳转到被选中的标签页
                                for (int i = 0; i < fragmentTypes.size(); i++) {
                                    // Runs after the adapter is attached. If several tabs are
                                    // flagged, the last one wins; for example, flags false, true,
                                    // true end on page 2.
                                    if (fragmentTypes.get(i).is_select) {
                                        viewPager.setCurrentItem(i);
                                    }
                                }
                                // Makes the pager re-read getCount and its items after
                                // fragmentTypes changed.
                                mPagerAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(LiveTeachActivity.this, bft.status.desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse failures, such as a body that is not valid JSON, are only
                            // logged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(LiveTeachActivity.this, "\u7f51\u7edc\u4e0d\u7ed9\u529b", Toast.LENGTH_SHORT).show();
                    }

                    // Cache fallback: rebuilds the tabs and their icons from the cached body under
                    // the same 200 check. It does not touch the selected tab.
                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                            BeanFragmentType bft = gson.fromJson(response.body(), BeanFragmentType.class);
                            if (bft.status.code == 200) {
                                fragmentTypes.clear();
                                fragmentTypes.addAll(bft.data);
                                imgList.clear();
                                for (int i = 0; i < fragmentTypes.size(); i++) {
                                    if (fragmentTypes.get(i).type_id == 0) {
                                        imgList.add(R.drawable.radiorb_playback);
                                    } else if (fragmentTypes.get(i).type_id == 1) {
                                        imgList.add(R.drawable.radiorb_detail_live);
                                    } else if (fragmentTypes.get(i).type_id == 2) {
                                        imgList.add(R.drawable.radiorb_work);
                                    }
                                }
                                // Uses the same attach order as onSuccess: adapter first, then the
                                // indicator.
                                viewPager.setAdapter(mPagerAdapter);
                                indicator.setViewPager(viewPager);
                                indicator.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Each tap sends a new request without caching and, on success, opens a fresh popup anchored
     * at v.
     */
    private void GetDetail(final View v) {
        OkGo.<String>post(UrlStrings.getUrl(1072))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("cs_id", cs_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanStudyWindow bw = gson.fromJson(response.body(), BeanStudyWindow.class);
                            // The fields are set before showPopupWindow so that getData, which
                            // reads desc, sees this response's text.
                            if (bw.status.code == 200) {
                                ca_name = bw.data.cs_name;
                                main_tpic = bw.data.main_tpic;
                                main_tname = bw.data.main_tname;
                                fu_tpic = bw.data.fu_tpic;
                                fu_tname = bw.data.fu_tname;
                                qr_pic = bw.data.qr_pic;
                                desc = bw.data.desc;

                                showPopupWindow(v, ca_name, main_tpic, main_tname, fu_tpic, fu_tname, qr_pic, desc);
                                // The arrow is switched after the popup is shown; the dismiss
                                // listener switches it back.
                                titleJt.setImageResource(R.drawable.live_bar_put_up);
                            } else {
                                Toast.makeText(LiveTeachActivity.this, bw.status.desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(LiveTeachActivity.this, "\u7f51\u7edc\u4e0d\u7ed9\u529b", Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
