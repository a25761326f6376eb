/*
 * Binds teacher entries to list rows showing a name, a bracketed class label and a round avatar.
 * Rows are inflated against the parent, scaled by AutoUtils and recycled through a ViewHolder
 * stored in the tag. The teacher list is the caller's own list, read on each getCount and getView
 * call.
 */
package com.rentadex.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.mine.bean.BeanTchClass;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SetTchAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;

    private Context context;
    private ArrayList<BeanTchClass.list> list = new ArrayList<BeanTchClass.list>();


    /**
     * 传入context
     */
    public SetTchAdapter(Context c, ArrayList<BeanTchClass.list> li) {
        context = c;
        mInflater = LayoutInflater.from(c);
        // Held by reference, so the adapter and the caller share one list.
        list = li;
    }


    public class ViewHolder {
        TextView tch_name;
        TextView tch_class;
        CircleImageView tch_tx;
    }

    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public Object getItem(int position) {
        // Returns the position, not the teacher entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SetTchAdapter.ViewHolder holder;

        View rowView = convertView;
        if (rowView == null) {
            holder = new SetTchAdapter.ViewHolder();
            rowView = mInflater.inflate(R.layout.item_set_tch, parent, false);
            holder.tch_name = (TextView) rowView.findViewById(R.id.choose_tch_name);
            holder.tch_class = (TextView) rowView.findViewById(R.id.tch_class);
            holder.tch_tx = (CircleImageView) rowView.findViewById(R.id.circleImageView2);
            rowView.setTag(holder);
            // Scaling runs only for newly inflated rows; a recycled row was already scaled when it
            // was first created.
            AutoUtils.autoSize(rowView);
        } else {
            holder = (SetTchAdapter.ViewHolder) rowView.getTag();
        }
        BeanTchClass.list tch=list.get(position);
        holder.tch_name.setText(tch.tch_name);
        // Joins grade and cs_name inside brackets, e.g. grade "3" and cs_name "2" give "(3·2)".
        holder.tch_class.setText("("+tch.grade+"·"+tch.cs_name+")");
        // Glide loads the avatar into the circular view for this position, so a recycled row shows
        // the new teacher's picture.
        Glide.with(context).load(tch.avatar).into(holder.tch_tx);
        return rowView;
    }
}
