/*
 * Shows the detail page for one live course, identified by the gs_id from the launching intent,
 * and lets the user follow it, ask for a trial, share it and place an order. onCreate reads the
 * saved login values, builds the views in initView, then calls GetClassDetail. That fetch fills
 * the text, images, service grid and a four-tab ViewPager, and it switches mStateLayout between
 * its states. The fields it stores (cgi_price, cgi_id1, rest_num, coupons_num, app_sdesc, fenmian,
 * tch_imgdesc) are read later by the click handlers, so those actions reflect the last successful
 * load. Payment runs through PopPay, then the price refresh in onResume from G.yhj_value and
 * G.yhj_id, then GetOrder, which hands the created order to GetSign, WxPay or DfActivity.
 */
package com.rentadex.ChooseClass;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.pay.demo.util.GetSign;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rentadex.chooseclass.bean.BeanClassDetail;
import com.rentadex.chooseclass.bean.BeanOrder;
import com.rentadex.G;
import com.common.util.ActivityUtil;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.ShareClass;
import com.rentadex.URL.UrlStrings;
import com.rentadex.VideoView.PlayerViewActivity;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.IsPhoneNum;
import com.rentadex.view.DragDetailFragmentPagerAdapter;
import com.rentadex.view.EditTextWithDel;
import com.rentadex.view.MyDialog;
import com.rentadex.view.PopPay;
import com.rentadex.view.PopShare;
import com.rentadex.view.UnScrollGridView;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.lhh.apst.library.Margins;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.m7.imkfsdk.MainActivity;
import com.objectlife.statelayout.StateLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.simcpux.WxPay;

import org.json.JSONObject;

public class ChooseLiveDetailActivity extends BaseActivity {

    private TextView title, txtCdTitle, txtCdTime, txtCdBmNum, txtNowPrice, txtYuanPrice, txtCdSt, txtRemindNum, txtTchName, txtSc, txtShopPrice;
    private LinearLayout linFx, linZx, linSc, linSt, linTch;
    private RelativeLayout linFw;
    private ImageView back, ivSc, ivZx, ivShare, ivSt, ivTchTx, ivFengMian;
    private UnScrollGridView nGridView;
    private PopShare pop_share;
    private String auth_cookie;
    /**
     * Rows for the service grid: one map for each ";"-separated entry of the fetched server
     * string, stored under the key "TITLE" to match the SimpleAdapter binding.
     */
    private List<Map<String, Object>> sList = new ArrayList<>();
    private String gs_id, stu_phone, name, cgi_id1, tch_imgdesc, app_sdesc, fenmian;
    private MyDialog myDialog;
    /**
     * Set by the pay popup's button just before GetOrder runs. When true, the created order goes
     * to DfActivity; when false, an in-app payment starts.
     */
    private boolean is_df;
    private PopPay pPopWin;
    /**
     * Amount text handed to PopPay. It becomes cgi_price after the fetch, and onResume rewrites it
     * as cgi_price minus G.yhj_value.
     */
    private String price;
    /**
     * A rest_num of 0 blocks the sign-up button and greys it. coupons_num goes to PopPay and
     * ChooseCouponActivity. tNum is the intent's "type" value, passed to the web tab fragments.
     */
    private int cgi_price, rest_num, coupons_num, tNum;
    /**
     * Stays true until the price button first opens PopPay, so onResume only touches pPopWin after
     * it has been created.
     */
    private boolean is_first = true;
    private WxPay wxPay;
    private StateLayout mStateLayout;
    /**
     * Frame animation taken from the LoadView image. Every outcome of GetClassDetail stops it, and
     * the retry tap starts it again.
     */
    private AnimationDrawable animationDrawable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_choose_live_detail);
        ActivityUtil.getInstance().addActivity(this);
        // Loading dialog that the follow and order actions show before their request; their
        // callbacks dismiss it.
        myDialog = new MyDialog(this, R.layout.dialog_loading, R.style.CustomDialogStyle);
        mStateLayout = (StateLayout) findViewById(R.id.choose_live_detail_layout_state);

        // Login values saved under "loginMsg"; each one falls back to an empty string when absent.
        // name and stu_phone are used only to prefill the trial form.
        SharedPreferences sharedPreferences = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
        stu_phone = sharedPreferences.getString("stu_phone", "");
        name = sharedPreferences.getString("name", "");

        // gs_id identifies the course in every request on this screen and must be in the extras
        // before initView and GetClassDetail run.
        Bundle bundle = getIntent().getExtras();
        gs_id = bundle.getString("gs_id");
        tNum = bundle.getInt("type");
        // initView must run first, because the detail callback writes to the views, the animation
        // and the pager that it looks up.
        initView();
        // An empty cgi_id is sent on this first load. The cgi_id the server returns is the one
        // GetOrder later sends.
        GetClassDetail("");
    }

    private AdvancedPagerSlidingTabStrip indicator;
    private ViewPager viewPager;

    private void initView() {

        // Binds the content, error, empty and loading view ids to the state layout and starts it
        // in state 3, the same state the retry tap restores while the animation runs.
        mStateLayout.setContentViewResId(R.id.main).setErrorViewResId(R.id.choose_live_detail_error)
                .setEmptyViewResId(R.id.choose_live_detail_empty)
                .setLoadingViewResId(R.id.choose_live_detail_loading).initWithState(3);
        ImageView LoadView = (ImageView) mStateLayout.findViewById(R.id.LoadView);
        animationDrawable = (AnimationDrawable) LoadView.getDrawable();
        animationDrawable.start();

        ImageView no_net_view = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        // Tapping the NoNetView image reloads the page: the layout returns to state 3, the
        // animation restarts and the detail is fetched again with an empty cgi_id.
        no_net_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateLayout.setState(3);
                animationDrawable.start();
                GetClassDetail("");
            }
        });

        title = (TextView) findViewById(R.id.base_title);
        title.setText("详情");
        title.setFocusable(true);
        title.setFocusableInTouchMode(true);
        title.requestFocus();
        title.requestFocusFromTouch();
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the same G values as onBackPressed, so both ways out leave G.yhj_value at
                // 0 and G.yhj_id and G.cgi_id empty, then plays the right-slide exit animation.
                G.yhj_value = 0;
                G.yhj_id = "";
                G.cgi_id = "";
                ActivityUtil.getInstance().removeActivity(ChooseLiveDetailActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            }
        });
        ivShare = (ImageView) findViewById(R.id.img_share);
        ivSc = (ImageView) findViewById(R.id.img_live_sc);
        ivZx = (ImageView) findViewById(R.id.img_live_zx);
        linFx = (LinearLayout) findViewById(R.id.share_layout);
        linZx = (LinearLayout) findViewById(R.id.zx_layout);
        linSc = (LinearLayout) findViewById(R.id.sc_layout);
        txtShopPrice = (TextView) findViewById(R.id.txt_live_price);
        txtSc = (TextView) findViewById(R.id.sc_text);
        linSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog stays up until the GetShopSc callback dismisses it, on either
                // success or error.
                myDialog.show();
                GetShopSc();
            }
        });
        linZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityTools.goNextActivity(ChooseLiveDetailActivity.this, MainActivity.class);
            }
        });
        linFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new PopShare is built on each tap with the shared onClickListener. pop_share
                // then points to the newest one, which the share cases dismiss.
                pop_share = new PopShare(ChooseLiveDetailActivity.this, onClickListener);
                pop_share.showAtLocation((View) findViewById(R.id.main),
                        Gravity.BOTTOM, 0, 0);
            }
        });
        txtShopPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rest_num is also 0 before any successful fetch, so the full-course toast shows
                // as well when the detail never loaded.
                if (rest_num == 0) {
                    Toast.makeText(ChooseLiveDetailActivity.this, "该课程已经报满了，下次记得早点来哦~", Toast.LENGTH_SHORT).show();
                } else {
                    // price is read at this moment. Later price changes in onResume are written
                    // straight into this popup's v_price rather than passed again. The value 1 and
                    // coupons_num are handed over as they stand.
                    pPopWin = new PopPay(ChooseLiveDetailActivity.this, onClickListener, price, 1, coupons_num);
                    pPopWin.showAtLocation((View) findViewById(R.id.main),
                            Gravity.BOTTOM, 0, 0);
                    is_first = false;
                }
            }
        });

        //课程
        txtCdTitle = (TextView) findViewById(R.id.class_name);
        txtCdTime = (TextView) findViewById(R.id.class_long_time);
        txtCdBmNum = (TextView) findViewById(R.id.class_baoming_num);
        txtNowPrice = (TextView) findViewById(R.id.now_price);
        txtYuanPrice = (TextView) findViewById(R.id.yuan_price);
        // setFlags replaces the paint's flag set with only the strike-through flag, so the
        // original price is drawn crossed out.
        txtYuanPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        txtCdSt = (TextView) findViewById(R.id.shiting_text_statue);
        txtRemindNum = (TextView) findViewById(R.id.remind_num);
        txtTchName = (TextView) findViewById(R.id.tch_name);
        ivSt = (ImageView) findViewById(R.id.shiting_img_statue);
        ivTchTx = (ImageView) findViewById(R.id.tch_img);
        ivFengMian = (ImageView) findViewById(R.id.jieshao_background);
        linSt = (LinearLayout) findViewById(R.id.shiting_layout);
        linTch = (LinearLayout) findViewById(R.id.tch_layout);
        linFw = (RelativeLayout) findViewById(R.id.fuwu_layout);
        nGridView = (UnScrollGridView) findViewById(R.id.top_noscrollgridview);
        // Every grid cell opens the same service web dialog; the tapped position is ignored.
        nGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialogWeb();
            }
        });
        // These four views share onClickListener, which dispatches on the view id.
        linSt.setOnClickListener(onClickListener);
        linTch.setOnClickListener(onClickListener);
        linFw.setOnClickListener(onClickListener);
        ivFengMian.setOnClickListener(onClickListener);

        // Fills the four tab titles before GetClassDetail builds the pager adapter.
        initFragments();
        indicator = (AdvancedPagerSlidingTabStrip) findViewById(R.id.lexue_detail_indicator);
        viewPager = (ViewPager) findViewById(R.id.fragment_vpbody);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen once PopPay has been opened. For example, cgi_price
        // 199 and G.yhj_value 20 show "￥179" and set price to "179", which GetOrder's popup later
        // shows.
        if (!is_first) {
            pPopWin.v_price.setText("￥" + (cgi_price - G.yhj_value));
            price = "" + (cgi_price - G.yhj_value);
            // An empty or "-1" G.yhj_id counts as no choice and shows the no-coupon label; any
            // other id shows the one-coupon-used label.
            if (G.yhj_id.equals("") || G.yhj_id.equals("-1")) {
                pPopWin.tvNum.setText("不使用优惠券");
            } else {
                pPopWin.tvNum.setText("已使用一张优惠券");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same reset and exit animation as the title bar's back button.
        G.yhj_value = 0;
        G.yhj_id = "";
        G.cgi_id = "";
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    private void GetShopSc() {
        // Posts id, type 0 and auth_cookie. The data.status value in the response tells whether
        // the course is now followed.
        OkGo.<String>post(UrlStrings.getUrl(1080))
                .tag(this)
                .params("id", gs_id)
                .params("type", 0)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        // The dialog is dismissed before parsing, so it closes even when parsing
                        // then fails.
                        if (ChooseLiveDetailActivity.this != null && !ChooseLiveDetailActivity.this.isFinishing()) {
                            myDialog.dismiss();
                        }
                        try {
                            // status and data are read with optString and parsed again, which
                            // works whether they arrive as nested objects or as JSON text. For
                            // example, {"status":{"code":200,"desc":"ok"},"data":{"status":1}}
                            // gives code 200 and dstatus 1, so the followed icon and label are
                            // shown. A missing data field yields "", the JSONObject constructor
                            // throws, and only the stack trace follows.
                            JSONObject j1 = new JSONObject(response.body());
                            String status = j1.optString("status");
                            JSONObject j2 = new JSONObject(status);
                            String data = j1.optString("data");
                            JSONObject j3 = new JSONObject(data);
                            int dstatus = j3.optInt("status");
                            int code = j2.optInt("code");
                            String desc = j2.optString("desc");
                            if (code == 200) {
                                if (dstatus == 1) {
                                    ivSc.setImageResource(R.drawable.choose_yes_sc);
                                    txtSc.setText("已关注");
                                } else {
                                    ivSc.setImageResource(R.drawable.choose_no_sc);
                                    txtSc.setText("关注");
                                }

                                // The server's desc is toasted whatever the code; only code 200
                                // also updates the follow icon and label.
                                Toast.makeText(ChooseLiveDetailActivity.this, desc, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ChooseLiveDetailActivity.this, desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (ChooseLiveDetailActivity.this != null && !ChooseLiveDetailActivity.this.isFinishing()) {
                            myDialog.dismiss();
                        }
                        Toast.makeText(ChooseLiveDetailActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends the trial request with the name and phone that dialogStShow has already checked. Both
     * result branches toast the server's desc, and a parse failure shows nothing.
     */
    private void GetApplyListen(String name, String phone) {
        OkGo.<String>post(UrlStrings.getUrl(1143))
                .tag(this)
                .params("gs_id", gs_id)
                .params("name", name)
                .params("phone", phone)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        try {
                            JSONObject j1 = new JSONObject(response.body());
                            String status = j1.optString("status");
                            JSONObject j2 = new JSONObject(status);
                            int code = j2.optInt("code");
                            String desc = j2.optString("desc");
                            if (code == 200) {
                                Toast.makeText(ChooseLiveDetailActivity.this, desc, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ChooseLiveDetailActivity.this, desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(ChooseLiveDetailActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks whether a trial may be requested: code 200 opens the form dialog, any other code opens
     * the status dialog, and a network failure only shows a toast.
     */
    private void GetCheckApplyListen() {
        OkGo.<String>post(UrlStrings.getUrl(1144))
                .tag(this)
                .params("gs_id", gs_id)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        try {
                            JSONObject j1 = new JSONObject(response.body());
                            String status = j1.optString("status");
                            JSONObject j2 = new JSONObject(status);
                            int code = j2.optInt("code");
                            if (code == 200) {
                                dialogStShow();
                            } else {
                                dialogStStatus();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(ChooseLiveDetailActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Loads the course detail and fills the page. Every branch stops the loading animation and
     * sets the state layout.
     */
    private void GetClassDetail(String cgi_id) {
        OkGo.<String>post(UrlStrings.getUrl(1074))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("gs_id", gs_id)
                .params("cgi_id", cgi_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            // Gson maps the whole body onto BeanClassDetail. A malformed body, or
                            // a null status or glist, lands in the catch below and ends in state
                            // 2.
                            BeanClassDetail bcd = gson.fromJson(response.body(), BeanClassDetail.class);
                            if (bcd.status.code == 200) {
                                if (animationDrawable.isRunning()) {
                                    animationDrawable.stop();
                                }
                                txtShopPrice.setVisibility(View.VISIBLE);
                                linSc.setVisibility(View.VISIBLE);
                                linZx.setVisibility(View.VISIBLE);
                                linFx.setVisibility(View.VISIBLE);
                                // State 0 goes together with the bottom bar becoming visible; the
                                // other branches set state 1 or 2 and hide the bar again.
                                mStateLayout.setState(0);

                                // These values feed later actions: price and cgi_id1 go to PopPay
                                // and GetOrder, and G.cgi_id receives the same id.
                                cgi_price = bcd.glist.cgi_price;
                                price = "" + cgi_price;
                                cgi_id1 = bcd.glist.cgi_id;
                                G.cgi_id = cgi_id1;

                                txtCdTitle.setText(bcd.glist.gs_name);
                                txtShopPrice.setText("￥" + cgi_price + "\n" + "报名");
                                txtNowPrice.setText("￥" + cgi_price);
                                txtYuanPrice.setText("￥" + bcd.glist.cgi_yprice);
                                txtTchName.setText("授课教师：" + bcd.glist.tch_name);
                                txtRemindNum.setText("" + bcd.glist.rest_num);
                                txtCdBmNum.setText(bcd.glist.join_num + "人已报名");

                                Glide.with(ChooseLiveDetailActivity.this).load(bcd.glist.avatar).into(ivTchTx);
                                tch_imgdesc = bcd.glist.tch_imgdesc;

                                coupons_num = bcd.coupons_num;
                                app_sdesc = bcd.glist.app_sdesc;
                                // A new pager adapter is built on each successful load. It reads
                                // app_sdesc, gs_id, tNum and isLoading whenever the pager asks for
                                // a page.
                                ModelFragmentPagerAdapter mPagerAdapter = new ModelFragmentPagerAdapter(getSupportFragmentManager());
                                viewPager.setAdapter(mPagerAdapter);
                                indicator.setViewPager(viewPager);
                                indicator.setVisibility(View.VISIBLE);

                                mPagerAdapter.notifyDataSetChanged();

                                // With no app_sdesc, isLoading turns false, and the first tab is
                                // then built with ChooseWebViewActivity instead of
                                // TextHtmlFragment for pages created after this point.
                                if (app_sdesc == null || app_sdesc.equals("")) {
                                    isLoading = false;
                                }

                                // Replaces each "&nbsp;" entity in cgi_dur with a plain space
                                // before display.
                                String cgi_dur = bcd.glist.cgi_dur.replace("&nbsp;", " ");
                                txtCdTime.setText("上课时间：" + cgi_dur);

                                if (bcd.glist.is_guanzhu) {
                                    ivSc.setImageResource(R.drawable.choose_yes_sc);
                                    txtSc.setText("已关注");
                                } else {
                                    ivSc.setImageResource(R.drawable.choose_no_sc);
                                    txtSc.setText("关注");
                                }

                                fenmian = bcd.glist.fenmian;

                                // Type 0 shows fenmian as the cover image and disables tapping.
                                // Any other type shows the fixed background and lets a tap open
                                // fenmian as a video or a web page.
                                if (bcd.glist.fenmian_type == 0) {
                                    Glide.with(ChooseLiveDetailActivity.this).load(fenmian).into(ivFengMian);
                                    ivFengMian.setClickable(false);
                                    ivFengMian.setEnabled(false);
                                } else {
                                    ivFengMian.setClickable(true);
                                    ivFengMian.setEnabled(true);
                                    ivFengMian.setImageResource(R.drawable.live_detail_background);
                                }
                                // For example, a server value "a;b" becomes two grid rows, "● a"
                                // and "● b", appended to sList.
                                String[] serverArr = bcd.glist.server.split(";");
                                for (int i = 0; i < serverArr.length; i++) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("TITLE", "● " + serverArr[i]);
                                    sList.add(map);
                                }
                                SimpleAdapter adapter = new SimpleAdapter(ChooseLiveDetailActivity.this, sList,
                                        R.layout.item_live_fuwu, new String[]{"TITLE"}, new int[]{R.id.item_fuwu_text});
                                nGridView.setAdapter(adapter);
                                // The trial entry is shown only when is_buy is 0.
                                if (bcd.glist.is_buy == 0) {
                                    linSt.setVisibility(View.VISIBLE);
                                } else {
                                    linSt.setVisibility(View.GONE);
                                }
                                // rest_num is stored here, so the sign-up button's full check
                                // reflects the last successful load; the button turns grey when it
                                // is 0 and orange otherwise.
                                rest_num = bcd.glist.rest_num;
                                if (rest_num == 0) {
                                    txtShopPrice.setBackgroundColor(getResources().getColor(R.color.xb_text_black4));
                                } else {
                                    txtShopPrice.setBackgroundColor(getResources().getColor(R.color.xb_lexue_orange));
                                }
                            } else {
                                // The server answered with a non-200 code: state 1, the bottom bar
                                // hidden, and the server's desc toasted.
                                if (animationDrawable.isRunning()) {
                                    animationDrawable.stop();
                                }
                                mStateLayout.setState(1);
                                txtShopPrice.setVisibility(View.GONE);
                                linSc.setVisibility(View.GONE);
                                linZx.setVisibility(View.GONE);
                                linFx.setVisibility(View.GONE);
                                Toast.makeText(ChooseLiveDetailActivity.this, bcd.status.desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A parse failure leaves the same hidden bar and state 2 as a network
                            // error, with no toast; the NoNetView retry then applies.
                            if (animationDrawable.isRunning()) {
                                animationDrawable.stop();
                            }
                            e.printStackTrace();
                            txtShopPrice.setVisibility(View.GONE);
                            linSc.setVisibility(View.GONE);
                            linZx.setVisibility(View.GONE);
                            linFx.setVisibility(View.GONE);
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (animationDrawable.isRunning()) {
                            animationDrawable.stop();
                        }
                        mStateLayout.setState(2);
                        txtShopPrice.setVisibility(View.GONE);
                        linSc.setVisibility(View.GONE);
                        linZx.setVisibility(View.GONE);
                        linFx.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Creates an order from gs_id, cgi_id1 and G.yhj_id, then hands it to payment. It is called
     * from the pay popup's two buttons, which show myDialog first.
     */
    public void GetOrder() {
        OkGo.<String>post(UrlStrings.getUrl(1104))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("gs_id", gs_id)
                .params("coupons_str", G.yhj_id)
                .params("bv_id", "")
                .params("cgi_id", cgi_id1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        if (ChooseLiveDetailActivity.this != null && !ChooseLiveDetailActivity.this.isFinishing()) {
                            myDialog.dismiss();
                        }
                        Gson gson = new Gson();
                        try {
                            BeanOrder bo = gson.fromJson(response.body(), BeanOrder.class);
                            // Only code 200 goes on; any other code just closes the dialog, with
                            // no message.
                            if (bo.status.code == 200) {
                                if (!is_df) {
                                    // G.selection 0 starts GetSign with the order id and title;
                                    // any other value starts WxPay with the returned wxpay_url and
                                    // price_fen.
                                    if (G.selection == 0) {
                                        GetSign gs = new GetSign(ChooseLiveDetailActivity.this, auth_cookie, bo.od_id, bo.od_title);
                                        gs.getSign();
                                    } else {
                                        wxPay = new WxPay(ChooseLiveDetailActivity.this, "", bo.od_title, bo.wxpay_url, bo.od_id, bo.price_fen);
                                        wxPay.wxPay();
                                    }
                                } else {
                                    // The order id, both price strings and the title go to
                                    // DfActivity, which takes over this order.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("od_id", bo.od_id);
                                    bundle.putString("price_fen", bo.price_fen);
                                    bundle.putString("price_yuan", bo.price_yuan);
                                    bundle.putString("member_title", bo.od_title);
                                    ActivityTools.goNextActivity(ChooseLiveDetailActivity.this, DfActivity.class, bundle);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (ChooseLiveDetailActivity.this != null && !ChooseLiveDetailActivity.this.isFinishing()) {
                            myDialog.dismiss();
                        }
                        Toast.makeText(ChooseLiveDetailActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Single dispatcher for this screen's views and for the PopShare and PopPay popups it is
     * passed to. The pop_share_* cases dismiss pop_share, which only the share button sets.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.shiting_layout:
                    GetCheckApplyListen();
                    break;
                case R.id.tch_layout:
                    // Uses the tch_imgdesc from the last successful load; it stays null before
                    // one.
                    dialogTchImg(tch_imgdesc);
                    break;
                case R.id.fuwu_layout:
                    dialogWeb();
                    break;
                case R.id.jieshao_background:
                    // Reachable only when fenmian_type was not 0. A null fenmian throws on
                    // contains, which is caught and ends in the error toast.
                    try {
                        Bundle b1 = new Bundle();
                        b1.putString("url", fenmian);
                        b1.putString("title", "直播课介绍");
                        // Any url containing ".mp4" opens the player and anything else opens the
                        // web view; both get the same url and title extras.
                        if (fenmian.contains(".mp4")) {
                            ActivityTools.goNextActivity(ChooseLiveDetailActivity.this, PlayerViewActivity.class, b1);
                        } else {
                            ActivityTools.goNextActivity(ChooseLiveDetailActivity.this, PublicWebViewActivity.class, b1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(ChooseLiveDetailActivity.this, "未知错误，请重新打开", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.youhuiquan_layout:
                    // The coupon screen gets gs_id and coupons_num; onResume then recomputes the
                    // price from G.yhj_value and G.yhj_id.
                    Bundle bundle = new Bundle();
                    bundle.putString("gs_id", gs_id);
                    bundle.putInt("coupons_num", coupons_num);
                    ActivityTools.goNextActivity(ChooseLiveDetailActivity.this, ChooseCouponActivity.class, bundle);
                    break;
                case R.id.pop_df://代付
                    myDialog.show();
                    // is_df must be set before GetOrder, whose callback reads it to choose the
                    // route.
                    is_df = true;
                    GetOrder();
                    break;
                case R.id.pop_pay://立即支付
                    myDialog.show();
                    is_df = false;
                    GetOrder();
                    break;
                case R.id.pop_pay_close://退出弹框
                    pPopWin.dismiss();
                    break;
                case R.id.pop_share_wx:
                    // Each share target builds a ShareClass for this course with the SHARE_MEDIA
                    // constant, shares, then closes the popup.
                    ShareClass wx = new ShareClass(ChooseLiveDetailActivity.this, SHARE_MEDIA.WEIXIN, "course", gs_id);
                    wx.shareAll();
                    pop_share.dismiss();
                    break;
                case R.id.pop_share_circle:
                    ShareClass circle = new ShareClass(ChooseLiveDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, "course", gs_id);
                    circle.shareAll();
                    pop_share.dismiss();
                    break;
                case R.id.pop_share_qq:
                    ShareClass qq = new ShareClass(ChooseLiveDetailActivity.this, SHARE_MEDIA.QQ, "course", gs_id);
                    qq.shareAll();
                    pop_share.dismiss();
                    break;
                case R.id.pop_share_cancle:
                    pop_share.dismiss();
                    break;
            }
        }
    };

    /**
     * Shows the trial form. show runs before setContentView, and the view lookups below need the
     * content to be set already.
     */
    private void dialogStShow() {
        final Dialog dialog = new Dialog(ChooseLiveDetailActivity.this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_shiting);

        final EditTextWithDel edtName = (EditTextWithDel) dialog.findViewById(R.id.edt_name);
        final EditTextWithDel edtPhone = (EditTextWithDel) dialog.findViewById(R.id.edt_phone);
        // Prefilled from the saved login name and phone, so an unchanged form sends them as they
        // are.
        edtName.setText(name);
        edtPhone.setText(stu_phone);
        TextView tvComBtn = (TextView) dialog.findViewById(R.id.st_post);
        final TextView tvWarnName = (TextView) dialog.findViewById(R.id.warn1);
        final TextView tvWarnPhone = (TextView) dialog.findViewById(R.id.warn2);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.st_close);
        tvComBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: empty name, empty phone, then
                // a phone that IsPhoneNum rejects, which also rewrites the phone warning text.
                // Only a form that passes all three calls GetApplyListen and closes the dialog.
                if (edtName.getText().toString().equals("")) {
                    tvWarnName.setVisibility(View.VISIBLE);
                } else if (edtPhone.getText().toString().equals("")) {
                    tvWarnPhone.setVisibility(View.VISIBLE);
                } else if (!IsPhoneNum.isMobileNO(edtPhone.getText().toString())) {
                    tvWarnPhone.setVisibility(View.VISIBLE);
                    tvWarnPhone.setText("请输入正确的手机号码");
                } else {
                    GetApplyListen(edtName.getText().toString(), edtPhone.getText().toString());
                    dialog.dismiss();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Dialog shown when the trial check returns a non-200 code; it offers only a close button.
     */
    private void dialogStStatus() {
        final Dialog dialog = new Dialog(ChooseLiveDetailActivity.this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_shiting_status);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.st_statue_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the teacher image at url in a dialog, loaded by Glide into the dialog's own ImageView.
     */
    private void dialogTchImg(final String url) {
        final Dialog dialog = new Dialog(ChooseLiveDetailActivity.this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_tch_img);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.tch_close);
        ImageView ivImg = (ImageView) dialog.findViewById(R.id.tch_img);
        Glide.with(ChooseLiveDetailActivity.this).load(url).into(ivImg);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void dialogWeb() {
        final Dialog dialog = new Dialog(ChooseLiveDetailActivity.this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_web);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.web_close);
        final WebView dWeb = (WebView) dialog.findViewById(R.id.d_web);
        dWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The service page is keyed by this course's gs_id.
        String url = "https://www.courses.example/phone.php?do=CourseService&gs_id=" + gs_id;
        dWeb.loadUrl(url);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Tab titles in pager order: position i pairs with pos[i] and with the page getItem builds for
     * i.
     */
    private List<String> mDatas = new ArrayList<>();

    private void initFragments() {
        mDatas.add("课程详情");
        mDatas.add("课程大纲");
        mDatas.add("学员评价");
        mDatas.add("常见问题");
    }

    /**
     * Codes for each tab position. getItem branches on them, and the values 1, 2 and 4 are passed
     * on to ChooseWebViewActivity.newInstance.
     */
    int[] pos = new int[]{1, 2, 3, 4};

    /**
     * True until a loaded detail has no app_sdesc. After that, getItem builds the first tab with
     * ChooseWebViewActivity instead of TextHtmlFragment.
     */
    private boolean isLoading = true;

    /**
     * Pager adapter for the four tabs. It also records the current page's view so getPrimaryItem
     * can return it.
     */
    class ModelFragmentPagerAdapter extends DragDetailFragmentPagerAdapter implements AdvancedPagerSlidingTabStrip.TipsProvider {

        public ModelFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 (code 1) gives TextHtmlFragment with app_sdesc while isLoading is true,
            // and ChooseWebViewActivity(1) otherwise. Position 1 gives ChooseWebViewActivity(2),
            // position 2 gives EvaluateFragmentNoTag(1, gs_id), and position 3 gives
            // ChooseWebViewActivity(4).
            return pos[position] == 3 ? EvaluateFragmentNoTag.newInstance(1, gs_id) :
                    pos[position] == 4 ? ChooseWebViewActivity.newInstance(pos[position], gs_id, tNum) :
                            pos[position] == 2 ? ChooseWebViewActivity.newInstance(pos[position], gs_id, tNum) :
                                    isLoading ? TextHtmlFragment.newInstance(gs_id, app_sdesc) :
                                    ChooseWebViewActivity.newInstance(pos[position], gs_id, tNum);
        }

        @Override
        public int getCount() {
            // Fixed at four to match the four titles in mDatas and the four codes in pos; changing
            // one of the three means changing all of them.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // mDatas receives its titles in initView, before any adapter exists, so every position
            // has a title.
            return mDatas.get(position);
        }

        private View mCurrentView;

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The pager passes the current page object. A Fragment's getView may still be null
            // before its view has been created.
            if (object instanceof View) {
                mCurrentView = (View) object;
            } else if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                mCurrentView = fragment.getView();
            }
        }

        @Override
        public View getPrimaryItem() {
            // Null until setPrimaryItem first runs.
            return mCurrentView;
        }

        @Override
        public int[] getTipsRule(int position) {
            // Every position gets an empty tips rule here, and null margins and a null drawable
            // below.
            return new int[0];
        }

        @Override
        public Margins getTipsMargins(int position) {
            return null;
        }

        @Override
        public Drawable getTipsDrawable(int position) {
            return null;
        }
    }
}
