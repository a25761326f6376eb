/*
 * Builds a settings list where each row shows a label. The row at position 2 also shows a switch
 * backed by the persisted "video_checked" flag, and every other row shows an arrow instead. Each
 * getView call reads the flag from the multi-process MMKV store "loginMsg" and attaches a listener
 * that writes the flag back when the switch is toggled. A stored 0 means the switch is on and 1
 * means it is off.
 */
package com.rentadex.mine.adapter;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.rentadex.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class SetUpAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private Context context;
    private ArrayList<String> list = new ArrayList<String>();

    /**
     * 传入context
     */
    public SetUpAdapter(Context c, ArrayList<String> li) {
        context = c;
        mInflater = LayoutInflater.from(c);
        list = li;
    }


    public class ViewHolder {
        TextView setup_name;
        Switch setup_switch;
        ImageView setup_next;
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        View rowView = convertView;
        if (rowView == null) {
            holder = new ViewHolder();
            rowView = mInflater.inflate(R.layout.item_settings, parent, false);
            holder.setup_name = (TextView) rowView.findViewById(com.pay.R.id.tv_name);
            holder.setup_switch = (Switch) rowView.findViewById(R.id.mSwitch);
            holder.setup_next = (ImageView) rowView.findViewById(R.id.iv_arrow);

            rowView.setTag(holder);
            AutoUtils.autoSize(rowView);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }


        // Opened in multi-process mode so the flag is shared with other processes that open the
        // same store ID.
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        // A missing key reads as 0, so the switch starts on until the user turns it off.
        final int checked = sharedPreferences.getInt("video_checked", 0);
        final SharedPreferences.Editor editor = sharedPreferences.edit();


        holder.setup_name.setText(list.get(position));
        // Visibility is set in both branches because a recycled row may come from the other kind
        // of position and still show the wrong control.
        if (position == 2) {
            holder.setup_switch.setVisibility(View.VISIBLE);
            holder.setup_next.setVisibility(View.GONE);
            if (checked == 0) {
                holder.setup_switch.setChecked(true);
            } else {
                holder.setup_switch.setChecked(false);
            }
        } else {
            holder.setup_switch.setVisibility(View.GONE);
            holder.setup_next.setVisibility(View.VISIBLE);

        }

        // A new listener is set on every bind, replacing the one left from the row's earlier
        // position. Turning the switch off stores 1 and turning it on stores 0, each committed
        // right away, so the next bind reads the new value.
        holder.setup_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    editor.putInt("video_checked", 0);
                    editor.commit();
                } else {
                    editor.putInt("video_checked", 1);
                    editor.commit();
                }
            }
        });


        return rowView;
    }
}
