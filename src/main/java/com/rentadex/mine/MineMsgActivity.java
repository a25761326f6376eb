/*
 * Shows one of three paged account records, chosen by the "type" extra: credit points (0), coin
 * balance (1) or, for any other value, experience. onCreate reads the saved auth_cookie from the
 * "loginMsg" MMKV store and labels the header in initView. It then calls the matching Get*List for
 * page 1; the retry image and the refresh listener repeat that same three-way dispatch. Each
 * request posts auth_cookie and page, appends the parsed rows to one of three lists also held by
 * MsgAdapter, and switches the StateLayout between content, empty and error. The experience view
 * also fills a level line, a progress bar and a medal grid backed by XzAdapter.
 */
package com.rentadex.Mine;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.mine.adapter.MsgAdapter;
import com.rentadex.mine.bean.BeanMineMsg;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.common.view.CustonListView;
import com.rentadex.view.NoScrollGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MineMsgActivity extends BaseActivity implements View.OnClickListener {

    private StateLayout mStateLayout;
    /**
     * Fixed for the activity's life; it selects the endpoint, the header labels and which of the
     * three lists grows, and it is also handed to MsgAdapter.
     */
    private int type;
    /**
     * These three list objects are given to MsgAdapter at construction and are afterwards only
     * cleared or appended, never reassigned, so the adapter and this class share the same
     * instances.
     */
    private ArrayList<BeanMineMsg.data.cnlist> cnlist = new ArrayList<>();
    private ArrayList<BeanMineMsg.data.credit> credit = new ArrayList<>();
    private ArrayList<BeanMineMsg.data.exp_list> elist = new ArrayList<>();
    private CustonListView mListView;
    private MsgAdapter mAdapter;
    private String auth_cookie;
    private TextView txtUnitName, txtBarName, txtTypeName, txtBarValue,
            txtNextLv, txtNowLv, txtNeedExp, txtStyle;
    private TextView txtRight;
    private String titleText;
    private ImageView back;
    private TextView title;
    private ImageView ivRight;
    private LinearLayout linRight;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * One-based page number sent as the "page" parameter; load-more raises it before requesting,
     * while retry and refresh set it back to 1.
     */
    private int page = 1;
    private ProgressBar bar;
    private NoScrollGridView gridView;
    private XzAdapter xAdapter;
    /**
     * Medal image URLs from the latest experience response, one per grid cell.
     */
    private String[] strArr;
    private CircleImageView tx;
    private RelativeLayout rlXz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_msg);
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout = (StateLayout) findViewById(R.id.msg_layout_state);
        SharedPreferences read = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        // An empty string is used when no login is stored, and it is still posted with every
        // request.
        auth_cookie = read.getString("auth_cookie", "");

        // The launching intent must carry extras; Bundle.getInt returns 0 for a missing "type",
        // which selects the credit view.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type"); //0学分 1乐币 2经验
        titleText = bundle.getString("tt");
        initView();

        // Any type other than 0 or 1 takes the experience branch here and at every later dispatch.
        if (type == 0) {
            GetPointList(page); //学分
        } else if (type == 1) {
            GetCoinList(page);  //乐币
        } else {
            GetExpList(page);   //经验
        }

    }

    private void initView() {

        // Binds the layout's four child views to StateLayout states; starting in state 3 keeps the
        // loading view up until the first response sets content, empty or error.
        mStateLayout.setContentViewResId(R.id.msg_contant)
                .setErrorViewResId(R.id.msg_error)
                .setEmptyViewResId(R.id.msg_empty)
                .setLoadingViewResId(R.id.msg_loading)
                .initWithState(3); //加载中
        //错误视图
        ImageView NoNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        // The success handlers append, so retry clears all lists first to avoid duplicates. It
        // resets the page to 1 before requesting.
        NoNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3); //加载中
                page = 1;
                credit.clear();
                cnlist.clear();
                elist.clear(); //清除数据
                //访问网络
                if (type == 0) {
                    GetPointList(page); //学分
                } else if (type == 1) {
                    GetCoinList(page);  //乐币
                } else {
                    GetExpList(page);   //经验
                }
            }
        });

        // Header views shared by all three types; the branch below decides their text.
        txtStyle = (TextView) findViewById(R.id.textView40);
        txtUnitName = (TextView) findViewById(R.id.unit_name);
        txtBarName = (TextView) findViewById(R.id.msg_bar_type_name);
        txtNowLv = (TextView) findViewById(R.id.now_lv);
        txtNextLv = (TextView) findViewById(R.id.next_lv);
        txtNeedExp = (TextView) findViewById(R.id.need_exp);
        txtTypeName = (TextView) findViewById(R.id.msg_type_name);
        txtBarValue = (TextView) findViewById(R.id.msg_value);
        rlXz = (RelativeLayout) findViewById(R.id.xz_layout);
        gridView = (NoScrollGridView) findViewById(R.id.xz_gridview);
        bar = (ProgressBar) findViewById(R.id.progressBar2);
        tx = (CircleImageView) findViewById(R.id.msg_tx);

        // Only the experience type shows the medal area rlXz; the other two hide it.
        if (type == 0) {
            //学分
            txtUnitName.setText("单元名称");
            txtBarName.setText("我的学分");
            txtTypeName.setText("学分记录");
            txtStyle.setText("学分");
            rlXz.setVisibility(View.GONE);
        } else if (type == 1) {
            //乐币
            txtUnitName.setText("类型");
            txtBarName.setText("我的乐币");
            txtTypeName.setText("乐币记录");
            txtStyle.setText("乐币");
            rlXz.setVisibility(View.GONE);
        } else {
            //经验
            txtBarName.setText("我的经验值");
            txtUnitName.setText("类型");
            txtTypeName.setText("经验值记录");
            txtStyle.setText("经验");
            rlXz.setVisibility(View.VISIBLE);

        }
        title = (TextView) findViewById(R.id.base_title);
        title.setText(titleText);

        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);

        txtRight = (TextView) findViewById(R.id.title_refer_text);
        txtRight.setText("全国排行榜");
        linRight = (LinearLayout) findViewById(R.id.title_refer_layout);
        linRight.setVisibility(View.GONE);
        linRight.setOnClickListener(this);

        mListView = (CustonListView) findViewById(R.id.msg_listView);
        // The adapter receives all three lists plus type and is notified after each append in the
        // Get*List callbacks.
        mAdapter = new MsgAdapter(this, type, credit, cnlist, elist);
        mListView.setAdapter(mAdapter);

        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.msg_refreshLayout);
        // Pull-down is turned off and load-more is on, so the user reaches later pages through the
        // footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(true);
        SinaRefreshView header = new SinaRefreshView(this);
        refreshLayout.setHeaderView(header);
        header.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView footer = new LoadingView(this);
        refreshLayout.setBottomView(footer);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                cnlist.clear();
                credit.clear();
                elist.clear(); //清除数据
                //访问网络
                if (type == 0) {
                    GetPointList(page); //学分
                } else if (type == 1) {
                    GetCoinList(page);  //乐币
                } else {
                    GetExpList(page);   //经验
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request, so after the first load (page 1) the first
                // load-more asks for page 2.
                page++;
                if (type == 0) {
                    GetPointList(page); //学分
                } else if (type == 1) {
                    GetCoinList(page);  //乐币
                } else {
                    GetExpList(page);   //经验
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        // Only base_back has a case; clicks on any other registered view fall through to default.
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unregisters from ActivityUtil and plays the same slide-right transition as the back
        // button.
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * 1101  取得用户我的乐币信息
     */
    private void GetCoinList(int page) {
        // Request 1101 for the coin record; the tag ties the request to this activity in OkGo.
        OkGo.<String>post(UrlStrings.getUrl(1101))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        // Both indicators are stopped on every response, since the same callback
                        // serves refresh and load-more.
                        refreshLayout.finishRefreshing(); //刷新
                        refreshLayout.finishLoadmore(); //加载更多
                        Gson gson = new Gson();         //GSON封装解析
                        try {
                            BeanMineMsg bmm = gson.fromJson(response.body(), BeanMineMsg.class);
                            // Only status code 200 fills the view; any other code shows the empty
                            // state, and unlike 1102 and 1103 no toast is shown.
                            if (bmm.status.code == 200) {
                                // Header value and avatar come from data.mycoin and are rewritten
                                // on every page.
                                txtBarValue.setText(bmm.data.mycoin.lexue_coin);
                                Glide.with(MineMsgActivity.this).load(bmm.data.mycoin.tx).into(tx);
                                cnlist.addAll(bmm.data.cnlist);
                                // The size is checked after appending, so the empty state appears
                                // only when no page so far had rows; e.g. 10 rows from page 1 plus
                                // 0 from page 2 leaves size 10 and keeps the content state.
                                if (cnlist.size() == 0) {
                                    mStateLayout.setState(1); //无数据
                                } else {
                                    mStateLayout.setState(0); //数据完成
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mStateLayout.setState(1); //无数据
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mStateLayout.setState(2); //失败
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefreshing(); //刷新
                        refreshLayout.finishLoadmore(); //加载更多
                        mStateLayout.setState(2); //失败
                    }
                });
    }

    /**
     * 1102  取得用户学分信息
     */
    private void GetPointList(int page) {
        // Request 1102 for the credit record; same flow as GetCoinList but reads data.myrank,
        // appends to credit, and toasts status.desc when the code is not 200.
        OkGo.<String>post(UrlStrings.getUrl(1102))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        refreshLayout.finishRefreshing(); //刷新
                        refreshLayout.finishLoadmore(); //加载更多
                        Gson gson = new Gson();         //GSON封装解析
                        try {
                            BeanMineMsg bmm = gson.fromJson(response.body(), BeanMineMsg.class);
                            if (bmm.status.code == 200) {
                                // Point value and avatar come from data.myrank and are reset on
                                // each page.
                                txtBarValue.setText(bmm.data.myrank.point);
                                Glide.with(MineMsgActivity.this).load(bmm.data.myrank.tx).into(tx);
                                credit.addAll(bmm.data.credit);
                                if (credit.size() == 0) {
                                    mStateLayout.setState(1); //无数据
                                } else {
                                    mStateLayout.setState(0); //数据完成
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mStateLayout.setState(1); //无数据
                                Toast.makeText(MineMsgActivity.this, bmm.status.desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mStateLayout.setState(2); //失败
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefreshing(); //刷新完成
                        refreshLayout.finishLoadmore(); //加载更多
                        mStateLayout.setState(2); //失败
                    }
                });

    }

    /**
     * 1103  取得用户经验信息
     */
    private void GetExpList(int page) {
        // Request 1103 for the experience record; besides the rows it fills the level text,
        // progress bar and medal grid from data.myexp.
        OkGo.<String>post(UrlStrings.getUrl(1103))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        refreshLayout.finishRefreshing(); //刷新
                        refreshLayout.finishLoadmore(); //加载更多
                        Gson gson = new Gson();         //GSON封装解析
                        try {
                            BeanMineMsg bmm = gson.fromJson(response.body(), BeanMineMsg.class);
                            if (bmm.status.code == 200) {
                                txtBarValue.setText(bmm.data.myexp.exp);
                                Glide.with(MineMsgActivity.this).load(bmm.data.myexp.tx).into(tx);
                                // The parentheses on the next line make ep_grade + 1 an arithmetic
                                // sum; for grade 3 the lines read "Lv3" and "Lv4", whereas without
                                // them concatenation would give "Lv31".
                                txtNowLv.setText("Lv" + bmm.data.myexp.ep_grade);   //等级
                                txtNextLv.setText("Lv" + (bmm.data.myexp.ep_grade + 1));   //等级
                                //还差多少经验值
                                String str = "升级还需要" + "<font color=\"#FF7A32\">" + bmm.data.myexp.need_exp + "</font>" + "经验";
                                // Html.fromHtml renders the font tag, so only the need_exp number
                                // is colored and the surrounding text keeps the view's color.
                                txtNeedExp.setText(Html.fromHtml(str));
                                // exp_bar is read as a percentage against a fixed maximum of 100,
                                // so 65 fills about two thirds of the bar.
                                bar.setMax(100);
                                bar.setProgress(bmm.data.myexp.exp_bar);
                                //勋章列表
                                String strXz = bmm.data.myexp.medal;
                                // The medal field is a ":::"-separated list of image URLs; "a:::b"
                                // yields two cells, and an empty string hides the grid instead of
                                // building an adapter.
                                strArr = strXz.split(":::");
                                if (strXz.equals("")) {
                                    gridView.setVisibility(View.GONE); //勋章
                                } else {
                                    // A new adapter is built for each page's response, replacing
                                    // the grid's earlier one.
                                    xAdapter = new XzAdapter(MineMsgActivity.this, strArr);
                                    gridView.setAdapter(xAdapter);
                                }
                                // Rows append to elist, and the empty/content choice below uses
                                // the total, the same rule as the coin and credit lists.
                                elist.addAll(bmm.data.exp_list);
                                if (elist.size() == 0) {
                                    mStateLayout.setState(1); //无数据
                                } else {
                                    mStateLayout.setState(0); //数据完成
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mStateLayout.setState(1); //无数据
                                Toast.makeText(MineMsgActivity.this, bmm.status.desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mStateLayout.setState(2); //失败
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefreshing(); //刷新完成
                        refreshLayout.finishLoadmore(); //加载更多
                        mStateLayout.setState(2); //失败
                    }
                });
    }

    /**
     * 勋章适配器
     */
    public class XzAdapter extends BaseAdapter {
        private LayoutInflater mInflater = null;
        private Context context;
        private String[] strArr;

        public XzAdapter(Context context, String[] strArr) {
            super();
            this.context = context;
            this.mInflater = LayoutInflater.from(context);
            this.strArr = strArr; //勋章图片地址
        }

        @Override
        public int getCount() {
            // One cell per URL in the array given at construction.
            return strArr.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the URL; getView reads strArr directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 自定义视图
            ViewHolder holder;
            // Inflates item_xz only when no recycled view is offered; otherwise the holder stored
            // in the tag supplies the ImageView without another findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                // 获取item布局文件的视图
                convertView = mInflater.inflate(R.layout.item_xz, null);
                // 获取控件对象
                holder.xz = (ImageView) convertView.findViewById(R.id.item_xz_img);
                // 设置控件集到convertView
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            //加载图片
            Glide.with(context).load(strArr[position]).into(holder.xz);
            // 设置布局显示的内容
            return convertView;
        }

        class ViewHolder {
            ImageView xz;
        }
    }
}
