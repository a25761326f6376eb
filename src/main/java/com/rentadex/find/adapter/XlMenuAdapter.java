/*
 * Shows one row per BeanXlDh.data entry as a title with an icon loaded by Glide. getView inflates
 * a row once, keeps its ViewHolder in the view's tag, and sets both fields again on each call,
 * since a recycled row still shows an earlier entry.
 */
package com.rentadex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.find.bean.BeanXlDh;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class XlMenuAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater = null;
    /**
     * Replaced by the constructor's list, kept by reference; a null list makes getCount throw.
     */
    private ArrayList<BeanXlDh.data> dList = new ArrayList<>();


    public XlMenuAdapter(Context context, ArrayList<BeanXlDh.data> dList) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.dList = dList;
    }

    @Override
    public int getCount() {
        return dList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the entry.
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
            // Passing parent with attachToRoot false applies the layout's root parameters for that
            // parent without adding the view, which the ListView does itself.
            view = mInflater.inflate(R.layout.item_xl_dh, parent, false);
            holder = new ViewHolder(view);
            holder.itemXlDhTitle = (TextView) view.findViewById(R.id.item_xl_dh_title);
            holder.itemXlDhImg = (ImageView) view.findViewById(R.id.item_xl_dh_img);
            view.setTag(holder);
            AutoUtils.autoSize(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BeanXlDh.data data = dList.get(position);
        holder.itemXlDhTitle.setText(data.title);
        // Glide loads the icon asynchronously and replaces any request still running for a
        // recycled ImageView.
        Glide.with(context).load(data.icon).into(holder.itemXlDhImg);
        return view;
    }

    public class ViewHolder {
        @BindView(R.id.item_xl_dh_img)
        ImageView itemXlDhImg;
        @BindView(R.id.item_xl_dh_title)
        TextView itemXlDhTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
