/*
 * Fills a list of user reviews. Each row shows the reviewer's name, review time, usage-duration
 * text, review text, a star image chosen from the star count and an avatar loaded by Glide. Views
 * are created once per recycled row and reached through the holder kept in the view's tag.
 */
package com.rentadex.chooseclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.chooseclass.bean.BeanAppList;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 评价集合
 */

public class EvaAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater = null;
    private ArrayList<BeanAppList.list> list = new ArrayList<BeanAppList.list>();

    public EvaAdapter(Context context, ArrayList<BeanAppList.list> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the review, so callers must look up the item in their own
        // list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated and its views looked up only when no recycled view is supplied;
        // otherwise the holder from the tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_eva_item, parent, false);
            holder.eva_name = (TextView) convertView.findViewById(R.id.item_eva_name);
            holder.eva_time = (TextView) convertView.findViewById(R.id.item_eva_time);
            holder.eva_before = (TextView) convertView.findViewById(R.id.item_eva_before);
            holder.eva_rat = (ImageView) convertView.findViewById(R.id.item_eva_star);
            holder.eva_contant = (TextView) convertView.findViewById(R.id.item_eva_contant);
            holder.eva_tx = (CircleImageView) convertView.findViewById(R.id.item_eva_tx);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanAppList.list appList = list.get(position);
        holder.eva_name.setText(appList.name);
        holder.eva_time.setText(appList.judge_time);
        holder.eva_before.setText(appList.use_day);
        holder.eva_contant.setText(appList.judge_text);

        // Maps a star count of 1 to 5 to the matching image. Any other value, such as 0 or 6,
        // falls back to the one-star image, so a recycled row never keeps an old rating.
        switch (appList.judge_star){
            case 1:
                holder.eva_rat.setImageResource(R.drawable.star1);
                break;
            case 2:
                holder.eva_rat.setImageResource(R.drawable.star2);
                break;
            case 3:
                holder.eva_rat.setImageResource(R.drawable.star3);
                break;
            case 4:
                holder.eva_rat.setImageResource(R.drawable.star4);
                break;
            case 5:
                holder.eva_rat.setImageResource(R.drawable.star5);
                break;
            default:
                    holder.eva_rat.setImageResource(R.drawable.star1);
                break;
        }

        // Glide cancels any earlier load into the same view, so a recycled row ends up with this
        // reviewer's avatar and not a previous one.
        Glide.with(context).load(appList.avatar_small).into(holder.eva_tx);

        return convertView;
    }

    public class ViewHolder {
        CircleImageView eva_tx;
        TextView eva_name;
        TextView eva_time;
        TextView eva_before;
        ImageView eva_rat;
        TextView eva_contant;
    }
}
