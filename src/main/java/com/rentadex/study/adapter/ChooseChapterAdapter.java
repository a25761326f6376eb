/*
 * Lists choosable items by name in a ListView and marks at most one row with a check image. The
 * chosen row is kept in selectItem, which getView compares with each position as it binds.
 * setSelectItem only stores the value, so the caller must call notifyDataSetChanged for the mark
 * to move.
 */
package com.rentadex.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.study.bean.BeanChooseChapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * 选择课程列表
 */
public class ChooseChapterAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater = null;
    /**
     * Holds the caller's list by reference; getCount and getView read it directly.
     */
    private ArrayList<BeanChooseChapter.data> jlist = new ArrayList<>();

    public ChooseChapterAdapter(Context context, ArrayList<BeanChooseChapter.data> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.jlist = list;
    }


    @Override
    public int getCount() {
        return jlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * -1 means no row is marked, since no valid position equals it.
     */
    private int selectItem = -1;

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_grade, parent, false);
            holder.name = (TextView) convertView.findViewById(R.id.item_grade);
            holder.tb = (ImageView) convertView.findViewById(R.id.item_submit_choose);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set visibility because a recycled row may still carry the mark from
        // another position.
        if (position == selectItem) {// 当前选中的项显示选中标记
            holder.tb.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the check image's space, so a row's layout does not
            // shift when the mark moves.
            holder.tb.setVisibility(View.INVISIBLE);
        }

        BeanChooseChapter.data data = jlist.get(position);
        // The only text shown is the bean's name; the same row layout is also used by
        // ChooseModeAdapter.
        holder.name.setText(data.name);
        return convertView;
    }


    public class ViewHolder {
        TextView name;
        ImageView tb;
    }
}
