/*
 * Shows study set-up entries as rows of three texts: each entry's name, mode and operate values.
 * The list passed in is kept by reference and read on each getCount and getView call. Rows are
 * inflated once, scaled by AutoUtils and then reused through the ViewHolder stored in their tag.
 */
package com.rentadex.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.mine.bean.BeanSetUpList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class StudySetUpAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;

    private Context context;
    private List<BeanSetUpList.list> list = new ArrayList<BeanSetUpList.list>();



    /**
     * 传入context
     */
    public StudySetUpAdapter(Context c,List<BeanSetUpList.list> li) {
        context = c;
        mInflater = LayoutInflater.from(c);
        // Keeps the caller's list itself, replacing the empty default, so the adapter reflects
        // that list's current contents.
        list =li;
    }


    public class ViewHolder {
        TextView title;
        TextView model;
        TextView ishuan;
    }

    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public Object getItem(int position) {
        // Returns the position, not the entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        View rowView = convertView;
        // Only a missing row is inflated; a reused row already carries its holder, whose three
        // text views are overwritten below for the new position.
        if(rowView==null){
            holder = new ViewHolder();
            rowView = mInflater.inflate(R.layout.item_study_set_up, parent, false);
            holder.title = (TextView) rowView.findViewById(R.id.item_study_set_up_name);
            holder.model = (TextView) rowView.findViewById(R.id.item_study_set_up_model);
            holder.ishuan = (TextView) rowView.findViewById(R.id.item_study_set_up_ishuan);
            rowView.setTag(holder);
            AutoUtils.autoSize(rowView);
        }else {
            holder = (ViewHolder) rowView.getTag();
        }


        BeanSetUpList.list li=list.get(position);
        holder.title.setText(li.name);
        holder.model.setText(li.mode);
        holder.ishuan.setText(li.operate);

        return rowView;
    }


}
