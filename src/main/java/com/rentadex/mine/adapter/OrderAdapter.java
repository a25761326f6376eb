/*
 * Renders a list of orders, one row each, showing time, price, status, remaining time and a nested
 * list of the order's items. A pay button is shown only when the order's ret_time_show flag is
 * set. Pressing it posts the order id and auth cookie for a server check. When the nested status
 * code in the reply is 200, a dialog opens that starts either an Alipay signing flow through
 * GetSign or a WeChat payment through WxPay. The adapter keeps the caller's list object, not a
 * copy.
 */
package com.rentadex.mine.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.util.AppHelpUtils;
import com.common.util.ToastUtils;
import com.common.view.CustonListView;
import com.rentadex.R;
import com.rentadex.mine.bean.BeanOrderList;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.alipay.sdk.pay.demo.util.GetSign;
import com.sourceforge.simcpux.WxPay;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class OrderAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    /**
     * The empty initial list is replaced in the constructor by the caller's own list, so later
     * changes the caller makes to it appear here.
     */
    private ArrayList<BeanOrderList.list> list = new ArrayList<>();
    /**
     * Rebuilt on every getView call, so this shared field only ever holds the items of the row
     * bound most recently.
     */
    private ArrayList<BeanOrderList.list.goitems> glist;
    /**
     * Sent with the order check request and passed to GetSign for Alipay.
     */
    private String auth_cookie;
    private Activity context;

    public OrderAdapter(Activity context, ArrayList<BeanOrderList.list> list, String auth_cookie) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.auth_cookie = auth_cookie;
    }

    @Override
    public int getCount() {

        return this.list.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself, boxed as an Integer. The order bean is not exposed through
        // this method.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View mview = convertView;
        // Views are looked up and cached in a ViewHolder only for newly inflated rows. Recycled
        // rows get their holder back from the tag.
        if (convertView == null) {
            mview = mInflater.inflate(R.layout.item_parent_order, parent, false);
            holder = new ViewHolder();
            holder.order_time = (TextView) mview.findViewById(R.id.item_parent_time);
            holder.order_price = (TextView) mview.findViewById(R.id.item_parent_price);
            holder.order_status = (TextView) mview.findViewById(R.id.item_parent_status);
            holder.order_remaining = (TextView) mview.findViewById(R.id.item_parent_remaining);
            holder.order_btn_buy = (Button) mview.findViewById(R.id.item_parent_buy);
            holder.order_listview = (CustonListView) mview.findViewById(R.id.rv_childOrder);
            holder.order_buy_layput = (RelativeLayout) mview.findViewById(R.id.is_show);
            mview.setTag(holder);
            // Screen scaling runs once, at inflation, so a recycled row is not scaled a second
            // time.
            AutoUtils.autoSize(mview);
        } else {
            holder = (ViewHolder) mview.getTag();
        }

        final BeanOrderList.list bl = list.get(position);
        holder.order_time.setText(bl.od_datetime);//时间
        holder.order_price.setText(bl.od_price + "");//价格
        holder.order_status.setText(bl.status);
        // Each bind copies the order's items into a fresh list and gives the nested list a new
        // ChildAdapter.
        glist = new ArrayList<BeanOrderList.list.goitems>();
        glist.addAll(bl.goitems);
        holder.order_listview.setAdapter(new ChildAdapter(context, glist));
        // Visibility is set in both branches because a recycled row may still carry the previous
        // order's visibility.
        if (bl.ret_time_show == true) {
            holder.order_buy_layput.setVisibility(View.VISIBLE);
        } else {
            holder.order_buy_layput.setVisibility(View.GONE);
        }
        holder.order_remaining.setText("剩余" + bl.ret_time);
        // The listener is replaced on each bind so the captured bl always matches the order now
        // shown in this row.
        holder.order_btn_buy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The subject comes from the first item, so an order with no goitems throws here.
                // od_price is the amount shown to the user, while od_price_fen is passed on to the
                // WeChat payment.
                GetJyOrder(bl.od_id, bl.goitems.get(0).gs_name, bl.od_price, "", bl.alipay_url, bl.wxpay_url, bl.od_price_fen);
            }
        });
        return mview;
    }

    private void GetJyOrder(final String od_id, final String subject, final String yPrice, final String body, final String ali_notify_url, final String wx_notify_url, final String fPrice) {
        // Tagging the request with this adapter lets OkGo cancel it by tag.
        OkGo.<String>post(UrlStrings.getUrl(1111))
                .tag(this)
                .params("od_id", od_id)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Two levels of parsing: the body is parsed first, then its status
                            // field is parsed again as its own JSON object holding the code.
                            JSONObject obj = new JSONObject(response.body());
                            String status = obj.optString("status");
                            JSONObject sart = new JSONObject(status);
                            // optInt returns 0 when code is absent, which leads to the failure
                            // toast.
                            int code = sart.optInt("code");
                            if (code == 200) {
                                Toast.makeText(context, "校验成功，可以支付", Toast.LENGTH_SHORT).show();
                                PayDialog(od_id, subject, yPrice, body, ali_notify_url, wx_notify_url, fPrice);
                            } else {
                                Toast.makeText(context, "校验失败，无法支付", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse errors are only logged, so the user gets no toast in that
                            // case.
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void PayDialog(final String od_id, final String subject, String yPrice, String body, final String ali_notify_url, String wx_notify_url, final String fPrice) {
        // The WeChat payment object is built before the user picks a method, with an empty second
        // argument.
        final WxPay wxPay = new WxPay(context, "", subject, wx_notify_url, od_id, fPrice);
        final Dialog dialog = new Dialog(context, R.style.CustomDialogStyle);
        // The views below are found through the dialog after setContentView, so they come from
        // dialog_pay.
        dialog.setContentView(R.layout.dialog_pay);
        dialog.show();
        RelativeLayout ali_pay_layout = (RelativeLayout) dialog.findViewById(R.id.ali_pay_layout);
        RelativeLayout wx_pay_layout = (RelativeLayout) dialog.findViewById(R.id.wx_pay_layout);
        TextView pay_price = (TextView) dialog.findViewById(R.id.pay_price);
        ali_pay_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GetSign sign = new GetSign(context, auth_cookie, od_id, subject);
                sign.getSign();
                // The dialog closes once signing has started. The Alipay flow continues inside
                // GetSign.
                dialog.dismiss();
            }
        });
        wx_pay_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // WeChat payment only starts when the WeChat app is installed; otherwise a toast
                // asks the user to install it. The dialog closes either way.
                if (AppHelpUtils.isWXAppInstalled(context)) {
                    wxPay.wxPay();
                } else {
                    ToastUtils.INSTANCE.shortToast("未安装微信客户端，请先安装微信客户端");
                }
                dialog.dismiss();
            }
        });
        // Shows the display price yPrice with a yuan sign. This is od_price, not the amount sent
        // to WeChat.
        pay_price.setText("￥" + yPrice);
    }

    /**
     * Caches one row's child views so that recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView order_time;
        TextView order_price;
        TextView order_status;
        TextView order_remaining;
        CustonListView order_listview;
        Button order_btn_buy;
        RelativeLayout order_buy_layput;
    }
}
