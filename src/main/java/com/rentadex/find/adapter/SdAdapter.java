/*
 * Shows one row per BeanSdList.res entry with avatar, name, time, text and a grid of pictures, and
 * adds a gift-name line when sd_type is not 0. getView inflates a row once, keeps its ViewHolder
 * in the view's tag and rebinds every field on each call, because a recycled row still shows an
 * earlier entry. Tapping a picture opens LookImageViewActivity with the entry's big_grpic and the
 * tapped index.
 */
package com.rentadex.find.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rentadex.LookImageViewActivity;
import com.rentadex.R;
import com.rentadex.find.bean.BeanSdList;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.UnScrollGridView;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SdAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater = null;
    /**
     * The constructor always replaces this empty list with its argument, kept by reference; a null
     * argument makes getCount throw.
     */
    private ArrayList<BeanSdList.res> list = new ArrayList<>();
    private int sd_type;

    public SdAdapter(Context context, ArrayList<BeanSdList.res> list, int sd_type) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.sd_type = sd_type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, so getItem(3) gives Integer 3 rather than list.get(3).
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_sd, parent, false);
            holder = new ViewHolder(view);
            holder.itemSdName = (TextView) view.findViewById(R.id.item_sd_name);
            holder.itemSdTime = (TextView) view.findViewById(R.id.item_sd_time);
            holder.itemSdContant = (TextView) view.findViewById(R.id.item_sd_contant);
            holder.itemSdGiftName = (TextView) view.findViewById(R.id.item_sd_gift_name);
            holder.itemSdPlNum = (TextView) view.findViewById(R.id.item_sd_pl_num);
            holder.itemSdTx = (CircleImageView) view.findViewById(R.id.item_sd_tx);
            holder.sdGridView = (UnScrollGridView) view.findViewById(R.id.sd_gridView);
            view.setTag(holder);
            // Runs once per inflated row; recycled rows take the else branch and skip it.
            AutoUtils.autoSize(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BeanSdList.res s_data = list.get(position);
        holder.itemSdName.setText(s_data.stu_name);
        // Both branches set the gift line's visibility because a recycled row may keep the state
        // of its earlier entry.
        if (sd_type == 0) {
            holder.itemSdGiftName.setVisibility(View.GONE);
            holder.itemSdContant.setText(s_data.grtext);
        } else {
            holder.itemSdGiftName.setVisibility(View.VISIBLE);
            // Html.fromHtml turns the font tags into colour spans: the label is grey #999999 here
            // and the gift name orange #ff7a32 below. Markup inside grtext or gs_name is parsed as
            // well.
            holder.itemSdContant.setText(Html.fromHtml("<font color='#999999'>心得：</font>" + s_data.grtext));
            holder.itemSdGiftName.setText(Html.fromHtml("礼品名称：" + "<font color='#ff7a32'>" + s_data.gs_name + "</font>"));
        }
        holder.itemSdTime.setText(s_data.gr_time);
        holder.itemSdPlNum.setText("晒单详情");
        Glide.with(context).load(s_data.avator_middle).into(holder.itemSdTx);

        // "a.jpg;b.jpg" gives two grid cells; trailing empty pieces after a final ';' are dropped,
        // and a null grpic throws.
        String[] pics = s_data.grpic.split(";");

        PicAdapter gridPic = new PicAdapter(context, pics);
        holder.sdGridView.setAdapter(gridPic);
        // The listener is replaced on every bind and captures this call's s_data, so tapping cell
        // 2 sends this entry's big_grpic with iNum 2, not data from the row's earlier entry.
        holder.sdGridView.setOnItemClickListener((parent1, view1, position1, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", s_data.big_grpic);
            bundle.putInt("iNum", position1);
            ActivityTools.goNextActivity(context, LookImageViewActivity.class, bundle);
        });
        return view;
    }

    public class ViewHolder {
        @BindView(R.id.item_sd_tx)
        CircleImageView itemSdTx;
        @BindView(R.id.item_sd_name)
        TextView itemSdName;
        @BindView(R.id.item_sd_time)
        TextView itemSdTime;
        @BindView(R.id.item_sd_gift_name)
        TextView itemSdGiftName;
        @BindView(R.id.item_sd_contant)
        TextView itemSdContant;
        @BindView(R.id.sd_gridView)
        UnScrollGridView sdGridView;
        @BindView(R.id.item_sd_pl_num)
        TextView itemSdPlNum;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
