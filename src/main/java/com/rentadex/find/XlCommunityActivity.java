/*
 * Shows the community article feed with pull-to-refresh and paged load-more, plus a drop-down menu
 * of navigation categories. onCreate reads the saved auth_cookie, requests page 1 of the list and
 * the menu, then wires the views. Each callback fills one of two shared lists, lList for articles
 * and dList for menu entries, and notifies the adapter that holds it. StateLayout switches between
 * the loading, content and error views as results arrive. The page field tracks the last requested
 * page and is stepped back when a later page fails; tapping an article or a menu entry opens
 * another screen with a Bundle of that item's fields.
 */
package com.rentadex.Find;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.find.adapter.XlAdapter;
import com.rentadex.find.bean.BeanXlDh;
import com.rentadex.find.bean.BeanXlList;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.common.view.CustonListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.objectlife.statelayout.StateLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * 描述：小乐社区
 */

public class XlCommunityActivity extends BaseActivity implements View.OnClickListener {
    private XlAdapter lAdapter;
    /**
     * Menu entries from GetXlMenu. The popup adapter holds this same list, so it is cleared and
     * refilled in place and never replaced.
     */
    private ArrayList<BeanXlDh.data> dList = new ArrayList<>();
    /**
     * Article rows for all pages loaded so far, appended in arrival order; only a pull-to-refresh
     * clears it.
     */
    private ArrayList<BeanXlList.data> lList = new ArrayList<>();
    /**
     * Created each time the popup opens, so it stays null until the menu is first shown.
     */
    private XlMenuAdapter xAdapter;
    private CustonListView mListView;
    private ImageView back, ImgRightBar;
    private TextView title, rightBar;
    private LinearLayout linRightBar;
    private String auth_cookie;
    private XBanner mBannerNet;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Last page requested. Load-more increments it before sending the request, and rollBackPage
     * undoes that when the request fails.
     */
    private int page = 1;
    /**
     * Each flag lets only the first cache delivery through: isInitCache1 for the menu,
     * isInitCache2 for page 1 of the list.
     */
    private boolean isInitCache1, isInitCache2;
    private StateLayout mStateLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xl_community);
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout = (StateLayout) findViewById(R.id.xl_layout_state);
        // With no saved value the empty string is used, and that is still sent as auth_cookie with
        // each list request.
        SharedPreferences sp = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        //具体键值对的获取
        auth_cookie = sp.getString("auth_cookie", "");
        // The requests start before initView assigns the views their callbacks use. This works
        // because OkGo posts results to the main thread, so they run after onCreate has returned.
        GetXlList(page);
        GetXlMenu();
        initView();
    }

    private void initView() {
        // State numbers used on these screens: 3 loading, 2 error, 1 empty, 0 content.
        mStateLayout.setContentViewResId(R.id.xl_refreshLayout)//设置原始加载成功页面
                .setErrorViewResId(R.id.xl_error)
                .setEmptyViewResId(R.id.xl_empty)
                .setLoadingViewResId(R.id.xl_loading)
                .initWithState(3);//初始为加载中状态
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {

                VdsAgent.onClick(this, v);
                // Retries page 1 and the menu without resetting page or clearing lList, so any
                // rows that arrive are appended to what the list already holds.
                mStateLayout.setState(3);//重新加载时置为加载中状态
                GetXlList(1);
                GetXlMenu();
                //执行加载逻辑
            }
        });
        mListView = (CustonListView) findViewById(R.id.activity_com_listview);
        lAdapter = new XlAdapter(this, lList, 0);
        mListView.setAdapter(lAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // position indexes lList directly, and the item's fields are handed to
                // DetailWebActivit as extras.
                BeanXlList.data bd = lList.get(position);
                Bundle b = new Bundle();
                b.putInt("at_id", bd.at_id);
                b.putInt("at_cmtnum", bd.at_cmtnum);
                b.putInt("nav_id", bd.nav_id);
                b.putString("at_url", bd.at_url);
                b.putBoolean("is_shoucang", bd.is_shoucang);
                b.putString("at_title", bd.at_title);
                b.putString("simple_txt", bd.simple_txt);
                b.putString("at_pic", bd.at_pic);
                b.putString("avatar", bd.avatar);
                b.putString("author", bd.author);
                ActivityTools.goNextActivity(XlCommunityActivity.this, DetailWebActivit.class, b);

            }

        });
        title = (TextView) findViewById(R.id.base_title);
        title.setText("小乐社区");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        rightBar = (TextView) findViewById(R.id.title_refer_text);
        rightBar.setVisibility(View.GONE);
        linRightBar = (LinearLayout) findViewById(R.id.title_refer_layout);
        ImgRightBar = (ImageView) findViewById(R.id.title_refer_img);
        ImgRightBar.setImageResource(R.drawable.drawer);
        // The menu trigger stays hidden until GetXlMenu receives a 200 status.
        linRightBar.setVisibility(View.GONE);
        linRightBar.setOnClickListener(this);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.xl_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        refreshLayout.setHeaderView(sinaRefreshView);
        sinaRefreshView.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh restarts from page 1 and empties the list first, so the appended
                // response does not duplicate rows.
                page = 1;
                lList.clear();
                lAdapter.notifyDataSetChanged();
                GetXlList(page);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advances before the request: page 2 becomes 3 and page 3 is requested. If that
                // fails, it rolls back to 2, so the next load-more asks for 3 again.
                page = page + 1;
                GetXlList(page);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Drops this activity from the ActivityUtil registry and plays the slide-out animation,
        // the same as the back arrow.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(XlCommunityActivity.this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.title_refer_layout:
                showPopupWindow(v);
                break;
        }
    }

    /**
     * Builds a fresh popup on every call and anchors it below v.
     */
    private void showPopupWindow(View v) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.xl_pop_window, null);
        CustonListView mListView = (CustonListView) contentView.findViewById(R.id.xl_pop_listView);
        // The new adapter shares dList, so a later menu response reaches this popup through the
        // xAdapter field.
        xAdapter = new XlMenuAdapter(this, dList);
        mListView.setAdapter(xAdapter);
        // The last argument makes the popup focusable, so it receives key events such as back.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.xl_dh_bg));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 70% opacity while the popup is open; the dismiss listener
        // restores it to 1.0.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                BeanXlDh.data bd = dList.get(position);
                Bundle b = new Bundle();
                b.putString("title", bd.title);
                // key and barlevel arrive as strings. Integer.parseInt throws
                // NumberFormatException if either is not a decimal integer, and nothing here
                // catches it.
                b.putInt("key", Integer.parseInt(bd.key));
                b.putInt("barlevel", Integer.parseInt(bd.barlevel));
                ActivityTools.goNextActivity(XlCommunityActivity.this, XlDhChildActivity.class, b);
                // Dismissing fires the listener above, which restores full window opacity.
                popupWindow.dismiss();
            }
        });
        VdsAgent.showAsDropDown(popupWindow, v);

    }


    /**
     * Drop-down menu adapter with one row per BeanXlDh entry, showing its title and an icon that
     * Glide loads from bd.icon.
     */
    public class XlMenuAdapter extends BaseAdapter {
        private LayoutInflater mInflater = null;
        private ArrayList<BeanXlDh.data> dList = new ArrayList<>();
        private Context context;

        public XlMenuAdapter(Context context, ArrayList<BeanXlDh.data> dList) {
            this.context = context;
            this.mInflater = LayoutInflater.from(context);
            this.dList = dList;
        }

        @Override
        public int getCount() {
            return dList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position instead of the entry; the click handler reads dList itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // View-holder reuse: a row view is inflated and sized once, and later calls fetch its
            // holder from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_xl_dh, parent, false);
                holder.title = (TextView) convertView.findViewById(R.id.item_xl_dh_title);
                holder.icon = (ImageView) convertView.findViewById(R.id.item_xl_dh_img);
                convertView.setTag(holder);

                // 让这个View支持自动布局
                AutoUtils.autoSize(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            BeanXlDh.data bd = dList.get(position);
            holder.title.setText(bd.title);
            Glide
                    .with(context)
                    .load(bd.icon)
                    .into(holder.icon);
            return convertView;
        }

        class ViewHolder {
            TextView title;
            ImageView icon;

        }

    }

    /**
     * Fetches the menu entries. On status 200 it shows the menu trigger and replaces dList;
     * otherwise it toasts the server's desc. Parse failures are only logged.
     */
    private void GetXlMenu() {
        PostRequest xLmenu = OkGo.<String>post(UrlStrings.getUrl(1035)).tag(this);
        xLmenu
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanXlDh bx = gson.fromJson(response.body(), BeanXlDh.class);
                            if (bx.status.code == 200) {
                                linRightBar.setVisibility(View.VISIBLE);
                                dList.clear();
                                dList.addAll(bx.data);
                                // 菜单适配器在弹窗首次打开时才创建
                                if (xAdapter != null) {
                                    xAdapter.notifyDataSetChanged();
                                }
                            } else {
                                VdsAgent.showToast(Toast.makeText(XlCommunityActivity.this, bx.status.desc, Toast.LENGTH_SHORT));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        VdsAgent.showToast(Toast.makeText(XlCommunityActivity.this, "网络不给力", Toast.LENGTH_SHORT));

                    }

                    /**
                     * 缓存成功的回调
                     */
                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // Only the first cached menu response is used; later cache deliveries are
                        // ignored.
                        if (!isInitCache1){
                            isInitCache1=true;
                            onSuccess(response);
                        }
                    }
                });

    }

    /**
     * Steps page back by one only when the failed page is above 1 and is still the latest
     * requested. For example, failedPage 3 with page 3 gives 2, while failedPage 3 with page 4 (a
     * newer request already sent) or failedPage 1 leaves page alone.
     */
    private void rollBackPage(int failedPage) {
        if (failedPage > 1 && page == failedPage) {
            page = failedPage - 1;
        }
    }

    /**
     * The parameter shadows the field, so the callbacks below see the page this request was for,
     * not the current counter.
     */
    private void GetXlList(final int page) {
        PostRequest xLmenu = OkGo.<String>post(UrlStrings.getUrl(1036)).tag(this);
        xLmenu.params("page", page)
                .params("auth_cookie", auth_cookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//先请求网络，失败加载缓存数据
                .cacheKey("APP_XL_LIST")//自定义缓存数据key
                .execute(new StringCallback() {


                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        // Both spinners stop before parsing, so they end even when the body cannot
                        // be parsed.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        Gson gson = new Gson();
                        try {
                            BeanXlList bxl = gson.fromJson(response.body(), BeanXlList.class);
                            if (bxl.status.code == 200) {
                                // Appends even on page 1, which is why refresh clears lList first;
                                // an empty page still switches to the content view.
                                lList.addAll(bxl.data);
                                mStateLayout.setState(0);
                                lAdapter.notifyDataSetChanged();
                            } else {
                                // A non-200 status keeps the current view state and undoes this
                                // page's increment.
                                VdsAgent.showToast(Toast.makeText(XlCommunityActivity.this, bxl.status.desc, Toast.LENGTH_SHORT));
                                rollBackPage(page);
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged: page is not rolled back and the
                            // state view stays as it was, for example still loading on first open.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failure with no cached list shows the error view while no rows are
                        // shown; its NoNetView retries.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        if (lList.isEmpty()) mStateLayout.setState(2);
                        VdsAgent.showToast(Toast.makeText(XlCommunityActivity.this, "网络不给力", Toast.LENGTH_SHORT));
                        rollBackPage(page);
                    }

                    /**
                     * 缓存成功的回调
                     */
                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // Only the first cached list for page 1 is passed on. onSuccess then
                        // appends it to lList like a network page.
                        if (!isInitCache2 && page == 1){
                            isInitCache2=true;
                            onSuccess(response);
                        } else {
                            // Any other cache delivery is handled like a failure: the spinners
                            // stop and the page increment is undone.
                            refreshLayout.finishRefreshing();
                            refreshLayout.finishLoadmore();
                            rollBackPage(page);
                        }
                    }
                });

    }


}
