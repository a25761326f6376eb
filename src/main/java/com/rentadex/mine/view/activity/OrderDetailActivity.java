/*
 * Shows one order, looked up by the od_id extra, and lets the user pay for it by Alipay or WeChat
 * from a dialog. initView reads auth_cookie from the "loginMsg" MMKV store, sets up the state
 * layout and sends the first getOrderDetail request. The presenter answers through the
 * IAddressAView callbacks and response. A state 0 response fills the screen and stores the
 * subject, prices and notify URLs in fields. State 1 fetches the order again, and any other state
 * opens PayDialog with those stored fields, so a pay state is only meaningful after a state 0 load
 * has filled them.
 */
package com.rentadex.mine.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.common.util.AppHelpUtils;
import com.common.util.ToastUtils;
import com.common.view.CustonListView;
import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.mine.adapter.OrderDetailAdapter;
import com.rentadex.mine.bean.BeanOrderDetail;
import com.rentadex.mine.presenter.impl.OrderDetailAPresenterImpl;
import com.rentadex.mine.view.inter.IAddressAView;
import com.common.util.ActivityUtil;
import com.objectlife.statelayout.StateLayout;
import com.alipay.sdk.pay.demo.util.GetSign;
import com.sourceforge.simcpux.WxPay;

import java.util.ArrayList;

public class OrderDetailActivity extends BaseMvpActivity<IAddressAView, OrderDetailAPresenterImpl>
        implements View.OnClickListener, IAddressAView {
    /**
     * Order id taken from the launching Intent's extras; every getOrderDetail call sends it, and
     * both pay paths receive it.
     */
    private String od_id;
    private ImageView back;
    private TextView title;
    private AnimationDrawable animationDrawable;
    private StateLayout mStateLayout;
    private RelativeLayout rlOrderPayType, rlOrderStatus;
    private TextView txtOrderId, txtOrderStatus, txtOrderTime, txtOrderMsg, txtOrderBuy, txtOrderCancel,
            txtOrderYmoney, txtOrderDmoney, txtOrderNmoney, txtOrderCmoney, txtOrderSumMoney, txtOrderPayType;
    private CustonListView mListView;
    private MyDialog myDialog;
    private String subject;//商品名
    /**
     * Order price with its ￥ sign removed in response; PayDialog adds the sign back when it shows
     * the price.
     */
    private String yPrice;
    /**
     * Copied from pay_info on each state 0 response and handed to PayDialog; both stay null until
     * that first load.
     */
    private String ali_notify_url, wx_notify_url;
    /**
     * Taken unchanged from pay_info.wxpay_od_price, unlike yPrice, and passed only to the WeChat
     * path.
     */
    private String fPrice;//微信最终价格
    private OrderDetailAdapter mAdapter;
    /**
     * Goods rows behind mAdapter; response refills this one object instead of replacing it.
     */
    private ArrayList<BeanOrderDetail.goods> glist = new ArrayList<>();
    private String auth_cookie;

    @Override
    public void initView() {
        myDialog = new MyDialog(this);
        // MMKV is read through the SharedPreferences interface; with no stored auth_cookie the
        // empty default is still sent to the presenter.
        SharedPreferences sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sp.getString("auth_cookie", "");
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // getExtras() is used without a check, so this screen must be started with a Bundle that
        // carries od_id.
        od_id = bundle.getString("od_id");
        mStateLayout = findViewById(R.id.order_detail_layout_state);
        // initWithState(3) starts in the same state that showLoading and the retry button set,
        // which fits the loading animation started just below.
        mStateLayout.setContentViewResId(R.id.order_detail_contant).setErrorViewResId(R.id.order_detail_error)
                .setEmptyViewResId(R.id.order_detail_empty).setLoadingViewResId(R.id.order_detail_loading).initWithState(3);
        ImageView imageView = (ImageView) mStateLayout.findViewById(R.id.LoadView);
        // The cast requires the LoadView drawable to be an AnimationDrawable; retry restarts this
        // same instance and finishLoad stops it.
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
        Button btn_retry = (Button) mStateLayout.findViewById(R.id.btn_netAgain);
        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry puts the layout back in state 3 and restarts the animation before asking
                // for the same order again, so finishLoad has a running animation to stop.
                mStateLayout.setState(3);
                animationDrawable.start();
                mPresenter.getOrderDetail(auth_cookie, od_id);
            }
        });


        title = findViewById(R.id.base_title);
        title.setText("订单详情");
        back = findViewById(R.id.base_back);
        back.setOnClickListener(this);
        txtOrderId = findViewById(R.id.order_id);
        txtOrderStatus = findViewById(R.id.order_status);
        txtOrderMsg = findViewById(R.id.order_massage);
        txtOrderYmoney = findViewById(R.id.order_y_money);
        txtOrderDmoney = findViewById(R.id.order_d_money);
        txtOrderCmoney = findViewById(R.id.order_c_money);
        txtOrderNmoney = findViewById(R.id.order_n_money);
        txtOrderSumMoney = findViewById(R.id.order_sum_money);
        txtOrderTime = findViewById(R.id.order_time);
        txtOrderPayType = findViewById(R.id.pay_type);
        rlOrderPayType = findViewById(R.id.pay_type_layout);
        rlOrderStatus = findViewById(R.id.order_statue_layout);
        txtOrderBuy = findViewById(R.id.order_submit);
        txtOrderCancel = findViewById(R.id.order_cancel);
        mListView = findViewById(R.id.order_detail_listView);

        txtOrderBuy.setOnClickListener(this);
        txtOrderCancel.setOnClickListener(this);

        // The adapter is given glist itself, which is why response refills that list in place.
        mAdapter = new OrderDetailAdapter(OrderDetailActivity.this, glist);
        mListView.setAdapter(mAdapter);
        mPresenter.getOrderDetail(auth_cookie, od_id);

    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public OrderDetailAPresenterImpl createPresenter() {
        return new OrderDetailAPresenterImpl();
    }

    @Override
    public void showDialog() {
        myDialog.buildProgressDialog();
    }

    @Override
    public void cancelDialog() {
        // Once the activity is finishing, the progress dialog is no longer dismissed.
        if (!this.isFinishing()) {
            myDialog.cancelProgressDialog();
        }

    }

    @Override
    public void showEmpty() {
        mStateLayout.setState(1);
    }

    @Override
    public void showError(int errorCode) {
        // Only error code 0 switches the layout to state 2; any other code leaves the current view
        // unchanged.
        if (errorCode == 0) {
            mStateLayout.setState(2);
        }
    }

    @Override
    public void showContant() {
        mStateLayout.setState(0);
    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    @Override
    public void finishLoad() {
        // Stopping only a running animation lets this be called repeatedly with no extra effect.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(OrderDetailActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back://返回
                // Removes this activity from the ActivityUtil registry before finishing, then
                // plays the slide-right transition.
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * 自定义的dialog（dialog_pay.xml）
     */
    private void PayDialog(final String od_id, final String subject, String price, String fenNUM, String ali_notify_url,
                           String wx_notify_url, String fPrice) {
        // WxPay is created when the dialog opens, with fPrice and the WeChat notify URL, and the
        // same instance serves every tap on the WeChat row.
        final WxPay wxPay = new WxPay(this, "", subject, wx_notify_url, od_id, fPrice);
        AlertDialog.Builder isExit = new AlertDialog.Builder(this);

        View view = View.inflate(OrderDetailActivity.this, R.layout.dialog_pay, null);
        // 设置对话框的布局
        isExit.setView(view);
        isExit.setCancelable(true);
        RelativeLayout aliPayLayout = (RelativeLayout) view.findViewById(R.id.ali_pay_layout);
        RelativeLayout wxPayLayout = (RelativeLayout) view.findViewById(R.id.wx_pay_layout);
        TextView txtPrice = (TextView) view.findViewById(R.id.pay_price);
        /**
         * 支付宝支付
         */
        aliPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the Alipay path from the cookie, the order id and the subject.
                new GetSign(OrderDetailActivity.this, auth_cookie, od_id, subject).getSign();
            }
        });
        /**
         * 微信支付
         */
        wxPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 检测是否已经安装
                if (AppHelpUtils.isWXAppInstalled(OrderDetailActivity.this)) {
                    wxPay.wxPay();
                } else {
                    ToastUtils.INSTANCE.shortToast("未安装微信客户端，请先安装微信客户端");
                }

            }
        });
        // price comes in without its sign, so a server value of "￥12.50" is stored as "12.50" and
        // shown here as "￥12.50", not "￥￥12.50".
        txtPrice.setText("￥" + price);
        // The dialog can be cancelled by the user because setCancelable(true) was set on the
        // builder.
        final AlertDialog dialog = isExit.create();
        dialog.show();

    }

    @Override
    public <T> void response(T data, int state) {

        if (state == 0) {
            BeanOrderDetail mBean = (BeanOrderDetail) data;
            // int_status picks the footer: 1 ends with the pay-type row, status row, buy and
            // cancel all hidden; 2 shows the status row and hides the pay-type row; any other
            // value shows the pay-type row and hides the status row.
            int status = mBean.info.int_status;
            if (status == 1) {
                rlOrderPayType.setVisibility(View.GONE);
                rlOrderStatus.setVisibility(View.VISIBLE);
                txtOrderBuy.setVisibility(View.GONE);
                txtOrderCancel.setVisibility(View.GONE);
                rlOrderStatus.setVisibility(View.GONE);
                txtOrderCancel.setText("删除订单");
            } else if (status == 2) {
                rlOrderPayType.setVisibility(View.GONE);
                rlOrderStatus.setVisibility(View.VISIBLE);
            } else {
                rlOrderPayType.setVisibility(View.VISIBLE);
                rlOrderStatus.setVisibility(View.GONE);

            }
            // The payment subject is the first goods entry's name, so a response with an empty
            // goods list throws here.
            subject = mBean.goods.get(0).gs_name;
            yPrice = mBean.pay_info.od_price;
            // For example "￥99.00" becomes "99.00"; a value with no ￥ is left as it is.
            yPrice = yPrice.replace("￥", "");
            ali_notify_url = mBean.pay_info.alipay_url;
            wx_notify_url = mBean.pay_info.wxpay_url;
            fPrice = mBean.pay_info.wxpay_od_price;
            txtOrderId.setText("订单号：" + mBean.info.od_no);
            txtOrderStatus.setText(mBean.info.status);
            txtOrderMsg.setText("学员信息：" + mBean.info.stu_info);
            txtOrderYmoney.setText(mBean.pay_info.price_all);
            txtOrderDmoney.setText(mBean.pay_info.discount);
            txtOrderCmoney.setText(mBean.pay_info.cn_value);
            // od_price fills two views unchanged, keeping whatever ￥ prefix the server sent.
            txtOrderNmoney.setText(mBean.pay_info.od_price);
            txtOrderSumMoney.setText(mBean.pay_info.od_price);
            txtOrderTime.setText("下单时间：" + mBean.pay_info.date_time);
            txtOrderPayType.setText(mBean.pay_info.pay_type);
            // Clearing before adding keeps rows from a previous load from stacking up;
            // notifyDataSetChanged then redraws the list.
            glist.clear();
            glist.addAll(mBean.goods);
            mAdapter.notifyDataSetChanged();
        } else if (state == 1) {
            // State 1 requests the same order again with the stored cookie and od_id.
            mPresenter.getOrderDetail(auth_cookie, od_id);
        } else {
            // Every other state opens the pay dialog from the fields set by the last state 0
            // response; the empty string fills the fenNUM slot.
            PayDialog(od_id, subject, yPrice, "", ali_notify_url, wx_notify_url, fPrice);
        }


    }

}
