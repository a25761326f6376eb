/*
 * Shows each BeanGiftDef title from the caller's list in an item_grade row and puts the check
 * image on the single row whose position equals selectItem. The list is the caller's own object,
 * so changes to it appear once the adapter is refreshed.
 */
package com.rentadex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrodor.bean.BeanGiftDef;
import com.rentadex.R;

import java.util.ArrayList;

/**
 * The styles a gift comes in, one row each, with a check mark on the chosen one (the list-based
 * version of the style list the older gift detail screen held inside it).
 */
public class StyleAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    /**
     * -1 matches no position, so no row is checked until setSelectItem is called.
     */
    private int selectItem = -1;
    private final ArrayList<BeanGiftDef> list;

    public StyleAdapter(Context context, ArrayList<BeanGiftDef> uList) {
        mInflater = LayoutInflater.from(context);
        list = uList;
    }

    /**
     * Only stores the position; the check moves when the list view next redraws, for example after
     * notifyDataSetChanged.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the BeanGiftDef.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_grade, parent, false);
            holder.name = convertView.findViewById(R.id.item_grade);
            holder.tb = convertView.findViewById(R.id.item_submit_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind because rows are recycled; INVISIBLE rather than GONE keeps the
        // check's space, so checked and unchecked rows keep the same layout.
        holder.tb.setVisibility(position == selectItem ? View.VISIBLE : View.INVISIBLE);
        holder.name.setText(list.get(position).getTitle());
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        ImageView tb;
    }
}
