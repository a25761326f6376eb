/*
 * Supplies rows of past work records, each showing end time, used time, score and credit, a status
 * dot and a replay button. Every row is bound from one BeanHistory.data entry, and status 1 gives
 * a green dot while any other value gives a red one. The button's look and its click both depend
 * on whether url is empty. A non-empty url opens an exam screen with the url in a Bundle, and the
 * tablet screen is chosen only when the stored landscape setting is on and the device is a tablet.
 */
package com.rentadex.study.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.util.SPUtils;
import com.common.util.SystemUtil;
import com.common.util.ToastUtils;
import com.rentadex.R;
import com.rentadex.refactor.lxui.main.study.ExamActivity;
import com.rentadex.refactor.lxui.main.study.PadExamActivity;
import com.rentadex.study.bean.BeanHistory;
import com.rentadex.utils.ActivityTools;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class HistoryAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<BeanHistory.data> dlist;
    private Context context;
    private Boolean isPadLandscape;//是否使用平板横版

    public class ViewHolder {
        TextView date;
        TextView time;
        TextView score;
        TextView coin;
        TextView btn;
        ImageView status;
    }

    public HistoryAdapter(Context context, ArrayList<BeanHistory.data> list) {
        this.mInflater = null;
        this.dlist = new ArrayList<BeanHistory.data>();
        // The setting is read once here, so a change made while this adapter lives is not seen
        // until a new adapter is built.
        this.isPadLandscape = new SPUtils<>("isPadLandscape", false).get("isPadLandscape", true);
        this.context = context;
        this.mInflater = LayoutInflater.from(this.context);
        // The list passed in replaces the empty list made above and is kept by reference, so its
        // size drives getCount.
        this.dlist = list;
    }

    public int getCount() {
        return this.dlist.size();
    }

    public Object getItem(int i) {
        return i;
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = this.mInflater.inflate(R.layout.item_history_work, null);
            holder.date = (TextView) view.findViewById(R.id.item_history_date);
            holder.time = (TextView) view.findViewById(R.id.item_history_time);
            holder.score = (TextView) view.findViewById(R.id.item_history_score);
            holder.coin = (TextView) view.findViewById(R.id.item_history_coin);
            holder.btn = (TextView) view.findViewById(R.id.item_history_btn);
            holder.status = (ImageView) view.findViewById(R.id.item_history_status);
            view.setTag(holder);
            AutoUtils.autoSize(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // bd is final so the click listener created below can read this row's url after getView
        // returns.
        final BeanHistory.data bd = this.dlist.get(i);
        holder.date.setText(bd.ol_endtime);
        holder.time.setText(bd.ol_usetime);
        holder.score.setText(bd.ol_score);
        holder.coin.setText(bd.ol_credit);
        if (bd.status == 1) {
            holder.status.setImageResource(R.drawable.circle_green);
        } else {
            holder.status.setImageResource(R.drawable.circle_red);
        }
        if (bd.url.equals("")) {//如果不能用手机看重现
            holder.btn.setBackgroundResource(R.drawable.frame_gray);
            holder.btn.setTextColor(this.context.getResources().getColor(R.color.xb_text_black3));
        } else {
            holder.btn.setBackgroundResource(R.drawable.shape_ffffff_stroke_1_ff7a32_corners_4);
            holder.btn.setTextColor(this.context.getResources().getColor(R.color.xb_lexue_orange));
        }
        // A fresh listener is set on each bind, replacing the one left by the row this view showed
        // before.
        holder.btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (bd.url.equals("")) {
                    ToastUtils.INSTANCE.shortToast("该单元不能用手机查看重现哦,请使用电脑查看");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", bd.url);
                    // isPadLandscape is unboxed here, and both conditions must hold for
                    // PadExamActivity; otherwise ExamActivity opens with the same bundle.
                    if (isPadLandscape && SystemUtil.INSTANCE.isPad(context)) {//如果是平板并且打开了横屏设置
                        ActivityTools.goNextActivity(context, PadExamActivity.class, bundle);
                    } else {
                        ActivityTools.goNextActivity(context, ExamActivity.class, bundle);
                    }
                }
            }
        });
        return view;
    }
}
