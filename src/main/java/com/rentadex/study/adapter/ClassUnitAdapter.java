/*
 * Renders one group's units as grid cells for the child grid built by ClassHomeAdapter. Each cell
 * shows the unit's customs label, name and type, a lock image chosen from u_lv and a star image
 * chosen from u_star. A cell is inflated only when no recycled view is offered, and its children
 * are cached in a ViewHolder tag.
 */
package com.rentadex.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.study.bean.BeanClassHome;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * 课程首页列表
 */
public class ClassUnitAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater = null;
    /**
     * Replaced by the list passed in; ClassHomeAdapter passes a per-group copy, so this adapter
     * never sees the group's original list.
     */
    private ArrayList<BeanClassHome.arrange_list.ulist> ulist = new ArrayList<>();

    public ClassUnitAdapter(Context context, ArrayList<BeanClassHome.arrange_list.ulist> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.ulist = list;

    }


    @Override
    public int getCount() {
        return ulist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position; ClassHomeAdapter's tap handler indexes its own copy of the list
        // instead of calling this.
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
            convertView = mInflater.inflate(R.layout.item_unit, parent, false);
            holder.unit_customs = (TextView) convertView.findViewById(R.id.item_unit_customs);
            holder.unit_title = (TextView) convertView.findViewById(R.id.item_unit_title);
            holder.unit_type = (TextView) convertView.findViewById(R.id.item_unit_type);
            holder.lock_img = (ImageView) convertView.findViewById(R.id.lock_img);
            holder.star = (ImageView) convertView.findViewById(R.id.item_unit_star);
            holder.praent = (RelativeLayout) convertView.findViewById(R.id.parent_layout);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every view is set on every bind, so a recycled cell never keeps another unit's text,
        // lock or star.
        BeanClassHome.arrange_list.ulist data = ulist.get(position);
        holder.unit_customs.setText(data.u_customs);
        holder.unit_title.setText(data.u_name);

        holder.unit_type.setText(data.u_type);
        // The mapping is not in numeric order: 2 is green, 0 is yellow, 1 is red, and any other
        // value, for example 3 or -1, is gray.
        switch (data.u_lv) {
            case 2:
                //绿锁
                holder.lock_img.setImageResource(R.drawable.lock_green);
                break;
            case 0:
                //黄锁
                holder.lock_img.setImageResource(R.drawable.lock_yellow);
                break;
            case 1:
                //红锁
                holder.lock_img.setImageResource(R.drawable.lock_red);
                break;
            default:
                //灰锁
                holder.lock_img.setImageResource(R.drawable.lock_gray);
                break;
        }
        // u_star 0, 1 and 2 each pick their own image; any other value, including anything above 2
        // or below 0, shows the three-star image.
        switch (data.u_star) {
            case 0:
                holder.star.setImageResource(R.drawable.unit_star0);
                break;
            case 1:
                holder.star.setImageResource(R.drawable.unit_star1);
                break;
            case 2:
                holder.star.setImageResource(R.drawable.unit_star2);
                break;
            default:
                holder.star.setImageResource(R.drawable.unit_star3);
                break;
        }
        return convertView;
    }


    public class ViewHolder {
        TextView unit_customs, unit_title, unit_type;
        ImageView lock_img, star;
        RelativeLayout praent;
    }
}
