/*
 * Feeds a ListView with live-lesson rows, each showing a title plus a second line whose source
 * depends on the type given to the constructor. getView inflates item_class_all_live only when no
 * recycled row is offered, caches its two TextViews in a ViewHolder stored as the row's tag, and
 * reads the bean at the same position from the list held since construction.
 */
package com.rentadex.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.study.bean.BeanStudyZb;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * 直播课程列表
 */
public class AllLiveAdapter extends BaseAdapter {

    /**
     * A value of 1 makes the second line show status_flog; any other value shows lt_date instead.
     */
    private int type;//直播状态
    private Context context;
    private LayoutInflater mInflater = null;
    private ArrayList<BeanStudyZb.data> zlist = new ArrayList<>();

    public AllLiveAdapter(Context context, ArrayList<BeanStudyZb.data> list, int type) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // The caller's list is kept by reference and replaces the initial empty list, so later
        // changes to it appear after notifyDataSetChanged.
        this.zlist = list;
        this.type = type;
    }


    @Override
    public int getCount() {
        return zlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean, so callers needing the data must index the
        // list they passed in.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_class_all_live, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.item_all_live_title);
            holder.time = (TextView) convertView.findViewById(R.id.item_all_live_time);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanStudyZb.data data = zlist.get(position);

        // Both branches set the same title; only the source of the second line differs.
        if (type == 1) {
            holder.title.setText(data.lt_title);
            holder.time.setText(data.status_flog);
        } else {
            holder.title.setText(data.lt_title);
            holder.time.setText(data.lt_date);
        }

        return convertView;
    }

    public class ViewHolder {
        TextView title, time;

    }
}
