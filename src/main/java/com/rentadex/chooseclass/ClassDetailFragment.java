/*
 * Shows one course's detail page in a lazily loaded fragment. On the first visible load it
 * requests the combo list and the course detail from the server, fills the title, price, coupon
 * and follow views, and loads the course description into a WebView. Tapping a grid type,
 * confirming a textbook or tapping the retry image requests again with the chosen ids, which are
 * written back to G fields and reused by later requests. Purchase flows through PopPay: a single
 * purchase at price, or a combo once its versions are complete, ending in GetOrder. The flags
 * G.is_tz and is_df must be set before GetOrder runs, because its parameters and its callback read
 * them.
 */
package com.rentadex.ChooseClass;

import android.content.Context;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.pay.demo.util.GetSign;
import com.google.gson.Gson;
import com.rentadex.chooseclass.adapter.TypeAdapter;
import com.rentadex.chooseclass.adapter.TzAdapter;
import com.rentadex.chooseclass.bean.BeanChooseVersion;
import com.rentadex.chooseclass.bean.BeanClassDetail;
import com.rentadex.chooseclass.bean.BeanOrder;
import com.rentadex.chooseclass.bean.BeanTzList;
import com.rentadex.Find.CentreActivity;
import com.rentadex.G;
import com.rentadex.R;
import com.rentadex.ShareClass;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseLexueFragment;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.SpaceItemDecoration;
import com.rentadex.view.MyDialog;
import com.rentadex.view.NoScrollGridView;
import com.rentadex.view.PopChooseBv;
import com.rentadex.view.PopChooseVersion;
import com.rentadex.view.PopPay;
import com.rentadex.view.PopShare;
import com.rentadex.view.ZoomOutPageTransformer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.m7.imkfsdk.MainActivity;
import com.objectlife.statelayout.StateLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.autolayout.utils.AutoUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;

import net.sourceforge.simcpux.WxPay;

import org.json.JSONObject;

// 课程中选课界面详情fragment
public class ClassDetailFragment extends BaseLexueFragment implements View.OnClickListener {
    /**
     * Inflated root, kept across onCreateView calls so the layout and its data are built only once
     * per fragment instance.
     */
    private View view;
    private int type;
    /**
     * Course id given to newInstance. It is sent to the combo, detail and follow endpoints,
     * appended to the description URL, and passed to sharing and to the coupon screen.
     */
    private String gs_id;
    private ViewPager comboViewPager;
    /**
     * Built over the fragment's own dlist, so changes GetTaozhuangList makes to dlist are what
     * this pager shows.
     */
    private ComboViewPagerAdapter liveAdapter;
    /**
     * Backed by glist, which GetClassDetail refills on each successful response.
     */
    private TypeAdapter tAdapter;
    private NoScrollGridView noGridview;
    /**
     * Loading dialog. Each request that is preceded by show() dismisses it in both its success and
     * its error callbacks, but only while the activity is alive and not finishing.
     */
    private MyDialog myDialog;
    private WebView web;
    private TextView txtCdTitle;
    private TextView txtCdBb;
    private RelativeLayout rlBb;
    private RelativeLayout rlTz;
    private LinearLayout llVp;
    private PopChooseBv bPopWin;
    private PopChooseVersion vPopWin;
    private PopPay pPopWin;
    private PopShare pop_share;
    private TextView txtCdTime;
    private TextView txtShopPrice;
    private WxPay wxPay;
    private LinearLayout linZx;
    private LinearLayout linFx;
    private LinearLayout linSc;
    private ImageView ivFx, ivZx, ivSc;
    private TextView txtSc;
    private TextView txtCdYprice;
    private TextView txtCdTzNum;
    private TextView formerPrice;
    private TextView txtCdTag;
    private TextView txtCdCoupon;
    private RelativeLayout rlCdCoupon;
    /**
     * Coupon count from the last successful detail response, forwarded to ChooseCouponActivity.
     */
    private int coupons_num;
    /**
     * Read once from the "loginMsg" preferences when the view is first created, or "" if absent.
     * Every request here sends it.
     */
    private String auth_cookie;
    /**
     * Single-purchase price as text for PopPay. GetClassDetail sets it to cgi_price, and onResume
     * replaces it with cgi_price minus G.yhj_value.
     */
    private String price;
    // 下面这个是判断是否是套装（代表套装  ，例如  ,,  这样是一个套装）
    private String t_cgi_id;
    /**
     * gs_id of the combo whose apply button was tapped. GetOrder uses it in place of gs_id while
     * G.is_tz is true.
     */
    private String t_gs_id;
    /**
     * Number of items in the chosen combo. pop_bm requires the comma-separated id count to equal
     * it.
     */
    private int t_length;
    /**
     * Chosen combo's gs_nprice as text, shown by PopPay for the combo purchase.
     */
    private String tPrice;
    /**
     * Integer price from the last successful detail response; 0 until one arrives.
     */
    private int cgi_price;
    /**
     * Set by pop_df to true and by pop_pay to false just before GetOrder. The order callback reads
     * it to choose between direct payment and DfActivity.
     */
    private boolean is_df;
    /**
     * Becomes true once the view exists. Until then lazyLoad returns without loading.
     */
    private boolean isPrepared;
    /**
     * Set by the first detail response of any kind, so lazyLoad loads at most once. After that,
     * only the retry image and user actions request again.
     */
    private boolean mHasLoadedOnce;
    /**
     * Combo entries, shared by reference with liveAdapter. They are cleared and refilled on each
     * 200 combo response.
     */
    private ArrayList<BeanTzList.data> dlist = new ArrayList<BeanTzList.data>();
    private ArrayList<BeanClassDetail.glist.gitem> glist = new ArrayList<BeanClassDetail.glist.gitem>();
    /**
     * Options from the last GetChooseVersion response, handed to whichever popup that call opens.
     */
    private ArrayList<BeanChooseVersion.gslist> blist = new ArrayList<BeanChooseVersion.gslist>();
    private StateLayout mStateLayout;


    /**
     * Sets the fields directly on the new instance rather than through arguments.
     */
    public static ClassDetailFragment newInstance(int type, String gs_id) {
        ClassDetailFragment fragment = new ClassDetailFragment();
        fragment.type = type;
        fragment.gs_id = gs_id;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call inflates and wires the view, so lazyLoad and initView run from here
        // once per instance.
        if (view == null) {

            view = inflater.inflate(R.layout.fragment_class_detail, container, false);
            myDialog = new MyDialog(getActivity(), R.layout.dialog_loading, R.style.CustomDialogStyle);
            mStateLayout = (StateLayout) view.findViewById(R.id.choose_detail_layout_state);
            auth_cookie = getActivity().getSharedPreferences("loginMsg",
                    Context.MODE_PRIVATE).getString("auth_cookie", "");
            // Must be true before lazyLoad, which returns early otherwise.
            isPrepared = true;
            lazyLoad();
            initView();
        }
        // A cached view may still be attached to its previous container. Detaching it lets the
        // framework add it again instead of throwing IllegalStateException for a child that
        // already has a parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }


    private void initView() {
        // Registers the content, error, empty and loading views, then starts in state 3, the same
        // state the retry click sets before requesting again.
        mStateLayout.setContentViewResId(R.id.main)
                .setErrorViewResId(R.id.choose_detail_error)
                .setEmptyViewResId(R.id.choose_detail_empty)
                .setLoadingViewResId(R.id.choose_detail_loading)
                .initWithState(3);

        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        // Retry requests the full combo list (empty cgi_id) and the detail for the current
        // G.bv_id, then reloads the description page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);
                GetTaozhuangList("");
                GetClassDetail("", G.bv_id);
                web.reload();
            }
        });

        txtSc = (TextView) view.findViewById(R.id.sc_text);
        rlTz = (RelativeLayout) view.findViewById(R.id.tz);
        rlBb = (RelativeLayout) view.findViewById(R.id.textbook_layout);
        llVp = (LinearLayout) view.findViewById(R.id.all_playback_layout);

        ivFx = (ImageView) view.findViewById(R.id.img_share);
        ivSc = (ImageView) view.findViewById(R.id.img_sc);
        ivZx = (ImageView) view.findViewById(R.id.img_zx);

        linFx = (LinearLayout) view.findViewById(R.id.share_layout);
        linSc = (LinearLayout) view.findViewById(R.id.sc_layout);
        linZx = (LinearLayout) view.findViewById(R.id.zx_layout);
        txtShopPrice = (TextView) view.findViewById(R.id.txt_shop_price);

        linFx.setOnClickListener(this);
        linSc.setOnClickListener(this);
        linZx.setOnClickListener(this);
        txtShopPrice.setOnClickListener(this);

        // 套装viewpager
        comboViewPager = (ViewPager) view.findViewById(R.id.class_pager);
        // 套装viewpager的动画
        comboViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Created now, but attached to the pager only when the first 200 combo response arrives.
        liveAdapter = new ComboViewPagerAdapter(getActivity(), dlist);

        noGridview = (NoScrollGridView) view.findViewById(R.id.type_gridview);
        tAdapter = new TypeAdapter(getActivity(), glist);
        // The first type is highlighted before any data exists, so position 0 is selected when the
        // grid first fills.
        tAdapter.setSelectItem(0);
        noGridview.setAdapter(tAdapter);
        noGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // 点击获取当前条目展示的信息
                BeanClassDetail.glist.gitem bgb = glist.get(position);
                // Highlights the tapped type, stores its cgi_id in G.cgi_id for later textbook and
                // order calls, then reloads the combo list and the detail for that type.
                tAdapter.setSelectItem(position);
                tAdapter.notifyDataSetChanged();
                G.cgi_id = bgb.cgi_id;
                GetTaozhuangList(G.cgi_id);
                GetClassDetail(bgb.cgi_id, G.bv_id);
            }
        });
        formerPrice = (TextView) view.findViewById(R.id.class_former_price);
        // Adds the strike-through flag to the original price.
        formerPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        txtCdTitle = (TextView) view.findViewById(R.id.class_name);
        txtCdYprice = (TextView) view.findViewById(R.id.class_now_price);
        txtCdTime = (TextView) view.findViewById(R.id.class_long_time);
        txtCdBb = (TextView) view.findViewById(R.id.class_textbook);
        txtCdCoupon = (TextView) view.findViewById(R.id.discount_coupon);
        rlCdCoupon = (RelativeLayout) view.findViewById(R.id.relativeLayout8);
        rlCdCoupon.setOnClickListener(this);
        txtCdTzNum = (TextView) view.findViewById(R.id.textView11);
        txtCdTag = (TextView) view.findViewById(R.id.class_favorable);
        txtCdTag.setOnClickListener(this);
        web = (WebView) view.findViewById(R.id.homeWeb);
        //加载需要显示的网页
        web.loadUrl("http://www.rentadex.com/mk.php?do=course_desc&gs_id=" + gs_id);

        rlBb.setOnClickListener(this);
    }

    /**
     * 这个函数用于在滑动到这个item的时候执行，用于加载数据
     */
    @Override
    protected void lazyLoad() {
        // Loads only when the view is prepared, the inherited isVisible flag is true, and no
        // detail response has arrived yet.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        // Both calls only enqueue OkGo requests, so this task returns at once and all view updates
        // happen later in their callbacks.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Boolean doInBackground(Void... voids) {

                try {
                    // 获取套装列表
                    GetTaozhuangList("");
                    // 获取课程详情
                    GetClassDetail("", G.bv_id);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }.execute();
    }

    /**
     * 显示选择版本弹窗
     */
    public void showDialog(String cmg_id, int price) {
        // Type 1 opens PopChooseVersion for the combo cmg_id, with an empty cgi_id and the combo
        // price.
        GetChooseVersion("", cmg_id, 1, price);
    }

    /**
     * 显示选择教材弹窗
     */
    public void showBv(String cgi_id) {
        // Type 0 opens PopChooseBv for the given cgi_id. The loading dialog is shown first and is
        // dismissed in the callback.
        myDialog.show();
        GetChooseVersion(cgi_id, "", 0, 0);
    }

    @Override
    public void onClick(View view) {
        // Handles the fragment's own views; popup buttons go to onClickListener instead.
        switch (view.getId()) {
            case R.id.share_layout:
                pop_share = new PopShare(getActivity(), onClickListener);
                // Every popup here is anchored at the bottom of the activity's R.id.main view.
                pop_share.showAtLocation((View) getActivity().findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.sc_layout:          // 收藏
                myDialog.show();
                GetShopSc();
                break;
            case R.id.textbook_layout:        // 教材
                showBv(G.cgi_id);
                break;
            case R.id.zx_layout:              // 咨询
                ActivityTools.goNextActivity(getActivity(), MainActivity.class);
                break;
            case R.id.txt_shop_price:        // 单项购买
                // Clearing the flag makes pop_pay and pop_df order with gs_id instead of t_gs_id.
                G.is_tz = false;
                popPayPrice(price);
                break;
            case R.id.class_favorable:        // 进入中心界面
                ActivityTools.goNextActivity(getActivity(), CentreActivity.class);
                break;
            case R.id.relativeLayout8:        // 进入优惠券界面
                // The coupon screen receives the course id and the available count from the last
                // detail response.
                Bundle bundle = new Bundle();
                bundle.putString("gs_id", gs_id);
                bundle.putInt("coupons_num", coupons_num);
                ActivityTools.goNextActivity(getActivity(), ChooseCouponActivity.class, bundle);
                break;
        }
    }

    /**
     * Shared by every popup this fragment builds (PopShare, PopPay, PopChooseVersion,
     * PopChooseBv), so it switches on ids from all of their layouts.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.pop_share_cancle:      // 取消分享界面
                    pop_share.dismiss();
                    break;
                case R.id.pop_share_wx:          // 点击分享给微信好友
                    ShareClass wx = new ShareClass(getActivity(), SHARE_MEDIA.WEIXIN, "course", gs_id);
                    wx.shareAll();
                    pop_share.dismiss();
                    break;
                case R.id.pop_share_circle:      // 点击分享给微信朋友圈
                    ShareClass circle = new ShareClass(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, "course", gs_id);
                    circle.shareAll();
                    pop_share.dismiss();
                    break;
                case R.id.pop_share_qq:          // 点击分享给qq好友
                    ShareClass qq = new ShareClass(getActivity(), SHARE_MEDIA.QQ, "course", gs_id);
                    qq.shareAll();
                    pop_share.dismiss();
                    break;
                case R.id.pop_df:
                    // Set before GetOrder, because the order callback reads it to pick the flow.
                    is_df = true;
                    myDialog.show();
                    if (!G.is_tz) {
                        GetOrder(gs_id, G.bv_data);
                    } else {
                        GetOrder(t_gs_id, G.bv_data);
                    }
                    break;
                case R.id.pop_pay:
                    myDialog.show();
                    is_df = false;
                    if (!G.is_tz) {
                        GetOrder(gs_id, G.bv_data);
                    } else {
                        GetOrder(t_gs_id, G.bv_data);
                    }
                    break;
                case R.id.pop_pay_close:
                    pPopWin.dismiss();
                    break;
                case R.id.pop_bm:
                    // 如果点击报名的时候，查询到这个套装中教材版本数量和t_length套装中商品数量的和相等，则说明选择了教材版本，否则提示没有选择完整的教材版本
                    String[] tArr = t_cgi_id.split(",");
                    // The combo's own ids already cover every item. For example, t_cgi_id "a,b"
                    // with t_length 2 goes straight to payment.
                    if (tArr.length == t_length) {
                        G.is_tz = true;
                        G.bv_data = t_cgi_id;
                        // The one-argument encode uses the platform default charset; commas become
                        // %2C in the posted bv_data.
                        G.bv_data = URLEncoder.encode(G.bv_data);
                        popPayPrice(tPrice);
                        vPopWin.dismiss();
                    } else {
                        // Otherwise, versions held in G.bv_data are joined in front. For example,
                        // G.bv_data "x,y" plus t_cgi_id "a" gives three ids, which passes when
                        // t_length is 3.
                        if (!G.bv_data.equals("")) {
                            String bvData = G.bv_data + "," + t_cgi_id;
                            String[] strArr = bvData.split(",");
                            if (strArr.length == t_length) {
                                G.is_tz = true;
                                G.bv_data = URLEncoder.encode(bvData);
                                popPayPrice(tPrice);
                                vPopWin.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "请选择教材版本", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "请选择教材版本", Toast.LENGTH_SHORT).show();
                        }

                    }
                    break;
                case R.id.pop_tz_close:
                    vPopWin.dismiss();
                    break;
                case R.id.pop_bv_close:
                    bPopWin.dismiss();
                    break;
                case R.id.bv_qd:
                    // Confirming a textbook reloads the detail for the current G.cgi_id and
                    // G.bv_id.
                    GetClassDetail(G.cgi_id, G.bv_id);
                    bPopWin.dismiss();
                    break;
            }
        }
    };

    private void popPayPrice(String price) {
        // A new PopPay is built for each purchase, carrying the price text it shows.
        pPopWin = new PopPay(getActivity(), onClickListener, price);
        pPopWin.showAtLocation((View) getActivity().findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 适配器，用于插入数据
     */
    class ComboViewPagerAdapter extends PagerAdapter {
        /**
         * Replaced in each instantiateItem call, so it holds the items of the page built most
         * recently.
         */
        private ArrayList<BeanTzList.data.gslist> glist;
        private LinkedList<View> mViewCache = null;
        private Context context;
        /**
         * Refers to the fragment's dlist, so getCount follows its refills.
         */
        private ArrayList<BeanTzList.data> dlist = new ArrayList<BeanTzList.data>();

        public ComboViewPagerAdapter(Context context, ArrayList<BeanTzList.data> dList) {
            this.context = context;
            mViewCache = new LinkedList<View>();
            this.dlist = dList;
        }

        @Override
        public int getCount() {
            return dlist.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key is its root view, which instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View convertView = null;
            ViewHolder holder = null;
            mViewCache.clear();
            if (mViewCache.size() == 0) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_class_cover, container, false);
                holder = new ViewHolder();
                holder.rView = (RecyclerView) convertView.findViewById(R.id.item_class_cover_gridview);
                holder.price = (TextView) convertView.findViewById(R.id.item_class_cover_price);
                holder.spare = (TextView) convertView.findViewById(R.id.item_class_cover_spare);
                holder.apply = (TextView) convertView.findViewById(R.id.item_class_cover_now_apply);
                convertView.setTag(holder);
                AutoUtils.autoSize(convertView);
            } else {
                try {
                    holder = (ViewHolder) convertView.getTag();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Final so the apply listener below can capture this page's entry.
            final BeanTzList.data bd = dlist.get(position);

            holder.price.setText("￥" + bd.gs_nprice);
            // gs_lprice is shown as the amount saved.
            holder.spare.setText("立省￥" + bd.gs_lprice);

            glist = new ArrayList<BeanTzList.data.gslist>();
            glist.addAll(bd.gslist);

            TzAdapter adapter = new TzAdapter(context, glist);

            // Span count equals the item count, so all of the combo's items fit in one row.
            GridLayoutManager mgr = new GridLayoutManager(context, glist.size());
            // 申请间距
            int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.x10);
            holder.rView.addItemDecoration(new SpaceItemDecoration(0, 0, spacingInPixels, 0));
            holder.rView.setLayoutManager(mgr);
            holder.rView.setAdapter(adapter);

            // Stores the combo's price, id, id string and item count for pop_bm. It clears
            // G.bv_data so earlier choices are not counted, then opens the version popup.
            holder.apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tPrice = bd.gs_nprice + "";
                    G.bv_data = "";
                    t_cgi_id = bd.zhibo_cgi;
                    t_gs_id = bd.gs_id;
                    t_length = bd.gslist.size();
                    showDialog(bd.cgm_id, bd.gs_nprice);
                }
            });
            // The added view is also returned as the page key checked by isViewFromObject.
            container.addView(convertView);
            return convertView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed pages are put into mViewCache.
            container.removeView((View) object);
            mViewCache.add((View) object);
        }

        public final class ViewHolder {
            TextView apply;
            TextView price;
            RecyclerView rView;
            TextView spare;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // 在此处更新展示的价格
        txtShopPrice.setText("￥" + (cgi_price - G.yhj_value) + "\n" + "报名");
        price = (cgi_price - G.yhj_value) + "";
        // Treats "" and "-1" as no coupon chosen. This text replaces the available-count text set
        // by the detail response.
        if (G.yhj_id.equals("") || G.yhj_id.equals("-1")) {
            txtCdCoupon.setText("不使用优惠券");
        } else {
            txtCdCoupon.setText("已使用一张优惠券");
        }
    }


    /**
     * 获取套装列表
     */
    private void GetTaozhuangList(String cgi_id) {
        // Sends the course id and an optional cgi_id. An empty cgi_id is passed on the first load
        // and on retry.
        OkGo.<String>post(UrlStrings.getUrl(1073))//
                .tag(this)//
                .params("auth_cookie", auth_cookie)
                .params("gs_id", gs_id)
                .params("cgi_id", cgi_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanTzList btl = gson.fromJson(response.body(), BeanTzList.class);
                            // On code 200 the list is replaced in place, keeping the adapter's
                            // reference valid.
                            if (btl.status.code == 200) {
                                dlist.clear();
                                dlist.addAll(btl.data);
                                txtCdTzNum.setText("共" + dlist.size() + "种");
                                liveAdapter.notifyDataSetChanged();
                                // Clears the old page views and sets the adapter again so every
                                // page is rebuilt with the new data.
                                comboViewPager.removeAllViews();
                                comboViewPager.setAdapter(liveAdapter);
                                // 将item数量设置为可展示数量
                                comboViewPager.setOffscreenPageLimit(dlist.size());
                                comboViewPager.setOffscreenPageLimit(liveAdapter.getCount());
                                // An empty list hides both combo sections, and a non-empty one
                                // shows them again.
                                if (dlist.size() == 0) {
                                    rlTz.setVisibility(View.GONE);
                                    llVp.setVisibility(View.GONE);
                                } else {
                                    rlTz.setVisibility(View.VISIBLE);
                                    llVp.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // Duration 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(getActivity(), btl.status.desc, 0).show();
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged; the combo sections keep their
                            // previous state.
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * 获取课程详情
     */
    private void GetClassDetail(String cgi_id, String bv_id) {
        // Requests detail for the course, plus the chosen type and textbook when given. Empty
        // strings let the server choose them.
        OkGo.<String>post(UrlStrings.getUrl(1074))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("gs_id", gs_id)
                .params("cgi_id", cgi_id)
                .params("bv_id", bv_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            // Set before parsing, so even a failed or non-200 response stops
                            // lazyLoad from loading again.
                            mHasLoadedOnce = true;
                            BeanClassDetail bcd = gson.fromJson(response.body(), BeanClassDetail.class);
                            if (bcd.status.code == 200) {
                                // Code 200 moves the layout to state 0 and shows the share,
                                // follow, consult and buy views. Another code moves it to state 1,
                                // and a parse failure or network error to state 2, hiding those
                                // four views.
                                mStateLayout.setState(0);
                                linFx.setVisibility(View.VISIBLE);
                                linSc.setVisibility(View.VISIBLE);
                                linZx.setVisibility(View.VISIBLE);
                                txtShopPrice.setVisibility(View.VISIBLE);
                                // Stores the raw price. onResume later subtracts any coupon value
                                // from it.
                                cgi_price = bcd.glist.cgi_price;
                                coupons_num = bcd.coupons_num;
                                price = cgi_price + "";
                                txtCdTitle.setText(bcd.glist.gs_name);
                                txtCdYprice.setText("￥" + bcd.glist.cgi_price);
                                txtShopPrice.setText("￥" + cgi_price + "\n" + "报名");
                                formerPrice.setText("￥" + bcd.glist.cgi_yprice);
                                txtCdTime.setText("学习时长：" + bcd.glist.cgi_dur + "天（自购买完成时间起）");
                                txtCdBb.setText(bcd.glist.bv_title);

                                txtCdCoupon.setText(coupons_num + "张可用");
                                txtCdTag.setText(bcd.glist.coupons_title + " >");
                                if (bcd.glist.is_guanzhu) {
                                    ivSc.setImageResource(R.drawable.choose_yes_sc);
                                    txtSc.setText("已关注");
                                } else {
                                    ivSc.setImageResource(R.drawable.choose_no_sc);
                                    txtSc.setText("关注");
                                }
                                // The ids the server returned become the current selection in G,
                                // used by the grid, textbook and order requests.
                                String bv_id = bcd.glist.bv_id;
                                G.cgi_id = bcd.glist.cgi_id;
                                G.bv_id = bv_id;
                                // Refills the grid data in place, since tAdapter holds this list.
                                glist.clear();
                                glist.addAll(bcd.glist.gitem);
                                tAdapter.notifyDataSetChanged();
                                // The tag is shown only when is_show_shoudan is true.
                                if (bcd.glist.is_show_shoudan) {
                                    txtCdTag.setVisibility(View.VISIBLE);
                                } else {
                                    txtCdTag.setVisibility(View.GONE);
                                }
                            } else {
                                mStateLayout.setState(1);
                                linFx.setVisibility(View.GONE);
                                linSc.setVisibility(View.GONE);
                                linZx.setVisibility(View.GONE);
                                txtShopPrice.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            mStateLayout.setState(2);
                            linFx.setVisibility(View.GONE);
                            linSc.setVisibility(View.GONE);
                            linZx.setVisibility(View.GONE);
                            txtShopPrice.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network failure has the same effect as a parse failure: state 2 with
                        // the action views hidden.
                        mStateLayout.setState(2);
                        linFx.setVisibility(View.GONE);
                        linSc.setVisibility(View.GONE);
                        linZx.setVisibility(View.GONE);
                        txtShopPrice.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * 获取购买列表
     */
    private void GetChooseVersion(String cgi_id, String cgm_id, final int type, final int price) {
        // Sends one of cgi_id or cgm_id, with the other empty. Type 0 opens the textbook popup and
        // any other type opens the combo version popup.
        OkGo.<String>post(UrlStrings.getUrl(1079))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("cgi_id", cgi_id)
                .params("cgm_id", cgm_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            myDialog.dismiss();
                        }
                        Gson gson = new Gson();
                        try {
                            BeanChooseVersion bcv = gson.fromJson(response.body(), BeanChooseVersion.class);
                            // The list is refilled before the status check, so a non-200 body that
                            // still has gslist replaces the options.
                            blist.clear();
                            blist.addAll(bcv.gslist);

                            if (bcv.status.code == 200) {
                                // 这个0代表是显示教材弹窗
                                if (type == 0) {
                                    // The current G.bv_id is passed along with the options.
                                    bPopWin = new PopChooseBv(getActivity(), onClickListener, blist, G.bv_id);
                                    bPopWin.showAtLocation((View) getActivity().findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
                                } else {
                                    // 这个1代表是显示套装中教材版本的弹出窗
                                    vPopWin = new PopChooseVersion(getActivity(), onClickListener, blist, price);
                                    vPopWin.showAtLocation((View) getActivity().findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
                                }

                            } else {
                                Toast.makeText(getActivity(), bcv.status.desc, 0).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            myDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 添加删除收藏
     */
    private void GetShopSc() {
        // Sends the course id with type 0 to switch the follow state, then sets the icon from the
        // returned data status.
        OkGo.<String>post(UrlStrings.getUrl(1080))
                .tag(this)
                .params("id", gs_id)
                .params("type", 0)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            myDialog.dismiss();
                        }
                        try {
                            JSONObject j1 = new JSONObject(response.body());
                            String status = j1.optString("status");
                            // status and data are read as strings and parsed again. If either is
                            // missing, optString gives "" and new JSONObject("") throws, which the
                            // catch logs, leaving the icon unchanged.
                            JSONObject j2 = new JSONObject(status);
                            String data = j1.optString("data");
                            int dstatus = new JSONObject(data).optInt("status");
                            int code = j2.optInt("code");
                            String desc = j2.optString("desc");

                            if (code == 200) {
                                // A data status of 1 shows the followed icon; any other value
                                // shows the plain one.
                                if (dstatus == 1) {
                                    ivSc.setImageResource(R.drawable.choose_yes_sc);
                                } else {
                                    ivSc.setImageResource(R.drawable.choose_no_sc);
                                }
                                Toast.makeText(getActivity(), desc, 0).show();
                            } else {
                                Toast.makeText(getActivity(), desc, 0).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            myDialog.dismiss();
                        }
                    }
                });
    }

    // 这是下单
    public void GetOrder(String gs_id, String bv_data) {
        // The gs_id parameter hides the field, so callers pass either the course id or t_gs_id.
        // The coupon, textbook and type ids are read from G when the request is built.
        OkGo.<String>post(UrlStrings.getUrl(1104))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("gs_id", gs_id)
                .params("coupons_str", G.yhj_id)
                .params("bv_id", G.bv_id)
                .params("cgi_id", G.cgi_id)
                .params("bv_data", bv_data)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            myDialog.dismiss();
                        }
                        try {
                            BeanOrder bo = gson.fromJson(response.body(), BeanOrder.class);
                            // A non-200 order gives no message; the dialog has already been
                            // dismissed.
                            if (bo.status.code == 200) {

                                if (!is_df) {
                                    //支付宝支付
                                    if (G.selection == 0) {
                                        GetSign gs = new GetSign(getActivity(), auth_cookie, bo.od_id, bo.od_title);
                                        gs.getSign();
                                    } else {
                                        // 微信支付
                                        wxPay = new WxPay(getActivity(), "", bo.od_title, bo.wxpay_url, bo.od_id, bo.price_fen);
                                        wxPay.wxPay();
                                    }
                                } else {
                                    // When is_df is true, the order id, both prices and the title
                                    // are passed to DfActivity instead of paying here.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("od_id", bo.od_id);
                                    bundle.putString("price_fen", bo.price_fen);
                                    bundle.putString("price_yuan", bo.price_yuan);
                                    bundle.putString("member_title", bo.od_title);

                                    ActivityTools.goNextActivity(getActivity(), DfActivity.class, bundle);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            myDialog.dismiss();
                        }
                    }
                });
    }
}
