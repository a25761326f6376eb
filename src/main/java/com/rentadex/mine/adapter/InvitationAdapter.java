/*
 * Fills a ListView from the caller's list of invitation entries using the platform two-line row
 * layout, with stu_phone in text1 and lexue_coin in text2. getItem returns the entry itself and
 * item ids are positions. The list is kept, not copied, so changes to it show after the caller
 * notifies the adapter.
 */
package com.rentadex.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentadex.mine.bean.BeanInvaitation;

import java.util.List;

/**
 * Rows of the invitation screen: each invited friend's phone number and the coins the invitation
 * earned.
 */
public class InvitationAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<BeanInvaitation.flist> list;

    public InvitationAdapter(Context context, List<BeanInvaitation.flist> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Without a view holder, the two text views are looked up again on every bind,
            // including for recycled rows.
            convertView = mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        BeanInvaitation.flist item = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.stu_phone);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText("+" + item.lexue_coin);
        return convertView;
    }
}
