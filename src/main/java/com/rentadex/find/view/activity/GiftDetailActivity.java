/*
 * Shows one gift, picked by the gs_id intent extra, and lets the user buy it, add it to the gift
 * house or claim it. initView reads the extras and the stored cookie, then sets up the price label
 * and buttons from gs_buy_method, show_giftshare and type. After that it asks the presenter for
 * the details. The presenter calls response with whichApi 0 to fill the texts, banner and style
 * list; later join results come back through the same method with another whichApi. style_title is
 * set by the style picker and sent with every join request, while the balance, price and ship-date
 * fields from the detail response feed the confirmation dialogs.
 */
package com.rentadex.find.view.activity;

import com.tencent.mmkv.MMKV;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.common.util.ToastUtils;
import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.find.adapter.StyleAdapter;
import com.rentadex.find.presenter.impl.GiftDetailAPresenterImpl;
import com.rentadex.find.view.inter.IGiftDetailAView;
import com.rentadex.mine.view.activity.GiftHouseActivity;
import com.common.util.ActivityUtil;
import com.rentadex.refactor.lxui.main.gift.IGiftDetailListener;
import com.rentadex.utils.ActivityTools;
import com.ralrodor.UrlStrings;
import com.ralrodor.bean.BeanGiftDef;
import com.ralrodor.bean.BeanGiftInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;
import com.taltarex.mobile.GiftAddressActivity;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the XBanner adapter, which turns image URLs into banner pages. It is also the view the
 * presenter drives through the state layout: 0 content, 1 empty, 2 error, 3 loading.
 */
public class GiftDetailActivity extends BaseMvpActivity<IGiftDetailAView, GiftDetailAPresenterImpl> implements XBanner.XBannerAdapter, IGiftDetailAView {
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.sd_btn)
    RelativeLayout sdBtn;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.gdetail_name)
    TextView gdetailName;
    @BindView(R.id.gdetail_jj)
    TextView gdetailJj;
    @BindView(R.id.gdetail_style)
    TextView gdetailStyle;
    @BindView(R.id.gdetail_price)
    TextView gdetailPrice;
    @BindView(R.id.gdetail_choose_style)
    TextView gdetailChooseStyle;
    @BindView(R.id.sp)
    RelativeLayout sp;
    @BindView(R.id.gift_detail_layout_state)
    StateLayout giftDetailLayoutState;
    @BindView(R.id.add_gift_house)
    TextView addGiftHouse;
    @BindView(R.id.le_type)
    TextView leType;
    @BindView(R.id.rl_join_lpw)
    RelativeLayout rlJoinLpw;
    @BindView(R.id.detail_layout)
    RelativeLayout detailLayout;
    @BindView(R.id.title_refer_img)
    ImageView titleReferImg;
    @BindView(R.id.title_refer_text)
    TextView titleReferText;
    @BindView(R.id.title_refer_layout)
    LinearLayout titleReferLayout;
    /**
     * Comes from the loading image inside the state layout. It is started whenever loading begins
     * and stopped by finishLoad.
     */
    private AnimationDrawable animationDrawable;
    private String gs_id;
    private String type;
    private String lexue_coin;
    private String lexue_medal;
    private String sent_date;
    /**
     * When true, the main button adds the gift to the gift house and coin or medal purchases go
     * through a confirmation dialog. When false, the request is sent at once.
     */
    private boolean show_giftshare;
    /**
     * Banner image URLs taken from the detail response; loadBanner reads them by page position.
     */
    private List<String> imgesUrl = new ArrayList<String>();
    private String gs_creidt;

    /**
     * Style options for the gift. An empty list means no style has to be chosen before joining.
     */
    private ArrayList<BeanGiftDef> uList = new ArrayList<>();
    /**
     * Per the branches below, 0 means coins, 99 means medals, and any other value means coupons.
     */
    private int gs_buy_method;
    /**
     * Stays empty until a style is picked in StyleChoose; it is passed unchanged to every
     * getGiftJoin call.
     */
    private String style_title = "";
    @BindView(R.id.tv_get_gift)
    TextView tvgetGift;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    /**
     * Static, so it is shared by all instances and outlives them. It is called on a successful
     * TikTok claim, so it must be set through setIGiftDetailListener before that can happen.
     */
    public static IGiftDetailListener mIGiftDetailListener;
    private int lpw_type;

    public static void setIGiftDetailListener(IGiftDetailListener iGiftDetailListener) {
        mIGiftDetailListener = iGiftDetailListener;
    }

    @Override
    public GiftDetailAPresenterImpl createPresenter() {
        return new GiftDetailAPresenterImpl();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_gift_detail;
    }

    /**
     * Stops the animation only if it is running, so calling it more than once is harmless.
     * showError, showEmpty and showContant call it before switching state.
     */
    private void finishLoad() {
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    private MyDialog myDialog;

    private String auth_cookie;//cookie

    @Override
    public void initView() {
        ButterKnife.bind(this);
        myDialog = new MyDialog(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            gs_id = bundle.getString("gs_id");
            type = bundle.getString("type");//type = TikTok,抖音,加入礼品屋
            show_giftshare = bundle.getBoolean("show_giftshare");//true 跳转加入礼品屋
            gs_buy_method = bundle.getInt("gs_buy_method"); // 99 表示乐勋章 0表示乐币
            lpw_type = bundle.getInt("lpw_type");
        }

        // Read from the multi-process MMKV store "loginMsg", with an empty string as the default.
        // Every presenter request and the OkGo post send it.
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");

        // The cast assumes the LoadView image inside the state layout holds an AnimationDrawable.
        // The animation starts here, so the loading state shows motion before the first response.
        animationDrawable = (AnimationDrawable) ((ImageView) (giftDetailLayoutState.findViewById(R.id.LoadView))).getDrawable();
        animationDrawable.start();

        // Retry from the no-network view: switch back to the loading state, restart the animation
        // and request the same gs_id again.
        giftDetailLayoutState.findViewById(R.id.NoNetView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftDetailLayoutState.setState(3);//加载中
                animationDrawable.start();
                mPresenter.getGiftDetail(gs_id, auth_cookie);
            }
        });
        //判断乐币、乐勋章还是乐券
        if (gs_buy_method == 0) {
            leType.setText("乐币");
            rlJoinLpw.setBackgroundColor(getResources().getColor(R.color.xb_lexue_orange));
        } else if (gs_buy_method == 99) {
            leType.setText("乐勋章");
            rlJoinLpw.setBackgroundColor(getResources().getColor(R.color.xb_lexue_orange));
        } else {
            // Any gs_buy_method other than 0 or 99, for example 5, is treated as coupons. The bar
            // gets the grey colour, and the main button later only opens the information dialog
            // from DialogJoinLpw.
            leType.setText("乐券");
            rlJoinLpw.setBackgroundColor(getResources().getColor(R.color.xb_text_black4));
        }
        baseTitle.setText("礼品详情");
        // Three modes, and show_giftshare wins over type. When show_giftshare is false, type is
        // dereferenced, so callers must then pass a "type" extra.
        if (show_giftshare) {
            sdBtn.setVisibility(View.VISIBLE);
            sp.setVisibility(View.VISIBLE);
            tvgetGift.setVisibility(View.GONE);
            addGiftHouse.setText("加入礼品屋");
        } else if (type.equals("TikTok")) {
            sdBtn.setVisibility(View.GONE);
            sp.setVisibility(View.GONE);
            addGiftHouse.setVisibility(View.GONE);
            rlJoinLpw.setVisibility(View.GONE);
            mRelativeLayout.setVisibility(View.GONE);
            tvgetGift.setVisibility(View.VISIBLE);
        } else {
            sdBtn.setVisibility(View.GONE);
            sp.setVisibility(View.GONE);
            tvgetGift.setVisibility(View.GONE);
            addGiftHouse.setText("购买");
        }
        // Both requests start here. The detail request fills the screen through response with
        // whichApi 0.
        GetTchClassList();
        mPresenter.getGiftDetail(gs_id, auth_cookie);
    }

    private void GetTchClassList() {
        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        OkGo.<String>post(UrlStrings.getUrl(1151))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }

    @OnClick({R.id.base_back, R.id.gdetail_choose_style, R.id.sd_btn, R.id.add_gift_house, R.id.title_refer_layout,R.id.tv_get_gift})
    public void onViewClicked(View view) {
        // One Bundle serves every case; only the cases that open another activity fill it.
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.base_back:
                // Removes this activity from ActivityUtil's list before finishing, then plays the
                // right-slide transition, the same steps as onBackPressed.
                ActivityUtil.Companion.getInstance().removeActivity(this);
                GiftDetailActivity.this.finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.gdetail_choose_style:
                StyleChoose();
                break;
            case R.id.sd_btn:
                b.putString("gs_id", gs_id);
                b.putInt("sd_type", 0);
                ActivityTools.goNextActivity(this, SdListActivity.class, b);
                break;
            case R.id.add_gift_house:
                // Coins and medals go through their own confirmation dialogs in gift-house mode,
                // or straight to the presenter otherwise. Coupon gifts never send a request from
                // here.
                if (gs_buy_method == 0) {//乐币
                    if (show_giftshare) {

                        DialogJoin();
                    } else {
                        mPresenter.getGiftJoin(auth_cookie, gs_id, style_title);
                    }
                } else if (gs_buy_method == 99) {//乐勋章
                    if (show_giftshare) {
                        DialogLbJoin();
                    } else {
                        mPresenter.getGiftJoin(auth_cookie, gs_id, style_title);
                    }
                } else {
                    DialogJoinLpw();
                }
                break;
            case R.id.title_refer_layout:
                // Passes on the lpw_type extra received in initView, which is 0 if it was missing.
                b.putInt("lpw_type", lpw_type);
                ActivityTools.goNextActivity(this, GiftHouseActivity.class, b);
                break;
            // isGetGift becomes true only after a successful TikTok claim in response. It blocks a
            // second request in this instance, and a new instance starts at false.
            case R.id.tv_get_gift://领取礼品
                if (isGetGift) {
                    ToastUtils.INSTANCE.shortToast("已领取礼品");
                } else {
                    mPresenter.getGiftJoin(auth_cookie, gs_id, style_title);
                }
                break;
        }
    }

    private boolean isGetGift = false;

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        final String url = imgesUrl.get(position);
        // Glide loads only on the main thread; otherwise the page view keeps its current content.
        // The application context is used, so the load is not bound to this activity's lifecycle.
        if (Util.isOnMainThread()) {
            Glide.with(getApplicationContext()).load(imgesUrl.get(position)).into((ImageView) view);
        }
    }

    //乐勋章兑换礼品
    private void DialogLbJoin() {
        final Dialog dialog = new Dialog(GiftDetailActivity.this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_yes_shengji);
        // Built as HTML so the medal balance and the price show in orange through font tags.
        // lexue_medal, gs_creidt and sent_date are set by the detail response.
        String msg = "你现在共有<font color='#FF7A32'>" + lexue_medal + "</font>乐勋章，兑换此礼品需要<font color='#FF7A32'>" + gs_creidt + "</font>乐勋章，礼品会在"
                + sent_date + "发货，确认兑换吗？";
        TextView gx_title = (TextView) dialog.findViewById(R.id.gx_title);
        gx_title.setText(Html.fromHtml(msg));
        TextView gx_yes = (TextView) dialog.findViewById(R.id.gx_yes);
        gx_yes.setText("确定");
        TextView gx_no = (TextView) dialog.findViewById(R.id.gx_no);
        gx_no.setText("取消");

        gx_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no styles, join right away. With styles, a title must have been picked
                // first, or only a toast appears.
                if (uList.size() == 0) {
                    mPresenter.getGiftJoin(auth_cookie, gs_id, style_title);
                } else {
                    if (style_title.equals("")) {
                        Toast.makeText(GiftDetailActivity.this, "请选择礼品样式", Toast.LENGTH_SHORT).show();
                    } else {
                        mPresenter.getGiftJoin(auth_cookie, gs_id, style_title);
                    }
                }
                // The dialog closes on every path, so a user who still has to pick a style must
                // reopen it afterwards.
                dialog.dismiss();
            }
        });
        gx_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void StyleChoose() {
        // setContentView comes after show(), so the custom layout replaces the AlertDialog's
        // default content.
        final AlertDialog Dialog4 = new AlertDialog.Builder(GiftDetailActivity.this, R.style.BDAlertDialog).create();
        View view = View.inflate(this, R.layout.dialog_choose_grade, null);
        Dialog4.show();
        Dialog4.setContentView(view);
        ListView choose_grade_listView = (ListView) view.findViewById(R.id.choose_grade_listView);
        LinearLayout linearLayout1 = (LinearLayout) view.findViewById(R.id.linearLayout1);
        TextView gx_title = (TextView) view.findViewById(R.id.gx_title);
        gx_title.setText("请选择你喜欢的样式");
        // gAdapter is created in response only when the detail lists styles.
        choose_grade_listView.setAdapter(gAdapter);
        linearLayout1.setVisibility(View.GONE);
        choose_grade_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped row and redraws the list. The chosen title is then shown in the
                // button and kept in style_title for the next join request.
                gAdapter.setSelectItem(position);
                gAdapter.notifyDataSetInvalidated();
                c_num = position;
                BeanGiftDef beanGiftClass = uList.get(c_num);
                gdetailChooseStyle.setText(beanGiftClass.getTitle());
                style_title = beanGiftClass.getTitle();
                Dialog4.dismiss();
            }
        });
    }

    /**
     * Opened through noAddress when the presenter reports no delivery address. Confirming opens
     * GiftAddressActivity; the join request is not resent automatically.
     */
    private void DialogAddress() {
        final Dialog dialog = new Dialog(GiftDetailActivity.this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_yes_shengji);
        TextView gx_title = (TextView) dialog.findViewById(R.id.gx_title);
        gx_title.setText("你还没有填写收货地址\n是否去填写收货地址？");
        TextView gx_yes = (TextView) dialog.findViewById(R.id.gx_yes);
        gx_yes.setText("确定");
        TextView gx_no = (TextView) dialog.findViewById(R.id.gx_no);
        gx_no.setText("取消");
        gx_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityTools.goNextActivity(GiftDetailActivity.this, GiftAddressActivity.class);
                dialog.dismiss();
            }
        });
        gx_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Coin version of DialogLbJoin. The message uses lexue_coin, and the same style check applies
     * before joining.
     */
    private void DialogJoin() {
        final Dialog dialog = new Dialog(GiftDetailActivity.this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_yes_shengji);
        String msg = "你现在共有<font color='#FF7A32'>" + lexue_coin + "</font>乐币，兑换此礼品需要<font color='#FF7A32'>" + gs_creidt + "</font>乐币，礼品会在"
                + sent_date + "发货，确认兑换吗？";
        TextView gx_title = (TextView) dialog.findViewById(R.id.gx_title);
        gx_title.setText(Html.fromHtml(msg));
        TextView gx_yes = (TextView) dialog.findViewById(R.id.gx_yes);
        gx_yes.setText("确定");
        TextView gx_no = (TextView) dialog.findViewById(R.id.gx_no);
        gx_no.setText("取消");
        gx_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uList.size() == 0) {
                    mPresenter.getGiftJoin(auth_cookie, gs_id, style_title);
                } else {
                    if (style_title.equals("")) {
                        Toast.makeText(GiftDetailActivity.this, "请选择礼品样式", Toast.LENGTH_SHORT).show();
                    } else {
                        mPresenter.getGiftJoin(auth_cookie, gs_id, style_title);
                    }
                }
                dialog.dismiss();
            }
        });
        gx_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Information only: the single button closes the dialog and no request is sent.
     */
    private void DialogJoinLpw() {
        final Dialog dialog = new Dialog(GiftDetailActivity.this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_error_saoma);
        TextView gx_title = (TextView) dialog.findViewById(R.id.gx_title);
        gx_title.setText("“乐券”标价的礼品是由老师统一选购的，学生无法选购该礼品。可以告诉你的老师让Ta为班级购买一份哦~");
        TextView submit = (TextView) dialog.findViewById(R.id.submit);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
    }

    @Override
    public void noAddress() {
        DialogAddress();
    }

    @Override
    public <T> void response(T t, int whichApi) {
        // whichApi 0 carries the gift detail. Any other value is handled as a successful join or
        // claim.
        if (whichApi == 0) {
            BeanGiftInfo beanGiftInfo = (BeanGiftInfo) t;
            lexue_coin = beanGiftInfo.getData().getLexue_coin();
            lexue_medal = beanGiftInfo.getData().getLexue_medal();
            sent_date = beanGiftInfo.getData().getSent_date();
            // Switches to content before the fields are filled; the views are already bound, so
            // the order does not matter.
            giftDetailLayoutState.setState(0);//内容

            gdetailName.setText(beanGiftInfo.getData().getGoods_list().getGs_name());
            gdetailJj.setText("礼品简介：" + beanGiftInfo.getData().getGoods_list().getGs_desc());
            gs_creidt = beanGiftInfo.getData().getGoods_list().getGs_creidt();
            // Concatenating with "" makes the text non-null even if gs_creidt is null.
            gdetailPrice.setText("" + gs_creidt);
            gdetailStyle.setText(beanGiftInfo.getData().getGoods_list().getGs_type());
            String qrtLog = beanGiftInfo.getData().getGoods_list().getGspicarr();
            // gspicarr holds URLs separated by semicolons. For example "a.jpg" splits into 1
            // element, becomes "a.jpg;a.jpg" and then 2 elements, so the banner has at least two
            // pages.
            String[] arry = qrtLog.split(";");
            // 只有一张图时重复一次，保证轮播至少两张
            if (arry.length < 2) {
                qrtLog += ";" + qrtLog;
                arry = qrtLog.split(";");
            }
            // Each element becomes one banner page, in the same order.
            for (int i = 0; i < arry.length; i++) {
                imgesUrl.add(arry[i]);
            }
            xbanner.setVisibility(View.VISIBLE);
            // No tips are passed. setmAdapter makes XBanner call loadBanner for every page.
            xbanner.setData(imgesUrl, null);
            xbanner.setmAdapter(this);

            // Clearing first keeps only the styles from the latest response.
            uList.clear();
            uList.addAll(beanGiftInfo.getData().getUser_def());
            if (uList.size() == 0) {
                sp.setVisibility(View.GONE);
            } else {
                sp.setVisibility(View.VISIBLE);
                // A new adapter wraps the same uList each time; StyleChoose then attaches it to
                // the list.
                gAdapter = new StyleAdapter(this, uList);
                gAdapter.notifyDataSetChanged();
            }
        } else {
            // The success message depends on the mode chosen in initView.
            if (show_giftshare) {
                Toast.makeText(this, "成功加入礼品屋", Toast.LENGTH_SHORT).show();
            } else {
                if (type.equals("TikTok")) {
                    // Notifies the static listener before updating this screen. It then greys the
                    // claim button and sets isGetGift so another tap shows only a toast.
                    mIGiftDetailListener.getGiftOnclick();
                    tvgetGift.setBackgroundResource(R.drawable.shape_gradient_linear_666666_999999_135_corners_30);
                    tvgetGift.setText("领取成功");
                    isGetGift = true;
                    Toast.makeText(this, "领取成功", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(this, "购买成功", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Stays null until a detail response lists at least one style.
     */
    private StyleAdapter gAdapter;
    /**
     * Set to the last row picked in StyleChoose and used there to look up the style.
     */
    private int c_num;

    @Override
    public void showToast(String message) {
        Toast.makeText(GiftDetailActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        animationDrawable.start();
        giftDetailLayoutState.setState(3);//加载中
    }

    @Override
    public void showDialog() {
        // Shows MyDialog's progress dialog for the presenter's requests.
        myDialog.buildProgressDialog();
    }

    @Override
    public void cancelDialog() {
        // Skips cancelling once the activity is finishing.
        if (!isFinishing()) {
            myDialog.cancelProgressDialog();
        }
    }

    @Override
    public void showError() {
        finishLoad();
        giftDetailLayoutState.setState(2);//出错
    }

    @Override
    public void showEmpty() {
        finishLoad();
        giftDetailLayoutState.setState(1);//空
    }

    @Override
    public void showContant() {
        finishLoad();
        giftDetailLayoutState.setState(0);//内容
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity. The next steps remove it from
        // ActivityUtil's list and set the right-slide transition, like the back button does.
        super.onBackPressed();
        ActivityUtil.Companion.getInstance().removeActivity(this);
        GiftDetailActivity.this.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
