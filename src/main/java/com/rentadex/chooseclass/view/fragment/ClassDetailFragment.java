/*
 * Shows one course's detail screen. The presenter is asked for the course detail and its bundle
 * list, and answers through response() with a type code: 0 is the bundle list, 1 the detail, 2 a
 * textbook-version list and 4 a created order. Clicks on the page and in every pop-up it opens
 * (share, version, bundle version, pay) go to the single onClickListener, which switches on the
 * view id. The current choices are kept in static AppData fields (cgi_id, bv_id, bv_data, is_tz,
 * yhj_id), and later requests and onResume read them back. initView must run first: it sets
 * isPrepared, which lazyLoad checks before it issues the first requests.
 */
package com.rentadex.chooseclass.view.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.common.AppData;
import com.common.util.AppHelpUtils;
import com.common.util.ToastUtils;
import com.common.view.MyDialog;
import com.common.view.ProgressWebView;
import com.rentadex.R;
import com.rentadex.base.BaseLexueMvpFragment;
import com.rentadex.chooseclass.adapter.TypeAdapter;
import com.rentadex.chooseclass.adapter.TzAdapter;
import com.rentadex.chooseclass.bean.BeanChooseVersion;
import com.rentadex.chooseclass.bean.BeanClassDetail;
import com.rentadex.chooseclass.bean.BeanOrder;
import com.rentadex.chooseclass.bean.BeanTzList;
import com.rentadex.chooseclass.presenter.impl.ClassDetailFPresenterImpl;
import com.rentadex.chooseclass.view.activity.ChooseCouponActivity;
import com.rentadex.chooseclass.view.activity.DfActivity;
import com.rentadex.chooseclass.view.inter.IClassDetailFView;
import com.rentadex.find.view.activity.CentreActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.SpaceItemDecoration;
import com.rentadex.view.NoScrollGridView;
import com.rentadex.view.PopChooseBv;
import com.rentadex.view.PopChooseVersion;
import com.rentadex.view.PopPay;
import com.rentadex.view.PopShare;
import com.rentadex.view.ZoomOutPageTransformer;
import com.ralrodor.UrlStrings;
import com.ralrodor.pangu.PGHttpHelper;
import com.objectlife.statelayout.StateLayout;
import com.alipay.sdk.pay.demo.util.GetSign;
import com.sourceforge.simcpux.WxPay;
import com.zhy.autolayout.utils.AutoUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 课程详情Fragment
 */
public class ClassDetailFragment extends BaseLexueMvpFragment<IClassDetailFView, ClassDetailFPresenterImpl> implements IClassDetailFView, TypeAdapter.ITypeCallBack {
    private NoScrollGridView noGridview;
    private TypeAdapter tAdapter;
    private StateLayout mStateLayout;
    /**
     * Set to true only when a detail response (type 1) arrives; after that lazyLoad returns at
     * once, so the first fetch happens just once per loaded detail.
     */
    private boolean mHasLoadedOnce;
    /**
     * Set in initView just before lazyLoad, so lazyLoad does nothing until the views and the
     * presenter can be used.
     */
    private boolean isPrepared;
    private int type;
    private LinearLayout linFx, linSc, linZx;
    /**
     * gs_id identifies the course in every request and in the description URL; t_cgi_id and
     * t_gs_id hold the bundle last chosen in the pager; price is the sign-up price as text,
     * rewritten in response and onResume.
     */
    private String gs_id, auth_cookie, t_cgi_id, t_gs_id, price;
    private AnimationDrawable animationDrawable;
    private RelativeLayout mClassType, rlTz, rlBb;
    private ComboViewPagerAdapter liveAdapter;
    private PopShare pop_share;
    /**
     * Index of the type last tapped in the grid, 0 until a tap; the next detail response reads the
     * start and end time of gitem at this index.
     */
    private int pos;
    //弹出框
    private PopChooseBv bPopWin;
    private PopChooseVersion vPopWin;
    private PopPay pPopWin;
    private MyDialog myDialog;
    private ViewPager comboViewPager;
    private ProgressWebView web;
    private ImageView ivFx, ivSc, ivZx;
    private TextView txtCdTitle, txtCdYprice, txtCdTime, txtCdBb, txtCdCoupon, formerPrice, txtCdTzNum, txtCdTag, txtShopPrice, txtSc;
    /**
     * This list instance is handed to ComboViewPagerAdapter, so refilling it in response is enough
     * to change the pages.
     */
    private ArrayList<BeanTzList.data> dlist = new ArrayList<>();
    /**
     * Shared with TypeAdapter, which draws the type grid from this same list.
     */
    private ArrayList<BeanClassDetail.glist.gitem> glist = new ArrayList<>();
    private ArrayList<BeanChooseVersion.gslist> blist = new ArrayList<>();
    private WxPay wxPay;
    /**
     * Price of the chosen bundle as text, set by a page's apply button and shown by PopPay after
     * bundle sign-up is confirmed.
     */
    private String tPrice;
    /**
     * When true, an order response opens DfActivity instead of starting payment; pop_pay sets it
     * to false before each order request.
     */
    private boolean is_df;

    /**
     * Chooses which pop-up the version response opens: 0 for the course's textbook pop-up, 1 for
     * the bundle pop-up. It must be set before getChooseVersion is called, because response reads
     * it when the answer comes back.
     */
    private int showType;

    /**
     * Sends the request behind the consult button; the only visible outcome is a toast with the
     * server description when the code is not 200, and failures are ignored.
     */
    private void getHolidayMsg() {
        PGHttpHelper.INSTANCE.holidayMsg(
                resp -> {
                    if (resp.getCode() != 200) {
                        ToastUtils.INSTANCE.shortToast(resp.getDesc());
                    }
                    return null;
                },
                resp -> null
        );
    }

    /**
     * Sets the fields directly on the new instance; gs_id is read by every later request.
     */
    public static ClassDetailFragment newInstance(int type, String gsId) {
        ClassDetailFragment fragment = new ClassDetailFragment();
        fragment.type = type;
        fragment.gs_id = gsId;
        return fragment;
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_class_detail;
    }

    @Override
    public void initView(View view) {
        // Registers this fragment through a static setter on TypeAdapter, so the adapter's
        // callbacks reach this instance.
        TypeAdapter.setITypeCallBack(this);
        myDialog = new MyDialog(getActivity());
        mStateLayout = (StateLayout) view.findViewById(R.id.choose_detail_layout_state);
        // An empty string when no login cookie is stored; it is passed unchanged to every
        // presenter call.
        auth_cookie = getActivity().getSharedPreferences("loginMsg", Context.MODE_PRIVATE).getString("auth_cookie", "");

        isPrepared = true;
        lazyLoad();

        // 状态: 0 内容, 1 空, 2 错误, 3 加载中
        mStateLayout.setContentViewResId(R.id.main).setErrorViewResId(R.id.choose_detail_error)
                .setEmptyViewResId(R.id.choose_detail_empty)
                .setLoadingViewResId(R.id.choose_detail_loading)
                .initWithState(3);

        // The loading view's drawable must be an AnimationDrawable for this cast; it runs until
        // finishLoad stops it.
        ImageView loadView = (ImageView) mStateLayout.findViewById(R.id.LoadView);
        animationDrawable = (AnimationDrawable) loadView.getDrawable();
        animationDrawable.start();
        Button btn_netAgain = (Button) mStateLayout.findViewById(R.id.btn_netAgain);
        btn_netAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry returns to the loading state and requests both lists with an empty cgi_id,
                // leaving the server to pick the type, then reloads the description page.
                mStateLayout.setState(3);
                animationDrawable.start();
                mPresenter.getTaozhuangList(auth_cookie, gs_id, "");
                mPresenter.getClassDetail(auth_cookie, gs_id, "", AppData.bv_id);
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

        linFx.setOnClickListener(onClickListener);
        linSc.setOnClickListener(onClickListener);
        linZx.setOnClickListener(onClickListener);
        txtShopPrice.setOnClickListener(onClickListener);

        comboViewPager = (ViewPager) view.findViewById(R.id.class_pager);
        mClassType = (RelativeLayout) view.findViewById(R.id.class_type);
        noGridview = (NoScrollGridView) view.findViewById(R.id.type_gridview);
        comboViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // The adapter gets the fragment's own dlist, not a copy, so response type 0 shares its
        // data.
        liveAdapter = new ComboViewPagerAdapter(getActivity(), dlist);

        tAdapter = new TypeAdapter(getActivity(), glist);
        // Highlights the first type, which matches pos starting at 0.
        tAdapter.setSelectItem(0);
        noGridview.setAdapter(tAdapter);
        noGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // pos is stored so the detail response that follows shows the dates of this item.
                pos = position;

                final BeanClassDetail.glist.gitem item = glist.get(position);
                tAdapter.setSelectItem(position);
                tAdapter.notifyDataSetChanged();
                // AppData.cgi_id is updated before the requests so later textbook and order clicks
                // use the tapped type; both lists are fetched again for it with the current bv_id.
                AppData.cgi_id = item.cgi_id;
                mPresenter.getTaozhuangList(auth_cookie, gs_id, AppData.cgi_id);
                mPresenter.getClassDetail(auth_cookie, gs_id, item.cgi_id, AppData.bv_id);
            }
        });

        formerPrice = (TextView) view.findViewById(R.id.class_former_price);
        // setFlags replaces the paint's whole flag set with strike-through instead of adding it,
        // so the old price appears crossed out.
        formerPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        txtCdTitle = (TextView) view.findViewById(R.id.class_name);
        txtCdYprice = (TextView) view.findViewById(R.id.class_now_price);
        txtCdTime = (TextView) view.findViewById(R.id.class_long_time);
        txtCdBb = (TextView) view.findViewById(R.id.class_textbook);
        txtCdCoupon = (TextView) view.findViewById(R.id.discount_coupon);
        rlCdCoupon = (RelativeLayout) view.findViewById(R.id.relativeLayout8);
        rlCdCoupon.setOnClickListener(onClickListener);
        txtCdTzNum = (TextView) view.findViewById(R.id.textView11);
        txtCdTag = (TextView) view.findViewById(R.id.class_favorable);
        txtCdTag.setOnClickListener(onClickListener);
        web = (ProgressWebView) view.findViewById(R.id.homeWeb);
        // The course description page is loaded once here; the retry button reloads it.
        web.loadUrl(UrlStrings.MK + "?do=course_desc&gs_id=" + gs_id);
        rlBb.setOnClickListener(onClickListener);

    }

    @Override
    public void lazyLoad() {
        // All three conditions are required: initView done, the inherited isVisible flag set, and
        // no detail loaded yet.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        // Runs the two first requests off the main thread; any exception is printed and swallowed,
        // and the returned value is not read.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public Boolean doInBackground(Void... params) {
                try {
                    mPresenter.getTaozhuangList(auth_cookie, gs_id, "");
                    mPresenter.getClassDetail(auth_cookie, gs_id, "", AppData.bv_id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

        }.execute();
    }

    /**
     * Taken from the detail response and passed to both the coupon chooser and PopPay.
     */
    private int coupons_num;

    /**
     * PopShare, PopChooseBv, PopChooseVersion and PopPay all receive this listener, so ids from
     * their layouts are handled here next to the page's own buttons.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.share_layout:
                    // A new share pop-up is made on each tap; the field keeps it so the share
                    // buttons below can dismiss it.
                    pop_share = new PopShare(getActivity(), onClickListener);
                    pop_share.showAtLocation((View) getActivity().findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
                    break;
                case R.id.sc_layout:
                    mPresenter.getShopSc(auth_cookie, gs_id);
                    break;
                case R.id.zx_layout:
                    getHolidayMsg();
                    break;
                case R.id.pop_bv_close:
                    bPopWin.dismiss();
                    break;
                case R.id.relativeLayout8:
                    Bundle bundle = new Bundle();
                    bundle.putString("gs_id", gs_id);
                    bundle.putInt("coupons_num", coupons_num);
                    ActivityTools.goNextActivity(getActivity(), ChooseCouponActivity.class, bundle);
                    break;
                case R.id.textbook_layout:
                    // showType 0 makes the version response open PopChooseBv; the request uses the
                    // current AppData.cgi_id, an empty cgm_id and a price of 0.
                    showType = 0;
                    mPresenter.getChooseVersion(auth_cookie, AppData.cgi_id, "", showType, 0);
                    break;
                case R.id.pop_tz_close:
                    vPopWin.dismiss();
                    break;
                case R.id.txt_shop_price:
                    // is_tz false marks a single-course purchase, so pop_pay orders gs_id; price
                    // already has any coupon value taken off by onResume.
                    AppData.is_tz = false;
                    popPayPrice(price);
                    break;
                case R.id.pop_pay_close:
                    pPopWin.dismiss();
                    break;
                case R.id.class_favorable:
                    ActivityTools.goNextActivity(getActivity(), CentreActivity.class);
                    break;
                case R.id.bv_qd:
                    // Confirming in the textbook pop-up fetches the detail again with the bv_id
                    // now held in AppData, then closes the pop-up.
                    mPresenter.getClassDetail(auth_cookie, gs_id, AppData.cgi_id, AppData.bv_id);
                    bPopWin.dismiss();
                    break;
                case R.id.pop_bm:
                    // t_cgi_id is the comma-separated zhibo_cgi of the bundle and t_length is its
                    // course count. If t_cgi_id alone has t_length entries, no version choice is
                    // needed. Otherwise the chosen versions in bv_data are joined in front of it.
                    // Example: t_length 3, t_cgi_id "12", bv_data "5,7" gives "5,7,12", three
                    // entries, so bv_data becomes the URL-encoded "5%2C7%2C12". An empty t_cgi_id
                    // still splits into one element.
                    String[] x = t_cgi_id.split(",");
                    if (x.length == t_length) {
                        AppData.is_tz = true;
                        AppData.bv_data = t_cgi_id;
                        AppData.bv_data = URLEncoder.encode(AppData.bv_data);
                        popPayPrice(tPrice);
                        vPopWin.dismiss();
                    } else {
                        // The apply button clears bv_data, so an empty value here means no version
                        // has been chosen since that tap.
                        if (AppData.bv_data.equals("")) {
                            Toast.makeText(getActivity(), "请选择教材版本", Toast.LENGTH_SHORT).show();
                        } else {
                            String allIds = AppData.bv_data + "," + t_cgi_id;
                            if (allIds.split(",").length == t_length) {
                                AppData.is_tz = true;
                                AppData.bv_data = URLEncoder.encode(allIds);
                                popPayPrice(tPrice);
                                vPopWin.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "请选择教材版本", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    break;
                // 分享界面
                case R.id.pop_share_wx:
                    // Each of the three share buttons only closes the share pop-up.
                    pop_share.dismiss();
                    break;
                case R.id.pop_share_circle:
                    pop_share.dismiss();
                    break;
                case R.id.pop_share_cancle:
                    pop_share.dismiss();
                    break;
                // 支付界面
                case R.id.pop_pay:
                    // Clearing is_df routes the order response to payment. The is_tz flag set
                    // earlier decides whether the order is for the course (gs_id) or for the
                    // chosen bundle (t_gs_id).
                    is_df = false;
                    if (!AppData.is_tz) {
                        mPresenter.getOrder(auth_cookie, gs_id, AppData.yhj_id, AppData.bv_id, AppData.cgi_id, AppData.bv_data);
                    } else {
                        mPresenter.getOrder(auth_cookie, t_gs_id, AppData.yhj_id, AppData.bv_id, AppData.cgi_id, AppData.bv_data);
                    }
                    break;
            }
        }
    };

    /**
     * Builds a new PopPay on each call and shows it at the bottom of the activity's main view,
     * with the given price text, 0, and coupons_num.
     */
    private void popPayPrice(String pay_price) {
        pPopWin = new PopPay(getActivity(), onClickListener, pay_price, 0, coupons_num);
        pPopWin.showAtLocation((View) getActivity().findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
    }

    /**
     * cgi_price is the integer price of the selected type from the detail and the base that
     * onResume takes coupon value from; gs_nprice is the price of the bundle whose apply button
     * was tapped last.
     */
    private int cgi_price;
    private int gs_nprice;
    private RelativeLayout rlCdCoupon;
    private LinearLayout llVp;

    @Override
    public <T> void response(T data, int type) {
        // Bundle list: the shared dlist is refilled, the count text updated, and the adapter
        // detached and set again so the pages are rebuilt. The offscreen limit is set to the page
        // count to keep every page alive; the second call uses getCount, which is the same list
        // size.
        if (type == 0) {// 套装列表
            BeanTzList beanTzList = (BeanTzList) data;
            dlist.clear();
            dlist.addAll(beanTzList.data);
            txtCdTzNum.setText("共" + dlist.size() + "种");
            liveAdapter.notifyDataSetChanged();
            comboViewPager.removeAllViews();
            comboViewPager.setAdapter(liveAdapter);
            comboViewPager.setOffscreenPageLimit(dlist.size());
            comboViewPager.setOffscreenPageLimit(liveAdapter.getCount());
        } else if (type == 1) {// 课程详情
            // Marks the first load as done so lazyLoad will not fetch again.
            mHasLoadedOnce = true;
            BeanClassDetail beanClassDetail = (BeanClassDetail) data;
            linFx.setVisibility(View.VISIBLE);
            linSc.setVisibility(View.VISIBLE);
            linZx.setVisibility(View.VISIBLE);
            txtShopPrice.setVisibility(View.VISIBLE);
            cgi_price = beanClassDetail.glist.cgi_price;
            coupons_num = beanClassDetail.coupons_num;
            // The undiscounted price; onResume later subtracts the coupon value from it.
            price = cgi_price + "";
            txtCdTitle.setText(beanClassDetail.glist.gs_name);
            txtShopPrice.setText("￥" + cgi_price + "\n报名");
            txtCdYprice.setText("￥" + beanClassDetail.glist.cgi_price);
            formerPrice.setText("￥" + beanClassDetail.glist.cgi_yprice);
            // The struck-through old price is hidden when it equals the current price.
            if (beanClassDetail.glist.cgi_price == beanClassDetail.glist.cgi_yprice) {
                formerPrice.setVisibility(View.GONE);
            } else {
                formerPrice.setVisibility(View.VISIBLE);
            }
            // For cse_id "9" the validity dates of the type at pos are shown, so pos 2 shows the
            // third item's start and end; any other cse_id shows the duration in days.
            if (beanClassDetail.glist.cse_id.equals("9")) {
                txtCdTime.setText("有效期：" + beanClassDetail.glist.gitem.get(pos).start_time + "~" + beanClassDetail.glist.gitem.get(pos).end_time);
            } else {
                txtCdTime.setText("学习时长：" + beanClassDetail.glist.cgi_dur + "天（自购买完成时间起）");
            }
            txtCdBb.setText(beanClassDetail.glist.bv_title);
            txtCdCoupon.setText(coupons_num + "张可用");
            txtCdTag.setText(beanClassDetail.glist.coupons_title + " >");
            if (beanClassDetail.glist.is_guanzhu) {
                ivSc.setImageResource(R.drawable.choose_yes_sc);
                txtSc.setText("已关注");
            } else {
                ivSc.setImageResource(R.drawable.choose_no_sc);
                txtSc.setText("关注");
            }
        /*本地存储当前选择的课程id、版本id*/
            AppData.cgi_id = beanClassDetail.glist.cgi_id;
            AppData.bv_id = beanClassDetail.glist.bv_id;

            // The type grid is rebuilt from this detail's gitem list.
            glist.clear();
            glist.addAll(beanClassDetail.glist.gitem);
            tAdapter.notifyDataSetChanged();
            // The tag that opens CentreActivity is shown only when is_show_shoudan is true.
            if (beanClassDetail.glist.is_show_shoudan) {
                txtCdTag.setVisibility(View.VISIBLE);
            } else {
                txtCdTag.setVisibility(View.GONE);
            }
        } else if (type == 2) {//获取版本弹窗列表
            // blist is refilled whatever the status, but a pop-up opens only when the code is 200.
            BeanChooseVersion beanChooseBVersion = (BeanChooseVersion) data;
            blist.clear();
            blist.addAll(beanChooseBVersion.gslist);
            if (beanChooseBVersion.status.code == 200) {
                // showType was set by the click that sent this request, so it decides whether the
                // course pop-up or the bundle pop-up opens.
                if (showType == 0) {
                    bPopWin = new PopChooseBv(getActivity(), onClickListener, blist, AppData.bv_id);
                    bPopWin.showAtLocation((View) getActivity().findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
                } else {
                    vPopWin = new PopChooseVersion(getActivity(), onClickListener, blist, gs_nprice);
                    vPopWin.showAtLocation((View) getActivity().findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
                }
            }
        } else if (type == 3) {


        } else if (type == 4) {//创建订单
            // Orders are handled only with status 200; any other code gets no reply here.
            BeanOrder beanOrder = (BeanOrder) data;
            if (beanOrder.status.code == 200) {
                String od_id = beanOrder.od_id;
                if (!is_df) {
                    // AppData.selection 0 uses the GetSign path; any other value uses WxPay, which
                    // needs the client app installed and otherwise shows a toast.
                    if (AppData.selection == 0) {
                        GetSign sign = new GetSign(getActivity(), auth_cookie, od_id, beanOrder.od_title);
                        sign.getSign();
                    } else {
                        if (AppHelpUtils.isWXAppInstalled(getContext())) {
                            wxPay = new WxPay(getActivity(), "", beanOrder.od_title, beanOrder.wxpay_url, beanOrder.od_id, beanOrder.price_fen);
                            wxPay.wxPay();
                        } else {
                            ToastUtils.INSTANCE.shortToast("未安装微信客户端，请先安装微信客户端");
                        }
                    }
                } else {
                    // When is_df is true, the order id, prices and title go to DfActivity instead
                    // of a payment.
                    Bundle bundle = new Bundle();
                    bundle.putString("od_id", od_id);
                    bundle.putString("price_fen", beanOrder.price_fen);
                    bundle.putString("price_yuan", beanOrder.price_yuan);
                    bundle.putString("member_title", beanOrder.od_title);
                    ActivityTools.goNextActivity(getActivity(), DfActivity.class, bundle);
                }
            }
        }
    }

    /**
     * Course count of the chosen bundle, set by the apply button; pop_bm compares the number of
     * ids against it.
     */
    private int t_length;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the return from the coupon chooser. Example: cgi_price
        // 199 and yhj_value 20 show "￥179" and set price to "179".
        txtShopPrice.setText("￥" + (cgi_price - AppData.yhj_value) + "\n报名");
        price = (cgi_price - AppData.yhj_value) + "";

        // An empty yhj_id or "-1" both mean no coupon is applied.
        if (AppData.yhj_id.equals("") || AppData.yhj_id.equals("-1")) {
            txtCdCoupon.setText("不使用优惠券");
        } else {
            txtCdCoupon.setText("已使用一张优惠券");
        }
    }

    /**
     * 显示课程类型选择区域
     */
    @Override
    public void setTypeShow() {
        // Shows the area holding the type grid.
        mClassType.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTypeHide() {
        mClassType.setVisibility(View.GONE);
    }

    @Override
    public void showContant() {
        // State 0 is the content view, the order set in initView.
        mStateLayout.setState(0);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void cancelDialog() {
        myDialog.cancelProgressDialog();
    }

    @Override
    public void showLoading() {
        // State 3 is the loading view.
        mStateLayout.setState(3);
    }

    @Override
    public void showEmpty(int type) {
        if (type == 1) {
            // Only type 1 switches to the empty state and hides the share, follow, consult and
            // sign-up controls; other types are ignored.
            mStateLayout.setState(1);
            linFx.setVisibility(View.GONE);
            linSc.setVisibility(View.GONE);
            linZx.setVisibility(View.GONE);
            txtShopPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(int type) {
        if (type == 1) {
            // Type 1 shows the error state and hides the bottom controls; any other type only
            // shows a toast.
            mStateLayout.setState(2);
            linFx.setVisibility(View.GONE);
            linSc.setVisibility(View.GONE);
            linZx.setVisibility(View.GONE);
            txtShopPrice.setVisibility(View.GONE);
        } else {
            Toast.makeText(getActivity(), "网络不给力", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finishLoad() {
        // Stops the loading animation started in initView or on retry.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    public void showIsSc(int isSc) {
        // Only the icon changes here; the follow text is set only by the detail response.
        if (isSc == 1) {
            ivSc.setImageResource(R.drawable.choose_yes_sc);
        } else {
            ivSc.setImageResource(R.drawable.choose_no_sc);
        }
    }

    @Override
    public void showTzLayout(boolean isSet) {
        // Shows or hides the bundle header and the pager area together.
        if (isSet) {
            rlTz.setVisibility(View.VISIBLE);
            llVp.setVisibility(View.VISIBLE);
        } else {
            rlTz.setVisibility(View.GONE);
            llVp.setVisibility(View.GONE);
        }
    }

    @Override
    public ClassDetailFPresenterImpl createPresenter() {
        // Returns a new presenter on each call.
        return new ClassDetailFPresenterImpl();
    }

    /**
     * ComboViewPagerAdapter
     */
    public class ComboViewPagerAdapter extends PagerAdapter {

        private Context context;
        /**
         * Destroyed pages are added here by destroyItem.
         */
        private LinkedList<View> mViewCache = null;
        private ArrayList<BeanTzList.data> dlist = new ArrayList<>();
        /**
         * Rebuilt for each page in instantiateItem.
         */
        private ArrayList<BeanTzList.data.gslist> glist;

        public ComboViewPagerAdapter(Context context, ArrayList<BeanTzList.data> dlist) {
            this.context = context;
            this.mViewCache = new LinkedList<View>();
            this.dlist = dlist;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // A destroyed page is removed from the pager and put into mViewCache.
            View view = (View) object;
            container.removeView(view);
            mViewCache.add(view);
        }

        @Override
        public int getCount() {
            // The count follows the fragment's dlist, since the adapter holds that same list.
            return dlist.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            ViewHolder holder = null;
            mViewCache.clear();
            if (mViewCache.size() == 0) {
                view = LayoutInflater.from(context).inflate(R.layout.item_class_cover, container, false);
                holder = new ViewHolder();
                holder.rView = (RecyclerView) view.findViewById(R.id.item_class_cover_gridview);
                holder.price = (TextView) view.findViewById(R.id.item_class_cover_price);
                holder.spare = (TextView) view.findViewById(R.id.item_class_cover_spare);
                holder.apply = (TextView) view.findViewById(R.id.item_class_cover_now_apply);
                view.setTag(holder);
                AutoUtils.autoSize(view);
            } else {
                try {
                    holder.price.setText("￥" + dlist.get(position).gs_nprice);
                    holder.spare.setText("立省￥" + dlist.get(position).gs_lprice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The page shows the bundle's price and the amount saved.
            final BeanTzList.data item = dlist.get(position);
            holder.price.setText("￥" + item.gs_nprice);
            holder.spare.setText("立省￥" + item.gs_lprice);

            // Each page gets its own copy of the bundle's courses; the span equals the course
            // count so they sit in one row, so a bundle needs at least one course, since
            // GridLayoutManager rejects a span below 1.
            glist = new ArrayList<>();
            glist.addAll(item.gslist);
            TzAdapter rAdapter = new TzAdapter(context, glist);
            GridLayoutManager glManager = new GridLayoutManager(context, glist.size());//参数2代表每一行显示的个数
            // Despite its name, spanCount holds the x10 dimension in pixels, used as spacing in
            // the decoration.
            int spanCount = getResources().getDimensionPixelSize(R.dimen.x10);//表示每个小图标间的距离
            holder.rView.addItemDecoration(new SpaceItemDecoration(0, 0, spanCount, 0));
            holder.rView.setLayoutManager(glManager);
            holder.rView.setAdapter(rAdapter);
            // Apply stores this bundle's price, ids and course count for pop_bm, and clears
            // bv_data so the version check starts from nothing. It sets showType 1 so the answer
            // opens PopChooseVersion, then requests versions by cgm_id, not cgi_id.
            holder.apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tPrice = item.gs_nprice + "";
                    AppData.bv_data = "";
                    t_gs_id = item.gs_id;
                    t_cgi_id = item.zhibo_cgi;
                    t_length = item.gslist.size();
                    showType = 1;
                    gs_nprice = item.gs_nprice;

                    mPresenter.getChooseVersion(auth_cookie, "", item.cgm_id, showType, gs_nprice);
                }
            });
            // The view itself is the page key, which isViewFromObject checks by identity.
            container.addView(view);

            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * Holds the page's views, stored as the view tag.
         */
        public final class ViewHolder {
            RecyclerView rView;
            TextView price;
            TextView spare;
            TextView apply;
        }
    }
}
