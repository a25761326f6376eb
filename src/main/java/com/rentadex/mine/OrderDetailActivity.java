/*
 * Shows one order's details, looked up by the od_id passed in the launch intent, and lets the user
 * verify-and-pay or cancel that order. onCreate reads the saved auth_cookie and od_id, initView
 * wires the views and puts the StateLayout into its loading state, and GetClassAutoList posts both
 * values and fills the screen, the goods list and the payment fields. Those payment fields are
 * shared state: GetJyOrder hands them to PayDialog once the server confirms the order, so they
 * carry values only after a successful detail load. A successful cancel calls GetClassAutoList
 * again so the page shows the new status.
 */
package com.rentadex.Mine;

import com.tencent.mmkv.MMKV;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.pay.demo.util.GetSign;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.mine.adapter.OrderDetailAdapter;
import com.rentadex.mine.bean.BeanOrderDetail;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.common.view.CustonListView;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

import net.sourceforge.simcpux.WxPay;

import org.json.JSONObject;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView title, txtOrderId, txtOrderStatus, txtOrderMsg, txtOrderYmoney, txtOrderDmoney, txtOrderCmoney, txtOrderNmoney,
            txtOrderSumMoney, txtOrderTime, txtOrderPayType, txtOrderBuy, txtOrderCancel;
    private StateLayout mStateLayout;
    private MyDialog myDialog;
    /**
     * auth_cookie is sent with every request. subject, yPrice, both notify URLs and fPrice are
     * filled by the detail response and read by PayDialog. yPrice is od_price with the currency
     * sign removed, and fPrice is the separate wxpay_od_price value.
     */
    private String auth_cookie, od_id, subject, yPrice, ali_notify_url, wx_notify_url,fPrice;
    private CustonListView mListView;
    private OrderDetailAdapter mAdapter;
    private RelativeLayout rlOrderPayType, rlOrderStatus;
    /**
     * Records which branch the detail response took: info.int_status 1 stays 1, 2 stays 2, and any
     * other value becomes 3.
     */
    private int int_status;
    private LinearLayout linRight;
    private ImageView rightImg;
    private TextView rightText;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and the
     * adapter is never rebuilt.
     */
    private ArrayList<BeanOrderDetail.goods> glist = new ArrayList<BeanOrderDetail.goods>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ActivityUtil.getInstance().addActivity(this);

        mStateLayout = (StateLayout) findViewById(R.id.order_detail_layout_state);
        myDialog = new MyDialog(this, R.layout.dialog_loading, R.style.CustomDialogStyle);
        // The login store is read through the SharedPreferences interface. A missing cookie yields
        // an empty string, which is still sent with each request.
        SharedPreferences sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sp.getString("auth_cookie", "");
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras that include od_id. Without extras, bundle is
        // null and onCreate throws at this line.
        od_id = bundle.getString("od_id");
        // initView must run before the first request, because the response callback writes to the
        // views and the adapter that initView creates.
        initView();
        GetClassAutoList();
    }

    private void initView() {
        // states: 0 content, 1 error, 2 empty, 3 loading
        mStateLayout.setContentViewResId(R.id.order_detail_contant).setErrorViewResId(R.id.order_detail_error)
                .setEmptyViewResId(R.id.order_detail_empty).setLoadingViewResId(R.id.order_detail_loading).initWithState(3);
        // The retry image lives inside the error view. Tapping it switches back to the loading
        // state (3) and refetches the order.
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mStateLayout.setState(3);
                GetClassAutoList();
            }
        });
        title = (TextView) findViewById(R.id.base_title);
        title.setText("订单详情");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);

        txtOrderId = (TextView) findViewById(R.id.order_id);
        txtOrderStatus = (TextView) findViewById(R.id.order_status);
        txtOrderMsg = (TextView) findViewById(R.id.order_massage);
        txtOrderId.setFocusable(true);
        txtOrderId.setFocusableInTouchMode(true);
        txtOrderId.requestFocus();
        txtOrderId.requestFocusFromTouch();
        txtOrderYmoney = (TextView) findViewById(R.id.order_y_money);
        txtOrderDmoney = (TextView) findViewById(R.id.order_d_money);
        txtOrderCmoney = (TextView) findViewById(R.id.order_c_money);
        txtOrderNmoney = (TextView) findViewById(R.id.order_n_money);
        txtOrderSumMoney = (TextView) findViewById(R.id.order_sum_money);
        txtOrderTime = (TextView) findViewById(R.id.order_time);
        txtOrderPayType = (TextView) findViewById(R.id.pay_type);
        rlOrderPayType = (RelativeLayout) findViewById(R.id.pay_type_layout);
        rlOrderStatus = (RelativeLayout) findViewById(R.id.order_statue_layout);
        txtOrderBuy = (TextView) findViewById(R.id.order_submit);
        txtOrderCancel = (TextView) findViewById(R.id.order_cancel);
        txtOrderBuy.setOnClickListener(this);
        txtOrderCancel.setOnClickListener(this);
        mListView = (CustonListView) findViewById(R.id.order_detail_listView);
        // The adapter is bound to the still-empty glist, so the list shows no rows until a detail
        // response arrives.
        mAdapter = new OrderDetailAdapter(this, glist);
        mListView.setAdapter(mAdapter);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.base_back:
                // Unregisters from ActivityUtil to match addActivity in onCreate. The slide
                // transition is applied right after finish so it affects this exit.
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.order_submit:
                // The loading dialog is dismissed by the request callbacks, on both success and
                // error.
                myDialog.show();
                GetJyOrder();
                break;
            case R.id.order_cancel:
                myDialog.show();
                GetOrderCancle();
                break;
        }

    }

    //物理返回键
    @Override
    public void onBackPressed() {
        // Unlike the toolbar back path, this path runs the default back handling first, then
        // unregisters the activity and applies the same slide-out transition.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Posts auth_cookie and od_id to endpoint 1085 and maps the outcome to layout states.
     * status.code 200 shows the content (0), any other code shows the error view (1), and both a
     * parse exception and a network error show the empty view (2).
     */
    private void GetClassAutoList() {
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1085)).tag(this)
                .params("auth_cookie", auth_cookie)
                .params("od_id", od_id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("ddd", response.body());
                Gson gson = new Gson();

                try {
                    BeanOrderDetail bod = gson.fromJson(response.body(), BeanOrderDetail.class);
                    if (bod.status.code == 200) {
                        mStateLayout.setState(0);
                        // Status 1 hides both buttons. rlOrderStatus is made visible and then
                        // hidden again, so both rows end up hidden. The cancel label becomes the
                        // delete text even though the button is hidden.
                        if (bod.info.int_status == 1) {
                            rlOrderPayType.setVisibility(View.GONE);
                            rlOrderStatus.setVisibility(View.VISIBLE);

                            txtOrderBuy.setVisibility(View.GONE);
                            txtOrderCancel.setVisibility(View.GONE);
                            rlOrderStatus.setVisibility(View.GONE);
                            txtOrderCancel.setText("删除订单");
                            int_status = 1;
                        } else if (bod.info.int_status == 2) {
                            rlOrderPayType.setVisibility(View.GONE);
                            rlOrderStatus.setVisibility(View.VISIBLE);

                            int_status = 2;
                        } else {
                            rlOrderPayType.setVisibility(View.VISIBLE);
                            rlOrderStatus.setVisibility(View.GONE);

                            int_status = 3;
                        }
                        // An empty goods list throws here. The catch then moves the layout from
                        // content (0), set just above, to empty (2).
                        subject = bod.goods.get(0).gs_name;
                        yPrice = bod.pay_info.od_price;
                        // Strips the sign so PayDialog can add it back for display. For example,
                        // "￥99.00" becomes "99.00".
                        yPrice = yPrice.replace("￥", "");
                        ali_notify_url = bod.pay_info.alipay_url;
                        wx_notify_url = bod.pay_info.wxpay_url;
                        fPrice = bod.pay_info.wxpay_od_price;
                        txtOrderId.setText("订单号："+bod.info.od_no);
                        txtOrderStatus.setText(bod.info.status);
                        txtOrderMsg.setText("学员信息："+bod.info.stu_info);
                        txtOrderYmoney.setText(bod.pay_info.price_all);
                        txtOrderDmoney.setText(bod.pay_info.discount);
                        txtOrderCmoney.setText(bod.pay_info.cn_value);
                        txtOrderNmoney.setText(bod.pay_info.od_price);
                        txtOrderSumMoney.setText(bod.pay_info.od_price);
                        txtOrderTime.setText("下单时间："+bod.pay_info.date_time);
                        txtOrderPayType.setText(bod.pay_info.pay_type);
                        // clear, addAll and notifyDataSetChanged must run in this order on the
                        // shared list so the adapter redraws with the new goods only.
                        glist.clear();
                        glist.addAll(bod.goods);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mStateLayout.setState(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mStateLayout.setState(2);
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                // Transport failures map to the empty view (2).
                mStateLayout.setState(2);
            }
        });
    }
    /**
     * Posts auth_cookie and od_id to endpoint 1110. On code 200 it reloads the details and shows a
     * success toast. For any other code it shows the server's desc text.
     */
    private void GetOrderCancle() {
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1110)).tag(this)
                .params("auth_cookie", auth_cookie)
                .params("od_id", od_id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("ddd", response.body());
                // Skips dismissing the loading dialog once the activity is finishing.
                if (OrderDetailActivity.this != null && !OrderDetailActivity.this.isFinishing())
                    myDialog.dismiss();
                try {
                    JSONObject js = new JSONObject(response.body());
                    String status = js.optString("status");
                    // status is read as text with optString and parsed again, which works because
                    // optString returns a nested object's JSON text. If status is missing, the
                    // text is "", the parse throws, and the catch runs, so no toast is shown.
                    JSONObject j2 = new JSONObject(status);
                    int code = j2.optInt("code");
                    String desc = j2.optString("desc");
                    if (code == 200) {
                        // Reloading redraws the rows and buttons for the order's new status.
                        GetClassAutoList();
                        Toast toast = Toast.makeText(OrderDetailActivity.this, "取消成功", Toast.LENGTH_SHORT);
                        // Each Toast is shown through VdsAgent.showToast, because Toast.makeText
                        // returns a Toast.
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast((Toast) toast);
                        }
                    } else {
                        Toast toast = Toast.makeText(OrderDetailActivity.this, desc, Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast((Toast) toast);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                if (OrderDetailActivity.this != null && !OrderDetailActivity.this.isFinishing())
                    myDialog.dismiss();
                Toast toast = Toast.makeText(OrderDetailActivity.this, "网络不给力", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast((Toast) toast);
                }
            }
        });
    }

    /**
     * Posts od_id and auth_cookie to endpoint 1111 to check the order before payment. Code 200
     * opens PayDialog with the fields from the last detail load. Other codes show a toast asking
     * the user to order again.
     */
    private void GetJyOrder() {
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1111)).tag(this)
                .params("od_id", od_id)
                .params("auth_cookie", auth_cookie);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("ddd", response.body());
                if (OrderDetailActivity.this != null && !OrderDetailActivity.this.isFinishing())
                    myDialog.dismiss();
                try {
                    JSONObject js = new JSONObject(response.body());
                    String status = js.optString("status");
                    JSONObject j2 = new JSONObject(status);
                    int code = j2.optInt("code");
                    if (code == 200) {
                        // Passes an empty string for body.
                        PayDialog(od_id, subject, yPrice, "", ali_notify_url, wx_notify_url,fPrice);
                    } else {
                        Toast toast = Toast.makeText(OrderDetailActivity.this, "校验失败，请重新下单", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast((Toast) toast);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure only closes the loading dialog; no message is shown.
                if (OrderDetailActivity.this != null && !OrderDetailActivity.this.isFinishing())
                    myDialog.dismiss();
            }
        });
    }

    /**
     * The WxPay object is built once, before the dialog opens, so its row only calls wxPay(). The
     * other row creates a new GetSign on each tap. Neither tap closes the dialog. The displayed
     * price is yPrice with the sign put back, for example "99.00" becomes "￥99.00", while WxPay is
     * given fPrice.
     */
    private void PayDialog(final String od_id, final String subject, String yPrice, String body, final String ali_notify_url, final String wx_notify_url,String fPrice) {
        final WxPay wxPay = new WxPay(OrderDetailActivity.this, "", subject, wx_notify_url, od_id,fPrice);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_pay, null);
        builder.setView(view);
        builder.setCancelable(true);
        RelativeLayout rlAliPay = (RelativeLayout) view.findViewById(R.id.ali_pay_layout);
        RelativeLayout rlWxPay = (RelativeLayout) view.findViewById(R.id.wx_pay_layout);
        TextView price = (TextView) view.findViewById(R.id.pay_price);
        rlAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Uses the auth_cookie field together with the od_id and subject parameters, which
                // carry the same values as the fields of the same names.
                GetSign gs = new GetSign(OrderDetailActivity.this, auth_cookie, od_id, subject);
                gs.getSign();
            }
        });
        rlWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                wxPay.wxPay();
            }
        });
        price.setText("￥" + yPrice);
        AlertDialog dialog = builder.create();
        dialog.show();

    }
}
