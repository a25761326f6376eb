/*
 * Supplies rows for a list of units, each showing customs text, title, type, a lock icon and a
 * star icon. Every row is bound from the BeanSection.slist.ulist entry at its position, and views
 * are reused through a ViewHolder kept in the tag. The icons come from mapping integer fields to
 * drawables, with a fallback for any value outside the listed cases.
 */
package com.rentadex.study.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.study.bean.BeanSection;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class IsJieUnitAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<BeanSection.slist.ulist> ulist;
    private Context context;

    public class ViewHolder {
        ImageView lock_img;
        TextView unit_customs;
        TextView unit_title;
        TextView unit_type;
        ImageView star;
        RelativeLayout praent;
    }

    public IsJieUnitAdapter(Context context, ArrayList<BeanSection.slist.ulist> list) {
        this.mInflater = null;
        this.ulist = new ArrayList<BeanSection.slist.ulist>();
        this.context = context;
        this.mInflater = LayoutInflater.from(this.context);
        this.ulist = list;
    }

    public int getCount() {
        return this.ulist.size();
    }

    /**
     * Returns the position, not the unit entry.
     */
    public Object getItem(int i) {
        return i;
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = this.mInflater.inflate(R.layout.item_unit, viewGroup, false);
            holder.unit_customs = (TextView) view.findViewById(R.id.item_unit_customs);
            holder.unit_title = (TextView) view.findViewById(R.id.item_unit_title);
            holder.unit_type = (TextView) view.findViewById(R.id.item_unit_type);
            holder.lock_img = (ImageView) view.findViewById(R.id.lock_img);
            holder.star = (ImageView) view.findViewById(R.id.item_unit_star);
            holder.praent = (RelativeLayout) view.findViewById(R.id.parent_layout);
            view.setTag(holder);
            AutoUtils.autoSize(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BeanSection.slist.ulist uu = this.ulist.get(i);
        holder.unit_customs.setText(uu.u_customs);
        // u_status is compared as a string, so only exactly "1" adds the green bracketed marker.
        // The title then goes through Html.fromHtml so the font tag renders as colour.
        if (uu.u_status.equals("1")) {
            holder.unit_title.setText(Html.fromHtml(uu.u_name + "<font color =\"#97C061\">【选做】</font>"));
        } else {
            holder.unit_title.setText(uu.u_name);
        }
        holder.unit_type.setText(uu.u_type);
        // u_lv values 1, 2 and 3 map to green, yellow and red locks, and 0, 4 or any other value
        // shows the gray lock. Every case sets an image, so a recycled row never keeps the
        // previous unit's icon.
        switch (uu.u_lv) {
            case 1:
                holder.lock_img.setImageResource(R.drawable.lock_green);
                break;
            case 2:
                holder.lock_img.setImageResource(R.drawable.lock_yellow);
                break;
            case 3:
                holder.lock_img.setImageResource(R.drawable.lock_red);
                break;
            default:
                holder.lock_img.setImageResource(R.drawable.lock_gray);
                break;
        }
        // u_star values 0 to 2 pick the matching star image, and every other value, 3 and above or
        // negative, shows unit_star3; for example, 5 displays the same as 3.
        switch (uu.u_star) {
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
        return view;
    }
}
