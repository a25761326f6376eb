/*
 * Fills the rows of a ListView with gift records. One type value, set when the adapter is built,
 * picks the status text and action button for every row: 0, 1 or any other value. Flags on each
 * record then adjust the row. The list is kept by reference and changed in place. The remove and
 * confirm buttons show the shared progress dialog and post the record's ug_id with auth_cookie
 * through OkGo; on status code 200 they drop that row and call notifyDataSetChanged. Other buttons
 * start activities or open dialogs.
 */
package com.rentadex.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.common.util.SPUtils;
import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.mine.view.activity.AnnounceActivity;
import com.rentadex.mine.view.activity.ExpressActivity;
import com.rentadex.refactor.lxbase.BaseWebActivity;
import com.rentadex.refactor.lxbase.widget.SimpleTextDialogFragment;
import com.rentadex.utils.ActivityTools;
import com.ralrodor.UrlStrings;
import com.ralrodor.bean.BeanMyGiftlist;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.taltarex.mobile.GiftAddressActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class GHouseAdapter extends BaseAdapter {
    /**
     * This is the caller's own list. GetGiftConfirm and GetGiftRemove remove entries from it, so
     * the caller sees those removals as well.
     */
    private ArrayList<BeanMyGiftlist> list;
    private FragmentManager fragmentManager;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * When this is 0, every row shows the no-address notice, and tapping the notice opens
     * GiftAddressActivity.
     */
    private int isAddress;
    private String auth_cookie;
    /**
     * One progress dialog shared by all rows. It is shown when a remove or confirm button is
     * tapped and cancelled in both request callbacks.
     */
    private MyDialog myDialog;
    /**
     * Picks the getView branch for all rows: 0 gives the 未发货 (not shipped) layout, 1 gives 已发货
     * (shipped), and any other value gives the received layout.
     */
    private int type;
    private int canchange;
    /**
     * When 0, shipped rows show the express link and received rows read 已收货. Otherwise the link is
     * hidden and received rows read 老师已收货.
     */
    private int lpw_type;

    public GHouseAdapter(Context context, ArrayList<BeanMyGiftlist> list, int isAddress, int canchange, int type, int lpw_type, String auth_cookie, ListView lxGhousl, FragmentManager fragmentManager) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
        this.isAddress = isAddress;
        this.canchange = canchange;
        this.type = type;
        this.lpw_type = lpw_type;
        this.auth_cookie = auth_cookie;
        this.fragmentManager = fragmentManager;
        // Created once here, so button handlers and network callbacks all use the same dialog
        // instance.
        myDialog=new MyDialog(context);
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
        ViewHolder holder = null;
        View view = null;
        // A new row is inflated and its child views are looked up once into a ViewHolder stored as
        // the tag; a recycled row reuses that holder. A recycled row keeps the text, visibility
        // and listeners from its last bind, so the branches below set them again.
        if (convertView == null) {
            holder = new ViewHolder();
            // 根据自定义的item布局加载布局
            view = mInflater.inflate(R.layout.item_gift_house, parent, false);
            holder.ghouse_name = (TextView) view.findViewById(R.id.item_ghouse_product_name);
            holder.ghouse_time = (TextView) view.findViewById(R.id.item_ghouse_time);
            holder.fh_time = (TextView) view.findViewById(R.id.item_fh_time);
            holder.ghouse_price = (TextView) view.findViewById(R.id.item_ghouse_price);
            holder.ghouse_color = (TextView) view.findViewById(R.id.item_ghouse_product_color);
            holder.ghouse_status = (TextView) view.findViewById(R.id.item_ghouse_status);
            holder.ghouse_btn = (TextView) view.findViewById(R.id.item_ghouse_btn);
            holder.ghouse_no_adress = (TextView) view.findViewById(R.id.item_no_adress);
            holder.tv_newStudent = (TextView) view.findViewById(R.id.tv_newStudent);
            holder.tv_consignmentExplain = (TextView) view.findViewById(R.id.tv_consignmentExplain);
            holder.ghouse_express = (TextView) view.findViewById(R.id.item_express);
            holder.ghouse_tb = (ImageView) view.findViewById(R.id.item_ghouse_tb);
            // 将视图持有者保存到转换视图当中
            view.setTag(holder);
            // 通知Autosize去重新调整这个视图的尺寸和子视图的边距
            AutoUtils.autoSize(view);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // Fields are read again on each bind. The listeners below capture this record or this
        // position as final values.
        final BeanMyGiftlist giftlist = list.get(position);
        holder.ghouse_name.setText(giftlist.getGs_name());
        holder.ghouse_time.setText("下单时间：" + giftlist.getUg_date());
        holder.fh_time.setText("发货时间：" + giftlist.getSent_date());
        // gt_type 5 labels the amount in 乐勋章 and any other type labels it in 乐币. The number comes
        // from getLexue_coin in both cases.
        if (giftlist.getGt_type() == 5) {
            holder.ghouse_price.setText(giftlist.getLexue_coin() + "乐勋章");
        } else {
            holder.ghouse_price.setText(giftlist.getLexue_coin() + "乐币");
        }

        holder.ghouse_color.setText(giftlist.getGs_attr());
        Glide.with(context).load(giftlist.getGs_thumbpic()).into(holder.ghouse_tb);
        if (type == 0) {
            holder.ghouse_status.setText("未发货");
            holder.ghouse_express.setVisibility(View.GONE);
            // A record whose getCanchange is 0 gets no button and shows only its price. A nonzero
            // record branches on the new-gift flag.
            if (giftlist.getCanchange() == 0) {
                holder.ghouse_btn.setVisibility(View.GONE);
                holder.ghouse_price.setVisibility(View.VISIBLE);
                holder.tv_newStudent.setVisibility(View.GONE);
                holder.tv_consignmentExplain.setVisibility(View.GONE);
            } else {
                //是新生赠送物
                if (giftlist.is_new_gift() == 1) {
                    // New gifts relabel both dates as claim date and expected shipping date, and
                    // show the new-student tag instead of a price.
                    holder.ghouse_time.setText("领取日期：" + giftlist.getUg_date());
                    holder.fh_time.setText("预计发货日期：" + giftlist.getSent_date());

                    holder.ghouse_btn.setVisibility(View.GONE);
                    holder.ghouse_price.setVisibility(View.GONE);
                    holder.tv_newStudent.setVisibility(View.VISIBLE);
                    holder.tv_consignmentExplain.setVisibility(View.VISIBLE);
                    // Tapping the explanation opens a dialog showing the record's gift_send_tip
                    // text, through the fragment manager passed to the constructor.
                    holder.tv_consignmentExplain.setOnClickListener(view12 -> {
                        SimpleTextDialogFragment simpleTextDialogFragment = SimpleTextDialogFragment.newInstance(giftlist.getGift_send_tip());
                        simpleTextDialogFragment.show(fragmentManager, "SimpleTextDialogFragment");
                    });
                } else {
                    holder.tv_newStudent.setVisibility(View.GONE);
                    holder.ghouse_price.setVisibility(View.VISIBLE);
                    holder.tv_consignmentExplain.setVisibility(View.GONE);
                    holder.ghouse_btn.setVisibility(View.VISIBLE);
                    holder.ghouse_btn.setText("移除礼品");
                    holder.ghouse_btn.setBackgroundResource(R.drawable.frame_gray);
                    holder.ghouse_btn.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
                    // The dialog is shown before the request starts, and GetGiftRemove cancels it
                    // in both callbacks. The position passed is the one this row had when it was
                    // bound.
                    holder.ghouse_btn.setOnClickListener(view1 -> {
                        myDialog.buildProgressDialog();
                        GetGiftRemove(position);
                    });
                }
            }

        } else if (type == 1) {
            // Shipped rows always get the confirm-receipt button, and its click handler is set for
            // new and ordinary gifts alike.
            holder.ghouse_status.setText("已发货");
            holder.ghouse_btn.setVisibility(View.VISIBLE);
            holder.ghouse_btn.setText("确认收货");
            holder.ghouse_btn.setBackgroundResource(R.drawable.shape_stroke_ff7a32_1_corners_4);
            holder.ghouse_btn.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
            if (giftlist.is_new_gift() == 1) {
                holder.ghouse_time.setText("领取日期：" + giftlist.getUg_date());
                holder.fh_time.setText("发货日期：" + giftlist.getSent_date());
                holder.ghouse_btn.setVisibility(View.VISIBLE);
                holder.ghouse_price.setVisibility(View.GONE);
                holder.tv_newStudent.setVisibility(View.GONE);
            } else {
                holder.tv_consignmentExplain.setVisibility(View.GONE);
                holder.tv_newStudent.setVisibility(View.GONE);
                holder.ghouse_price.setVisibility(View.VISIBLE);
            }
            holder.ghouse_btn.setOnClickListener(view12 -> {
                myDialog.buildProgressDialog();
                GetGiftConfirm(position);
            });
            // lpw_type 0 shows the express link. The link's listener is attached even when the
            // link is hidden.
            if (lpw_type == 0) {
                holder.ghouse_express.setVisibility(View.VISIBLE);
            } else {
                holder.ghouse_express.setVisibility(View.GONE);
            }
            holder.ghouse_express.setOnClickListener(view13 -> {
                // use_new 0 opens the native ExpressActivity with the tracking number, carrier
                // type and shipping date. Any other value opens a web page. Its URL is the stored
                // environment preference with kuaidi.php?ug_id= and the record's ug_id appended,
                // with no separator added.
                if (0 == giftlist.getUse_new()) {
                    Intent intent = new Intent(context, ExpressActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("number", giftlist.getKdd_number());
                    intent.putExtra("type", giftlist.getKdd_type());
                    intent.putExtra("time", giftlist.getSent_date());
                    context.startActivity(intent);

                } else {
                    Intent intent = new Intent(context, BaseWebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SPUtils environment = new SPUtils("environment", "");
                    intent.putExtra("at_url", (String) environment.get("environment", "") + "kuaidi.php?ug_id=" + giftlist.getUg_id());
                    intent.putExtra("at_title", "物流详情");
                    //若要显示标题栏
                    intent.putExtra("at_titleBar", true);
                    context.startActivity(intent);
                }

            });
        } else {
            // Received rows (any type other than 0 or 1) never show the express link.
            holder.ghouse_express.setVisibility(View.GONE);
            // When can_share is false, INVISIBLE keeps the button's space in the row. The branches
            // below may change this again; for ordinary gifts that are not virtual, the button
            // keeps the visibility set here.
            if (giftlist.getCan_share()) {
                holder.ghouse_btn.setVisibility(View.VISIBLE);
            } else {
                holder.ghouse_btn.setVisibility(View.INVISIBLE);
            }
            if (lpw_type == 0) {
                holder.ghouse_status.setText("已收货");
            } else {
                holder.ghouse_status.setText("老师已收货");
            }

            // New gifts hide the button and price and show the new-student tag, using the same
            // date labels as unsent new gifts.
            if (giftlist.is_new_gift() == 1) {
                holder.ghouse_time.setText("领取日期：" + giftlist.getUg_date());
                holder.fh_time.setText("预计发货日期：" + giftlist.getSent_date());

                holder.ghouse_btn.setVisibility(View.GONE);
                holder.ghouse_price.setVisibility(View.GONE);
                holder.tv_newStudent.setVisibility(View.VISIBLE);
            } else {
                holder.tv_newStudent.setVisibility(View.GONE);
                holder.ghouse_price.setVisibility(View.VISIBLE);
                // Virtual gifts only get a grey label; any earlier click listener is cleared here.
                if (giftlist.is_virtual() == 1) {
                    holder.ghouse_btn.setVisibility(View.VISIBLE);
                    holder.ghouse_btn.setOnClickListener(null);
                    holder.ghouse_btn.setText("电子礼品");
                    holder.ghouse_btn.setBackgroundResource(R.drawable.shape_stroke_bbbbbb_1_corners_4);
                    holder.ghouse_btn.setTextColor(context.getResources().getColor(R.color.color_666666));
                } else {
                    // is_review 0 offers the share action, which opens AnnounceActivity with the
                    // record's gs_id and name. It reads list.get(position) at tap time, not at
                    // bind time. A nonzero value shows a grey 已晒单 button that only shows a toast.
                    if (0 == giftlist.is_review()) {
                        holder.ghouse_btn.setText("晒单");
                        holder.ghouse_btn.setBackgroundResource(R.drawable.frame_orange1);
                        holder.ghouse_btn.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
                        holder.ghouse_btn.setOnClickListener(view14 -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("gs_id", list.get(position).getGs_id());
                            bundle.putString("g_name", list.get(position).getGs_name());
                            ActivityTools.goNextActivity(context, AnnounceActivity.class, bundle);
                        });
                    } else {
                        holder.ghouse_btn.setText("已晒单");
                        holder.ghouse_btn.setBackgroundResource(R.drawable.shape_stroke_bbbbbb_1_corners_4);
                        holder.ghouse_btn.setTextColor(context.getResources().getColor(R.color.color_666666));
                        holder.ghouse_btn.setOnClickListener(view15 -> {
                            Toast.makeText(context, "该礼品你已经晒过了", Toast.LENGTH_SHORT).show();
                        });
                    }
                }

            }
        }
        if (isAddress == 0) {
            holder.ghouse_no_adress.setVisibility(View.VISIBLE);
        } else {
            holder.ghouse_no_adress.setVisibility(View.GONE);
        }
        // The notice's listener is set on every bind, whether or not the notice is visible.
        holder.ghouse_no_adress.setOnClickListener(v -> ActivityTools.goNextActivity(context, GiftAddressActivity.class));
        return view;
    }

    //确认收货
    private void GetGiftConfirm(final int position) {
        // Posts the record's ug_id with auth_cookie, tagged with this adapter so the request can
        // be cancelled by that tag. The body must be JSON whose status field is a string that
        // itself holds JSON with code and desc.
        PostRequest request = OkGo.post(UrlStrings.getUrl(1026))
                .tag(this)
                .params("auth_cookie", auth_cookie, new boolean[0])
                .params("ug_id", list.get(position).getUg_id(), new boolean[0]);

        request.execute(new StringCallback() {

            @Override
            public void onError(Response<String> response) {
                // Closing the dialog first means a failed request never leaves it showing.
                myDialog.cancelProgressDialog();
                Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is cancelled before parsing, so a malformed body only prints its
                // stack trace and the dialog is already gone.
                myDialog.cancelProgressDialog();
                try {
                    String result = new JSONObject(response.body()).optString("status");
                    JSONObject status = new JSONObject(result);
                    int code = status.optInt("code");
                    String desc = status.optString("desc");
                    // On 200, the entry at the position captured when the button was bound is
                    // removed and the list is redrawn. The server's desc is shown as a toast in
                    // both cases.
                    if (code == 200) {
                        list.remove(position);
                        notifyDataSetChanged();
                        Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //移除礼品
    private void GetGiftRemove(final int position) {
        // Same request and response shape as GetGiftConfirm, with another URL key. The dialog is
        // null-checked before it is cancelled, and success shows a fixed 移除成功 message instead of
        // desc.
        PostRequest request = OkGo.post(UrlStrings.getUrl(1025))
                .tag(this)
                .params("auth_cookie", auth_cookie, new boolean[0])
                .params("ug_id", list.get(position).getUg_id(), new boolean[0]);

        request.execute(new StringCallback() {

            @Override
            public void onError(Response<String> response) {
                if (myDialog != null) {
                    myDialog.cancelProgressDialog();
                }
                Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Response<String> response) {
                String result;
                try {
                    if (myDialog != null) {
                        myDialog.cancelProgressDialog();
                    }
                    result = new JSONObject(response.body()).optString("status");
                    JSONObject status = new JSONObject(result);
                    int code = status.optInt("code");
                    String desc = status.optString("desc");
                    if (code == 200) {
                        // Removes the row at its bound position. Because the list is the caller's,
                        // its size drops too.
                        list.remove(position);
                        GHouseAdapter.this.notifyDataSetChanged();
                        Toast.makeText(context, "移除成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Holds one row's child views, so getView looks them up only when the row is first inflated.
     */
    public class ViewHolder {
        TextView ghouse_name;
        TextView ghouse_time;
        TextView fh_time;
        TextView ghouse_price;
        TextView ghouse_color;
        TextView ghouse_status;
        TextView ghouse_btn;
        TextView ghouse_no_adress;
        TextView tv_newStudent;
        TextView tv_consignmentExplain;
        TextView ghouse_express;
        ImageView ghouse_tb;
    }
}
