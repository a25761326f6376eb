/*
 * Supplies ranking rows, each showing a position number, a name, a score text and a circular
 * avatar loaded with Glide. The rank shown comes from the list position, so the list must already
 * be in ranking order. The score text comes from record when the type given at construction is 0,
 * and from point with a suffix otherwise.
 */
package com.rentadex.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.study.bean.BeanRank;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class RankAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<BeanRank.list> list;
    private Context context;
    private int type;//0:显示record 其他:显示学分

    public class ViewHolder {
        TextView ranking;
        TextView name;
        TextView credit;
        CircleImageView tx;
    }

    public RankAdapter(Context context, ArrayList<BeanRank.list> list, int tm) {
        this.mInflater = null;
        this.list = new ArrayList<BeanRank.list>();
        this.context = context;
        this.mInflater = LayoutInflater.from(this.context);
        this.list = list;
        this.type = tm;
    }

    public int getCount() {
        return this.list.size();
    }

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
            view = this.mInflater.inflate(R.layout.item_rank, null);
            holder.ranking = (TextView) view.findViewById(R.id.item_rank_ranking);
            holder.name = (TextView) view.findViewById(R.id.item_rank_name);
            holder.credit = (TextView) view.findViewById(R.id.item_rank_credit);
            holder.tx = (CircleImageView) view.findViewById(R.id.item_rank_tx);
            view.setTag(holder);
            AutoUtils.autoSize(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final BeanRank.list l = this.list.get(i);
        // Position 0 shows 1 and position 9 shows 10; the rank is never read from the entry.
        holder.ranking.setText(i + 1 + "");
        // Positions 0 to 2, the top three ranks, get the orange colour. The else branch resets the
        // colour so a recycled view does not keep it.
        if (i < 3) {
            holder.ranking.setTextColor(this.context.getResources().getColor(R.color.xb_lexue_orange));
        } else {
            holder.ranking.setTextColor(this.context.getResources().getColor(R.color.xb_text_black2));
        }
        holder.name.setText(l.name);
        if (type == 0) {
            holder.credit.setText(l.record);
        } else {
            // point is joined with a fixed suffix, so a point of 12 shows 12 followed by that
            // suffix.
            holder.credit.setText(l.point+"学分");
        }
        Glide.with(context).load(l.avatar).into(holder.tx);
        return view;
    }
}
