/*
 * Fragment showing a recommendation list under an auto-playing image banner, with a drop-down
 * grade picker in its title bar. onCreateView reads the saved auth cookie, builds the views, then
 * starts three independent requests: the recommendation list for the global grade id G.gd_id, the
 * banner entries and the grade groups. Picking a grade or the all-grades header writes G.gd_id,
 * clears the list and requests it again, so G.gd_id is the state shared between the picker, the
 * list and other screens. A StateLayout switches the page between loading, content, empty and
 * error as replies arrive.
 */
package com.rentadex.ChooseClass;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kevin.wraprecyclerview.BaseRecyclerAdapter;
import com.kevin.wraprecyclerview.WrapRecyclerView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.chooseclass.adapter.ChooseTopTwoAdapter;
import com.rentadex.ChooseClass.Adapter.TjForYouAdapter;
import com.rentadex.chooseclass.bean.BeanChooseGrade;
import com.rentadex.chooseclass.bean.BeanLiveLb;
import com.rentadex.chooseclass.bean.BeanTj;
import com.rentadex.G;
import com.rentadex.Mine.MineDataActivity;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.Study.PublicDetailActivity;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.RecyclerItemClickListener;
import com.rentadex.utils.SpaceItemDecoration;
import com.rentadex.view.NoScrollGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TjForYouFragment extends Fragment implements XBanner.XBannerAdapter, View.OnClickListener {
    /**
     * Same instance handed to mAdapter, so changes show after notifyDataSetChanged. getTjList
     * appends with addAll, so every caller clears this list first or the old rows would appear
     * twice.
     */
    private LinkedList<BeanTj.data.list> list;
    /**
     * Grade groups filled by GetGradeList and handed to each ChooseTopOneAdapter built when the
     * popup opens; one row per group.
     */
    private LinkedList<BeanChooseGrade.data> dlist;
    private TextView EmptyText;
    private TextView EmptyBtn;
    private ImageView EmptyView;
    private StateLayout mStateLayout;
    private TextView txtTopQb;
    /**
     * Grid adapter of the most recently bound popup row; null until a popup row has been bound,
     * hence the null check in onClick.
     */
    private ChooseTopTwoAdapter twoAdapter;
    /**
     * Banner image URLs appended in lList order, so one banner position indexes both lists.
     */
    private List<String> imgesUrl;
    private PopupWindow popupWindow;
    private ImageView titleJt;
    private TextView title;
    private ChooseTopOneAdapter cAdapter;
    private ImageView back;
    private ArrayList<BeanLiveLb.list> lList;
    /**
     * Read once in onCreateView; empty string when no login was stored.
     */
    private String auth_cookie;
    private WrapRecyclerView mRecyclerView;
    private View view;
    private TjForYouAdapter mAdapter;
    private XBanner mBannerNet;
    private TwinklingRefreshLayout refreshLayout;

    /**
     * The collections are created here rather than in onCreateView, so they outlive a recreated
     * view and must be cleared explicitly before reuse.
     */
    public TjForYouFragment() {
        list = new LinkedList<BeanTj.data.list>();
        dlist = new LinkedList<BeanChooseGrade.data>();
        lList = new ArrayList<BeanLiveLb.list>();
    }

    /**
     * Only calls super; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_tj_for_you, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.tj_for_you_layout_state);
        // Read before the requests below, which send it as a parameter.
        auth_cookie = getActivity().getSharedPreferences("loginMsg", Context.MODE_PRIVATE).getString("auth_cookie", "");
        // Must run before the requests, since their callbacks use refreshLayout, mStateLayout,
        // mBannerNet and the empty-state views created here.
        initView();
        // The list instance survives view recreation, so stale rows are dropped before the first
        // load.
        list.clear();
        getTjList(G.gd_id);
        GetLbList();
        GetGradeList();
        return view;

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        titleJt = (ImageView) view.findViewById(R.id.live_put_up);
        // The arrow and the title both route to onClick, which opens the grade popup anchored
        // under the title.
        titleJt.setOnClickListener(TjForYouFragment.this);

        back = (ImageView) view.findViewById(R.id.live_back);
        // INVISIBLE rather than GONE, so the back button keeps its space in the title bar.
        back.setVisibility(View.INVISIBLE);

        // state 3: loading
        mStateLayout.setContentViewResId(R.id.tj_for_you_refreshLayout)
                .setErrorViewResId(R.id.tj_for_you_error)
                .setEmptyViewResId(R.id.tj_for_you_empty)
                .setLoadingViewResId(R.id.tj_for_you_loading)
                .initWithState(3);

        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        // Retry only reloads the recommendation list; banner and grade requests are not repeated.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);
                getTjList(G.gd_id);
            }
        });
        EmptyView = (ImageView) mStateLayout.findViewById(R.id.EmptyView);
        EmptyText = (TextView) mStateLayout.findViewById(R.id.textView38);
        EmptyBtn = (TextView) mStateLayout.findViewById(R.id.no_data_btn);

        mRecyclerView = (WrapRecyclerView) view.findViewById(R.id.tj_rView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Header is added before the adapter is set, so the banner occupies adapter position 0 and
        // item clicks subtract one.
        addHeaderView();

        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.x20);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, spacingInPixels, 0, 0));
        mAdapter = new TjForYouAdapter(getActivity(), list);
        // Routes a tapped row by its ctype. Example: tapping position 3 reads list index 2; if
        // that item has ctype 1 and can_enter it opens ChooseDetailActivity with type 0, ctype 1
        // without can_enter opens ChooseAutoListActivity, ctype 2 opens ChooseDetailActivity with
        // type 1, and any other ctype opens PublicDetailActivity.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position 0 is the banner header
                if (position != 0) {
                    BeanTj.data.list bdl = list.get(position - 1);
                    Bundle bundle = new Bundle();
                    if (bdl.ctype == 1) {

                        if (bdl.can_enter) {
                            bundle.putString("gs_id", bdl.gs_id);
                            bundle.putInt("type", 0);
                            // Only this branch writes the global G.dg_url before starting the
                            // activity; the other branches leave its previous value.
                            G.dg_url = bdl.jump_url;
                            ActivityTools.goNextActivity(getActivity(), ChooseDetailActivity.class, bundle);
                        } else {
                            bundle.putString("ctg_id", bdl.ctg_id);
                            bundle.putString("tt", bdl.gt_title);
                            // title is read at click time, by which point initView has assigned it
                            // further down.
                            bundle.putString("top_title", title.getText().toString());
                            ActivityTools.goNextActivity(getActivity(), ChooseAutoListActivity.class, bundle);
                        }
                    } else if (bdl.ctype == 2) {
                        bundle.putString("gs_id", bdl.gs_id);
                        bundle.putInt("type", 1);
                        ActivityTools.goNextActivity(getActivity(), ChooseDetailActivity.class, bundle);
                    } else {
                        bundle.putString("sa_id", bdl.sa_id);
                        bundle.putString("tt", bdl.gs_name);
                        ActivityTools.goNextActivity(getActivity(), PublicDetailActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        mRecyclerView.setAdapter(mAdapter);
        title = (TextView) view.findViewById(R.id.live_title);
        title.setText("全部年级");
        title.setOnClickListener(TjForYouFragment.this);

        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.tj_for_you_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh only; the footer view is still installed but load-more stays off.
        refreshLayout.setEnableLoadmore(false);

        SinaRefreshView header=new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        header.setTextColor(getResources().getColor(R.color.xb_text_black));

        LoadingView footer=new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);
        // A pull clears the list and reloads it for the current G.gd_id; both getTjList callbacks
        // call finishRefreshing so the header closes.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                list.clear();
                getTjList(G.gd_id);
            }
        });

    }

    private void addHeaderView() {
        // Inflated with a null root, so the header's root layout params are not taken from any
        // parent.
        FrameLayout layout1 = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.choose_header, null);
        mBannerNet = (XBanner) layout1.findViewById(R.id.banner_1);
        mBannerNet.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
                // The banner position indexes lList, whose order matches imgesUrl.
                BeanLiveLb.list bl = lList.get(position);
                // Links that are null, "#" or empty do nothing; for_app entries open the in-app
                // detail by sa_id, others open the link in a web view.
                if ((bl.link != null) && (!bl.link.equals("#")) && (!bl.link.equals(""))) {
                    if (bl.for_app) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", bl.title);
                        bundle.putString("sa_id", bl.sa_id);
                        bundle.putInt("type", 0);
                        ActivityTools.goNextActivity(getActivity(), PublicDetailActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "详情");
                        bundle.putString("url", bl.link);
                        ActivityTools.goNextActivity(getActivity(), PublicWebViewActivity.class, bundle);
                    }
                }
            }
        });
        mRecyclerView.addHeaderView(layout1);
        // Created here, so addHeaderView must run before the banner reply arrives and before
        // XBanner calls loadBanner.
        imgesUrl = new ArrayList<String>();
    }

    /**
     * 获取推荐列表
     *
     * @param gdId grade id, 0 for all grades
     */
    private void getTjList(int gdId) {
        // GET carrying the cookie and grade id; tagged with the fragment so OkGo can cancel its
        // requests by tag.
        OkGo.<String>get(UrlStrings.getUrl(1078)).tag(this)
                .params("auth_cookie", auth_cookie)
                .params("gd_id", gdId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        Log.i("ddd", response.body());
                        // Called first so the pull header closes whether or not parsing succeeds.
                        refreshLayout.finishRefreshing();
                        Gson gson = new Gson();
                        try {
                            BeanTj bt = gson.fromJson(response.body(), BeanTj.class);
                            if (bt.status.code == 200) {
                                // Appends; callers have already cleared the list.
                                list.addAll(bt.data.list);
                                // Checked after appending, so the empty state means the reply
                                // itself held no items.
                                if (list.size() == 0) {
                                    // state 1: empty
                                    mStateLayout.setState(1);
                                    EmptyView.setImageResource(R.drawable.no_data);
                                    EmptyText.setText("很遗憾，小乐未能找到数据\n 去其他地方看看吧");
                                    EmptyBtn.setVisibility(View.GONE);
                                } else {
                                    // state 0: content
                                    mStateLayout.setState(0);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mStateLayout.setState(1);
                                EmptyView.setImageResource(R.drawable.no_grade);
                                EmptyText.setText("小乐还不知道你属于哪个年级呢？\n请先告诉小乐你的年级哦~");
                                EmptyBtn.setVisibility(View.VISIBLE);
                                EmptyBtn.setText("告诉小乐");
                                // The listener is replaced on each such reply rather than stacked.
                                EmptyBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityTools.goNextActivity(getActivity(), MineDataActivity.class);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // state 2: error
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network failure also stops the refresh header; the NoNetView image in
                        // the error view retries.
                        refreshLayout.finishRefreshing();
                        mStateLayout.setState(2);
                    }
                });
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // XBanner calls this for each page; the position indexes imgesUrl and the placeholder
        // shows until Glide finishes.
        Glide.with(this).load(imgesUrl.get(position)).placeholder(R.drawable.banner_default).into((ImageView) view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mBannerNet is created in onCreateView, which runs before onResume; autoplay pauses again
        // in onStop.
        mBannerNet.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBannerNet.stopAutoPlay();
    }

    /**
     * 轮播图数据获取
     */
    private void GetLbList() {
        // Cache mode FIRST_CACHE_THEN_REQUEST; unlike GetGradeList, this callback does not
        // override onCacheSuccess.
        OkGo.<String>post(UrlStrings.getUrl(1099)).tag(this)
                .params("auth_cookie", auth_cookie)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey("APP_LIVE_LUNBO_LIST")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        Log.i("ddd", response.body());
                        // Shown before parsing and hidden again on a non-200 status, an exception
                        // or a network error.
                        mBannerNet.setVisibility(View.VISIBLE);
                        Gson gson = new Gson();
                        try {
                            BeanLiveLb bxl = gson.fromJson(response.body(), BeanLiveLb.class);
                            if (bxl.status.code == 200) {
                                lList.clear();
                                lList.addAll(bxl.list);
                                for (int i = 0; i < lList.size(); i++) {
                                    imgesUrl.add(lList.get(i).img);
                                }
                                // Null is passed as the tips list; registering this fragment as
                                // the XBanner adapter makes XBanner call loadBanner per page.
                                mBannerNet.setData(imgesUrl, null);
                                mBannerNet.setmAdapter(TjForYouFragment.this);
                            } else {
                                mBannerNet.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            mBannerNet.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mBannerNet.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * @param list_first the view the popup drops down from
     */
    private void showPopupWindow(View list_first) {
        // The popup is rebuilt on every open: new adapter over dlist, new header and footer, and
        // txtTopQb is reassigned to the latest header.
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_choose_top, null);
        WrapRecyclerView wrapRecyclerView = (WrapRecyclerView) contentView.findViewById(R.id.top_rView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        wrapRecyclerView.setLayoutManager(layoutManager);
        FrameLayout layout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.choose_top_header, null);
        txtTopQb = (TextView) layout.findViewById(R.id.quanbu);
        // The all-grades header and the collapse footer both route to onClick, by ids quanbu and
        // shouqi_layout.
        txtTopQb.setOnClickListener(TjForYouFragment.this);
        wrapRecyclerView.addHeaderView(layout);
        FrameLayout layout1 = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.choose_top_footer, null);
        RelativeLayout rlSq = (RelativeLayout) layout1.findViewById(R.id.shouqi_layout);
        rlSq.setOnClickListener(TjForYouFragment.this);
        wrapRecyclerView.addFooterView(layout1);
        cAdapter = new ChooseTopOneAdapter(getActivity(), dlist);
        wrapRecyclerView.setAdapter(cAdapter);
        // Focusable, and given a background drawable below, so outside touches and the back key
        // dismiss it.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets touches reach the popup's own views instead of being
                // consumed here.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.circular_white1));
        // Dismissal by any route restores the down arrow that onClick swapped to the up arrow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                titleJt.setImageResource(R.drawable.live_bar_put_down);
            }
        });
        popupWindow.showAsDropDown(list_first);

    }

    /**
     * 年级列表
     *
     */
    private void GetGradeList() {
        // No cookie is sent. onCacheSuccess forwards to onSuccess, so onSuccess can run twice,
        // once with the cached body and once with the network body; clearing dlist first keeps
        // groups from doubling.
        OkGo.<String>post(UrlStrings.getUrl(1136)).tag(this)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey("APP_LIVE_LUNBO_LIST")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanChooseGrade bcg = gson.fromJson(response.body(), BeanChooseGrade.class);
                            if (bcg.status.code == 200) {
                                dlist.clear();
                                dlist.addAll(bcg.data);
                                // Refreshes the popup adapter, which reads dlist directly.
                                cAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {

                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        onSuccess(response);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_put_up:
                // Both the arrow and the title anchor the popup under the title view.
                showPopupWindow(title);
                titleJt.setImageResource(R.drawable.live_bar_put_up);
                break;
            case R.id.live_title:
                showPopupWindow(v);
                titleJt.setImageResource(R.drawable.live_bar_put_up);
                break;
            // The all-grades header clears the grid selection with -1, resets the global G.gd_id
            // to 0, reloads the whole list and restores the default title.
            case R.id.quanbu:
                if (twoAdapter != null) {
                    twoAdapter.setSelectItem(-1);
                }
                G.gd_id = 0;
                list.clear();
                getTjList(G.gd_id);
                title.setText("全部年级");
                popupWindow.dismiss();
                // txtTopQb still refers to the header of the popup just dismissed.
                txtTopQb.setBackgroundResource(R.drawable.frame_orange2);
                txtTopQb.setTextColor(getResources().getColor(R.color.xb_lexue_orange));
                break;
            case R.id.shouqi_layout:
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Holder for one popup row: a grade group's title and a non-scrolling grid of its grades.
     */
    public static class AutoViewHolder extends RecyclerView.ViewHolder {
        public NoScrollGridView gridview;
        public TextView title;

        public AutoViewHolder(View itemView) {
            super(itemView);
            gridview = (NoScrollGridView) itemView.findViewById(R.id.gridview_top);
            title = (TextView) itemView.findViewById(R.id.top_title);
        }
    }

    /**
     * Non-static so rows can reach fragment state: twoAdapter, txtTopQb, popupWindow, list and
     * title.
     */
    public class ChooseTopOneAdapter extends BaseRecyclerAdapter<BeanChooseGrade.data, RecyclerView.ViewHolder> {
        private LayoutInflater mLayoutInflater;

        /**
         * Takes a raw LinkedList, which is why items are cast when bound.
         */
        public ChooseTopOneAdapter(Context mContext, LinkedList mItemLists) {
            super(mContext, mItemLists);
            this.mLayoutInflater = LayoutInflater.from(mContext);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AutoViewHolder(mLayoutInflater.inflate(R.layout.item_choose_top, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Rescales the row's views through AutoUtils before binding.
            AutoUtils.autoSize(holder.itemView);
            final BeanChooseGrade.data bdl = (BeanChooseGrade.data) mItemLists.get(position);

            // A new grid adapter is created on every bind and stored in the shared field.
            twoAdapter = new ChooseTopTwoAdapter(mContext, bdl.list);
            ((AutoViewHolder) holder).gridview.setAdapter(twoAdapter);
            // setSelectItem receives the grade id itself, not a grid position. Example: G.gd_id 5
            // selects id 5 and styles the all-grades header gray; G.gd_id 0 styles it orange.
            if (G.gd_id != 0) {
                twoAdapter.setSelectItem(G.gd_id);
                txtTopQb.setBackgroundResource(R.drawable.frame_gray1);
                txtTopQb.setTextColor(mContext.getResources().getColor(R.color.xb_text_black3));
            } else {
                txtTopQb.setBackgroundResource(R.drawable.frame_orange2);
                txtTopQb.setTextColor(mContext.getResources().getColor(R.color.xb_lexue_orange));
            }
            ((AutoViewHolder) holder).gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The global is written before getTjList reads it, then the list is cleared
                    // and reloaded and the title shows the chosen grade's title.
                    G.gd_id = bdl.list.get(position).gd_id;
                    twoAdapter.setSelectItem(G.gd_id);
                    twoAdapter.notifyDataSetChanged();
                    popupWindow.dismiss();
                    list.clear();
                    getTjList(G.gd_id);
                    title.setText(bdl.list.get(position).title);
                }
            });
            ((AutoViewHolder) holder).title.setText(bdl.title);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
