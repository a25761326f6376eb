/*
 * Lists string entries, splitting each one's display name at "@" into a title and a class label
 * that fill two text views in a recycled row.
 */
package com.rentadex.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.common.util.FileUtils;
import com.rentadex.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class JyAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<String> jList;

    public JyAdapter(Context context, ArrayList<String> jList) {
        mInflater = LayoutInflater.from(context);
        this.jList = jList;
    }

    @Override
    public int getCount() {
        return jList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_jy_list, parent, false);
            holder.title = convertView.findViewById(R.id.item_jy_list_name);
            holder.className = convertView.findViewById(R.id.item_jy_list_class);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // If the name returned for an entry is "Math@Grade3", the split gives ["Math", "Grade3"],
        // so the title shows "Grade3" and className shows "Math".
        String nameStr = FileUtils.INSTANCE.getFileNameNoEx(jList.get(position));
        String[] names = nameStr.split("@");
        // With no "@" the array has one element, so names[1] throws; the catch then leaves the
        // title blank and shows the whole name as the class. Any parts after a second "@" are not
        // shown.
        try {
            holder.title.setText(names[1]);
            holder.className.setText(names[0]);
        } catch (Exception e) {
            holder.title.setText("");
            holder.className.setText(names[0]);
        }
        return convertView;
    }

    public class ViewHolder {
        TextView title;
        TextView className;
    }
}
