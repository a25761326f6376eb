/*
 * Shows one course's detail screen and lets the user follow, share or sign up for it. On view
 * creation it posts a detail request whose response fills the price, title, schedule, coupon
 * count, teacher image and seat status, while a WebView loads the description page on its own. A
 * StateLayout switches between loading, content, empty and error panes by the request's outcome,
 * and the bottom action buttons are shown only after a successful load. Fields set from that
 * response (cgi_price, cgi_id1, rest_num, coupons_num) are read later by onResume, the sign-up
 * button and GetOrder, alongside values shared through G. Sign-up opens PopPay, whose buttons go
 * through onClickListener into GetOrder, which then starts GetSign or WxPay by G.selection, or
 * opens DfActivity when is_df is set.
 */
package com.rentadex.ChooseClass;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.pay.demo.util.GetSign;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rentadex.chooseclass.bean.BeanClassDetail;
import com.rentadex.chooseclass.bean.BeanOrder;
import com.rentadex.G;
import com.rentadex.R;
import com.rentadex.ShareClass;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.MyDialog;
import com.rentadex.view.PopPay;
import com.rentadex.view.PopShare;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.m7.imkfsdk.MainActivity;
import com.objectlife.statelayout.StateLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.sourceforge.simcpux.WxPay;

import org.json.JSONObject;

@SuppressWarnings("all")
public class ChooseLiveDetailFragment extends Fragment implements View.OnClickListener {

    private int type;
    /**
     * Set by the PopPay buttons just before GetOrder runs; the order callback reads it to choose
     * between starting a payment here and handing the order to DfActivity.
     */
    private boolean is_df;
    private View view;
    private MyDialog myDialog;
    private StateLayout mStateLayout;
    /**
     * gs_id identifies the course in every request; auth_cookie is the saved login value, sent
     * as-is and empty when none is stored; cgi_id1 is the item id from the last successful detail
     * load and is sent with the order.
     */
    private String gs_id, auth_cookie, cgi_id1;
    private ImageView ivShare, ivSc, ivZx, tch_contant;
    private LinearLayout linFx, linZx, linSc;
    private TextView txtShopPrice, txtSc, formerPrice;
    private TextView txtCdTitle, txtCdYprice, txtCdTime, txtCdBb, txtCdCoupon, txtCdTag;
    private RelativeLayout rlCdCoupon;
    private WebView web;
    /**
     * Decimal string handed to PopPay as the price; set from cgi_price on load and recomputed with
     * the coupon value in onResume.
     */
    private String price;
    private WxPay wxPay;
    /**
     * All three stay 0 until a detail load succeeds, so until then a tap on the sign-up button
     * takes the rest_num == 0 branch and shows the toast instead of PopPay.
     */
    private int cgi_price,coupons_num,rest_num;
    private PopShare pop_share;
    private PopPay pPopWin;

    /**
     * type and gs_id are stored in an arguments Bundle, so they survive when the system recreates
     * the fragment.
     */
    public static ChooseLiveDetailFragment newInstance(int type, String gs_id) {
        ChooseLiveDetailFragment detailFragment = new ChooseLiveDetailFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("gs_id", gs_id);
        detailFragment.setArguments(args);
        // Assigning the fields directly makes them usable at once; onCreate then overwrites them
        // from the same Bundle, which is what restores them after recreation.
        detailFragment.type = type;
        detailFragment.gs_id = gs_id;
        return detailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments (e.g. a plain constructor call) type and gs_id keep whatever they had,
        // and gs_id may stay null in the requests and the description URL.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            gs_id = getArguments().getString("gs_id");
        }
    }

    @Override
    public void onDestroy() {
        // Every request in this fragment is tagged with this, so cancelling the tag drops any
        // still in flight when the fragment is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_choose_live_detail, container, false);
        // Loading dialog shown by the follow and order actions and dismissed by their callbacks.
        myDialog = new MyDialog(getActivity(), R.layout.dialog_loading, R.style.CustomDialogStyle);
        mStateLayout = (StateLayout) view.findViewById(R.id.choose_live_detail_layout_state);
        // Read again on every view creation, so a login made while the fragment lives takes effect
        // after its view is rebuilt.
        auth_cookie = getActivity().getSharedPreferences("loginMsg", Activity.MODE_PRIVATE).getString("auth_cookie", "");
        // initView must run first because the detail callback writes into the views it looks up.
        initView();
        GetClassDetail("");
        return view;
    }

    private void initView() {
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.main)
                .setErrorViewResId(R.id.choose_live_detail_error)
                .setEmptyViewResId(R.id.choose_live_detail_empty)
                .setLoadingViewResId(R.id.choose_live_detail_loading)
                .initWithState(3);
        // Retry button on the error pane: returns to the loading pane, repeats the detail request
        // with an empty cgi_id and reloads the description page.
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateLayout.setState(3);
                GetClassDetail("");
                web.reload();
            }
        });
        ivShare = (ImageView) view.findViewById(R.id.img_share);
        ivSc = (ImageView) view.findViewById(R.id.img_live_sc);
        ivZx = (ImageView) view.findViewById(R.id.img_live_zx);
        linFx = (LinearLayout) view.findViewById(R.id.share_layout);
        linZx = (LinearLayout) view.findViewById(R.id.zx_layout);
        linSc = (LinearLayout) view.findViewById(R.id.sc_layout);
        txtShopPrice = (TextView) view.findViewById(R.id.txt_live_price);
        txtSc = (TextView) view.findViewById(R.id.sc_text);
        linSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the request so both callbacks of GetShopSc have
                // something to dismiss.
                myDialog.show();
                GetShopSc();
            }
        });
        linZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityTools.goNextActivity(getActivity(), MainActivity.class);
            }
        });
        linFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new PopShare is built on each tap; its buttons report to onClickListener,
                // which dismisses pop_share after sharing or cancel.
                pop_share = new PopShare(getActivity(), onClickListener);
                pop_share.showAtLocation((View) getActivity().findViewById(R.id.main),
                        Gravity.BOTTOM, 0, 0);
            }
        });
        txtShopPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rest_num 0 means no seats left (also the value before any load), so the payment
                // sheet is not offered.
                if(rest_num == 0){
                    Toast.makeText(getActivity(),"该课程已经报满了，下次记得早点来哦~",Toast.LENGTH_SHORT).show();
                }else{
                    // price here is the string last written by GetClassDetail or onResume, so it
                    // may already include the coupon deduction.
                    pPopWin = new PopPay(getActivity(), onClickListener, price);
                    pPopWin.showAtLocation((View) getActivity().findViewById(R.id.main),
                            Gravity.BOTTOM, 0, 0);
                }
            }
        });
        formerPrice = (TextView) view.findViewById(R.id.class_former_price);
        // Sets the strike-through flag on this view's paint, so the original price is shown
        // crossed out.
        formerPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        txtCdTitle = (TextView) view.findViewById(R.id.class_name);
        txtCdYprice = (TextView) view.findViewById(R.id.class_now_price);
        txtCdTime = (TextView) view.findViewById(R.id.class_long_time);
        txtCdBb = (TextView) view.findViewById(R.id.class_textbook);
        txtCdBb.setOnClickListener(this);
        txtCdCoupon = (TextView) view.findViewById(R.id.discount_coupon);
        rlCdCoupon = (RelativeLayout) view.findViewById(R.id.coupons_layout);
        rlCdCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coupon chooser gets the course id and the available count; when this screen
                // comes back to front, onResume reads G.yhj_id and G.yhj_value to show the coupon
                // state and price.
                Bundle bundle = new Bundle();
                bundle.putString("gs_id", gs_id);
                bundle.putInt("coupons_num", coupons_num);
                ActivityTools.goNextActivity(getActivity(), ChooseCouponActivity.class, bundle);
            }
        });
        txtCdTag = (TextView) view.findViewById(R.id.class_favorable);
        tch_contant = (ImageView) view.findViewById(R.id.tch_contant);
        web = (WebView) view.findViewById(R.id.livehomeWeb);
        // The description page is built from gs_id and loads independently of the detail request;
        // only the retry handler reloads it.
        web.loadUrl("http://www.coursehub.example/mk.php?do=course_desc&gs_id=" + gs_id);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown price is cgi_price minus G.yhj_value, e.g. 199 and 20 give "￥179" and price "179".
        // Before a detail response arrives cgi_price is 0 here, and a later success overwrites
        // both with the undiscounted cgi_price.
        txtShopPrice.setText("￥" + (cgi_price - G.yhj_value) + "\n报名");
        price = (cgi_price - G.yhj_value) + "";
        // G.yhj_id equal to "" or "-1" is treated as no coupon chosen; G.yhj_id must be non-null
        // for these equals calls.
        if(!G.yhj_id.equals("")&&!G.yhj_id.equals("-1"))
            txtCdCoupon.setText("已使用一张优惠券");
        else
            txtCdCoupon.setText("不使用优惠券");
    }

    //    收藏网络请求
    private void GetShopSc() {
        // Follow request for this course with type 0; the server's reply says whether the course
        // is now followed, and the icon and label are set from that reply rather than toggled
        // locally.
        OkGo.<String>post(UrlStrings.getUrl(1080))
                .tag(this)
                .params("id", gs_id)
                .params("type", 0)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        // The dialog is dismissed only while the activity is alive.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            myDialog.dismiss();
                        }
                        try {
                            JSONObject j1 = new JSONObject(response.body());
                            String status = j1.optString("status");
                            // "status" and "data" are read as strings and parsed again, so each
                            // must itself be a JSON object; a missing key yields "" and throws,
                            // ending in the catch with no toast.
                            JSONObject j2 = new JSONObject(status);
                            String data = j1.optString("data");
                            JSONObject j3 = new JSONObject(data);
                            int dstatus = j3.optInt("status");
                            int code = j2.optInt("code");
                            String desc = j2.optString("desc");
                            // With code 200, data.status 1 means followed and any other value
                            // means not followed; the server's desc is toasted either way.
                            if (code == 200) {
                                if (dstatus == 1) {
                                    ivSc.setImageResource(R.drawable.choose_yes_sc);
                                    txtSc.setText("已关注");
                                } else {
                                    ivSc.setImageResource(R.drawable.choose_no_sc);
                                    txtSc.setText("关注");

                                }
                                Toast.makeText(getActivity(), desc, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), desc, Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(getActivity(), "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //    获取课程详情
    private void GetClassDetail(String cgi_id) {
        // Detail request; both callers pass an empty cgi_id.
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
                            // An empty body gives a null bean, and a missing status or glist
                            // throws inside the try, so every malformed reply ends in the error
                            // pane.
                            BeanClassDetail bcd = gson.fromJson(response.body(), BeanClassDetail.class);
                            if (bcd.status.code == 200) {
                                // A successful load is the only place the bottom actions become
                                // visible and the content pane is shown.
                                txtShopPrice.setVisibility(View.VISIBLE);
                                linSc.setVisibility(View.VISIBLE);
                                linZx.setVisibility(View.VISIBLE);
                                linFx.setVisibility(View.VISIBLE);
                                mStateLayout.setState(0);
                                cgi_price = bcd.glist.cgi_price;
                                coupons_num = bcd.coupons_num;
                                price = cgi_price + "";
                                cgi_id1 = bcd.glist.cgi_id;
                                // The item id is also published through G for use outside this
                                // fragment.
                                G.cgi_id = cgi_id1;
                                txtCdTitle.setText(bcd.glist.gs_name);
                                formerPrice.setText("￥" + bcd.glist.cgi_yprice);
                                txtShopPrice.setText("￥" + cgi_price + "\n报名");
                                txtCdYprice.setText("￥" + bcd.glist.cgi_price);
                                // cgi_dur may contain "&nbsp;" entities, and TextView does not
                                // decode them, so they become plain spaces.
                                String cgi_dur = bcd.glist.cgi_dur.replace("&nbsp;", " ");
                                txtCdTime.setText("上课时间：" + cgi_dur);
                                txtCdBb.setText("全部课程  " + bcd.glist.gitem_num + "节");
                                txtCdCoupon.setText(bcd.coupons_num + "张可用");
                                // getActivity() must still be attached here; the request is
                                // cancelled in onDestroy but not when only the view is destroyed.
                                Glide.with(getActivity()).load(bcd.glist.tch_imgdesc).into(tch_contant);
                                if (bcd.glist.is_guanzhu) {
                                    ivSc.setImageResource(R.drawable.choose_yes_sc);
                                    txtSc.setText("已关注");
                                } else {
                                    ivSc.setImageResource(R.drawable.choose_no_sc);
                                    txtSc.setText("关注");
                                }
                                // rest_num decides the seat tag text, its background and the
                                // sign-up button colour, e.g. 5 gives a red "剩余5个名额" tag and an
                                // orange button, 0 a grey tag and dark button.
                                rest_num = bcd.glist.rest_num;
                                if(rest_num == 0){
                                    txtCdTag.setText("已报满");
                                    txtCdTag.setBackgroundResource(R.drawable.semicircle_gray1);
                                    txtShopPrice.setBackgroundColor(getResources().getColor(R.color.xb_text_black4));
                                }else{
                                    txtCdTag.setText("剩余"+bcd.glist.rest_num+"个名额");
                                    txtCdTag.setBackgroundResource(R.drawable.semicircle_red1);
                                    txtShopPrice.setBackgroundColor(getResources().getColor(R.color.xb_lexue_orange));
                                }

                            } else {
                                // A non-200 code shows the empty pane, hides the actions and
                                // toasts the server's desc.
                                mStateLayout.setState(1);
                                txtShopPrice.setVisibility(View.GONE);
                                linSc.setVisibility(View.GONE);
                                linZx.setVisibility(View.GONE);
                                linFx.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), bcd.status.desc, Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Parse or binding failures show the error pane, whose retry button
                            // repeats the load.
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
                        // Network failure uses the same error pane as a parse failure.
                        mStateLayout.setState(2);
                        txtShopPrice.setVisibility(View.GONE);
                        linSc.setVisibility(View.GONE);
                        linZx.setVisibility(View.GONE);
                        linFx.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (this.view.getId()) {
            default:
                break;
        }
    }

    /**
     * 生成订单
     */
    public void GetOrder() {
        // Creates an order for the course; coupons_str and bv_id are always sent empty, and cgi_id
        // comes from the last successful detail load. Both callbacks dismiss the dialog shown by
        // the PopPay button that started it.
        OkGo.<String>post(UrlStrings.getUrl(1104))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("gs_id", gs_id)
                .params("coupons_str", "")
                .params("bv_id", "")
                .params("cgi_id", cgi_id1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            myDialog.dismiss();
                        }
                        Gson gson = new Gson();
                        try {
                            BeanOrder bo = gson.fromJson(response.body(), BeanOrder.class);
                            // A non-200 code or a parse failure leaves the user with only the
                            // dialog dismissed and no message.
                            if (bo.status.code == 200) {
                                if (!is_df) {
                                    // G.selection 0 starts GetSign with the order id and title;
                                    // any other value starts WxPay with the order's pay URL and
                                    // its price in fen.
                                    if (G.selection == 0) {
                                        GetSign gs = new GetSign(getActivity(), auth_cookie, bo.od_id,bo.od_title);
                                        gs.getSign();
                                    }else{
                                        wxPay = new WxPay(getActivity(),"",
                                                bo.od_title,
                                                bo.wxpay_url,
                                                bo.od_id,
                                                bo.price_fen);
                                        wxPay.wxPay();
                                    }
                                } else {
                                    // DfActivity gets the order id, its price in both fen and
                                    // yuan, and its title.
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
                        Toast.makeText(getActivity(), "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Shared click handler for the PopShare and PopPay windows: the three share buttons build a
     * ShareClass for this course with a different platform and dismiss pop_share, cancel only
     * dismisses it, and the pay buttons start an order.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_share_wx:
                    ShareClass wx = new ShareClass(getActivity(), SHARE_MEDIA.WEIXIN,"course",gs_id);
                    wx.shareAll();
                    pop_share.dismiss();
                    break;
                case R.id.pop_share_circle:
                    ShareClass circle = new ShareClass(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE,"course",gs_id);
                    circle.shareAll();
                    pop_share.dismiss();
                    break;
                case R.id.pop_share_qq:
                    ShareClass qq = new ShareClass(getActivity(), SHARE_MEDIA.QQ,"course",gs_id);
                    qq.shareAll();
                    pop_share.dismiss();
                    break;
                case R.id.pop_share_cancle:
                    pop_share.dismiss();
                    break;
                case R.id.pop_pay:
                    // is_df must be set before GetOrder because the order callback reads it later;
                    // PopPay itself is not dismissed by these buttons.
                    myDialog.show();
                    is_df = false;
                    GetOrder();
                    break;
                case R.id.pop_df:
                    myDialog.show();
                    is_df = true;
                    GetOrder();
                    break;
                case R.id.pop_pay_close:
                    // pPopWin is non-null here because this button exists only inside the PopPay
                    // window it refers to.
                    pPopWin.dismiss();
                    break;
                default:
                    break;
            }

        }
    };

}
