/*
 * Shows a list of coupons and lets the user claim one from its row. getView fills each recycled
 * row from the shared list and picks the button's style, text and click action from the item's
 * status. A click on a claimable item shows a progress dialog and calls GetCoupons, which posts
 * the coupon id with the session cookie. On a success reply the callback rewrites that item in the
 * list and calls notifyDataSetChanged, so the next getView redraws the row in its claimed state.
 * The list and dialog fields are shared by every row and by the network callbacks.
 */
package com.rentadex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.find.bean.BeanCenter;
import com.rentadex.mine.view.activity.CouponsActivity;
import com.rentadex.utils.ActivityTools;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class CenterAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    /**
     * The constructor replaces this with the caller's list by reference, so a claim changes the
     * caller's item objects as well.
     */
    private ArrayList<BeanCenter.data> list = new ArrayList<>();
    private Context context;
    /**
     * Sent as a request parameter with every claim.
     */
    private String auth_cookie;
    /**
     * Reassigned on every getView call, so the dialog shown on a click and the one cancelled in a
     * callback are whichever instance the field holds at that moment.
     */
    private MyDialog myDialog;

    public CenterAdapter(Context context, ArrayList<BeanCenter.data> list, String auth_cookie) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.auth_cookie = auth_cookie;

    }

    /**
     * ButterKnife.bind fills these fields from the row, and getView then assigns the same views
     * again with findViewById.
     */
    public static class ViewHolder {
        @BindView(R.id.item_center_tb)
        ImageView itemCenterTb;
        @BindView(R.id.item_center_price)
        TextView itemCenterPrice;
        @BindView(R.id.item_center_name)
        TextView itemCenterName;
        @BindView(R.id.item_center_contant)
        TextView itemCenterContant;
        @BindView(R.id.item_center_time)
        TextView itemCenterTime;
        @BindView(R.id.item_center_residue)
        TextView itemCenterResidue;
        @BindView(R.id.item_center_btn)
        TextView itemCenterBtn;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 获取领取优惠券结果
     */
    private void GetCoupons(final TextView v, String cg_id, final int position) {

        PostRequest request = OkGo.<String>post(UrlStrings.getUrl(1077))
                .tag(this)
                .params("cg_id", cg_id)
                .params("auth_cookie", auth_cookie);

        request.execute(new StringCallback() {

            @Override
            public void onError(Response<String> response) {
                myDialog.cancelProgressDialog();
                Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Response<String> response) {

                String body = response.body();
                // The dialog is dismissed before parsing, so it closes even if the parsing below
                // throws.
                myDialog.cancelProgressDialog();

                try {
                    JSONObject jsonObject1 = new JSONObject(response.body());
                    String status = jsonObject1.optString("status");
                    JSONObject jsonObject = new JSONObject(status);
                    int code = jsonObject.optInt("code");
                    String desc = jsonObject.optString("desc");
                    if (code == 200) {
                        // For example, an item with status 1 and remain 5 becomes status 3 and
                        // remain 4. The redraw then takes the last branch of getView, which shows
                        // the claimed text and a button that opens CouponsActivity.
                        list.get(position).status = 3;
                        list.get(position).remain = list.get(position).remain - 1;
                        notifyDataSetChanged();
                        Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public int getCount() {


        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row. It is inflated, gets a holder, and stores that
        // holder as its tag, so a reused row can fetch it with getTag instead of looking its views
        // up again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_center, parent, false);
            holder = new ViewHolder(convertView);
            holder.itemCenterPrice = convertView.findViewById(R.id.item_center_price);
            holder.itemCenterResidue = convertView.findViewById(R.id.item_center_residue);
            holder.itemCenterContant = convertView.findViewById(R.id.item_center_contant);
            holder.itemCenterTime = convertView.findViewById(R.id.item_center_time);
            holder.itemCenterName = convertView.findViewById(R.id.item_center_name);
            holder.itemCenterBtn = convertView.findViewById(R.id.item_center_btn);
            holder.itemCenterTb = convertView.findViewById(R.id.item_center_tb);
            convertView.setTag(holder);
            // Scaling runs only on freshly inflated rows; a recycled row was already scaled when
            // it was first created.
            AutoUtils.autoSize(convertView);
        } else
            holder = (ViewHolder) convertView.getTag();

        myDialog = new MyDialog(context);
        final BeanCenter.data bd = list.get(position);

        holder.itemCenterName.setText(bd.title);
        holder.itemCenterTime.setText("截止日期：" + bd.date);
        holder.itemCenterContant.setText(bd.desc);
        holder.itemCenterPrice.setText("￥" + bd.price);

        // Statuses 1 and 2 each get their own style. Every other value, including the 3 written
        // after a successful claim, is drawn as already claimed.
        int status = bd.status;

        if (status == 1) {//可以领取

            // Each branch sets the background, the text colour and both texts, because a recycled
            // row still carries the previous item's style.
            holder.itemCenterBtn.setBackgroundResource(R.drawable.frame_blue2);
            holder.itemCenterBtn.setTextColor(context.getResources().getColor(R.color.xb_lexue_blue));

            holder.itemCenterResidue.setText("还剩\n" + bd.remain + "张");
            holder.itemCenterBtn.setText("点击领取");

        } else if (status == 2) {//已被领取完

            holder.itemCenterBtn.setBackgroundResource(R.drawable.frame_blue3);

            holder.itemCenterBtn.setTextColor(context.getResources().getColor(R.color.white));

            holder.itemCenterResidue.setText("全部\n抢完");
            holder.itemCenterBtn.setText("下次再来");
        } else {//已领取

            holder.itemCenterBtn.setBackgroundResource(R.drawable.frame_blue4);

            holder.itemCenterBtn.setTextColor(context.getResources().getColor(R.color.xb_lexue_blue));

            holder.itemCenterResidue.setText("已领取");
            holder.itemCenterBtn.setText("去查看");
        }

        // A new listener replaces the old one on each bind, so a recycled button always acts on
        // the item now at this position.
        holder.itemCenterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This reads bd.status at click time, not the value bound above, so after a
                // successful claim the same button already takes the claimed path.
                int status = bd.status;

                if (status == 1) {//可以领取
                    myDialog.buildProgressDialog();
                    GetCoupons((TextView) v, bd.cg_id, position);

                } else if (status == 2) {//已被领取完
                    Toast.makeText(context, "小乐友情提示，该优惠券已被抢完，下次记得早点来抢哦~", Toast.LENGTH_SHORT).show();
                } else {//已领取

                    ActivityTools.goNextActivity(context, CouponsActivity.class);
                }
            }
        });

        // Because the ImageView is reused across rows, Glide replaces any earlier load aimed at it
        // with this one.
        Glide.with(context).load(bd.tb).into(holder.itemCenterTb);
        return convertView;
    }


}
