/*
 * Shows one row per BeanXlList.data entry with title, author, a cleaned summary, view and comment
 * counts, a thumbnail and an optional coloured tag. type picks the tag rule: 0 always shows
 * nav_title, 1 shows a red fixed label only for entries with news_order set, and any other value
 * shows nav_title unless it is empty. Rows are inflated once and their ViewHolder is kept in the
 * view tag. Every field is rebound on each getView call because recycled rows still hold an
 * earlier entry.
 */
package com.rentadex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.find.bean.BeanXlList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class XlAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater = null;
    private ArrayList<BeanXlList.data> list = new ArrayList<>();
    /**
     * Chooses the tag rule in getView; the constructor sets it and nothing here changes it
     * afterwards.
     */
    private int type;

    public XlAdapter(Context context, ArrayList<BeanXlList.data> list, int type) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the bean; read list for the entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_community_activity, null);
            holder = new ViewHolder(view);
            holder.itemComActivityName = (TextView) view.findViewById(R.id.item_com_activity_name);
            holder.itemComActivityJj = (TextView) view.findViewById(R.id.item_com_activity_jj);
            holder.itemComActivityTag = (TextView) view.findViewById(R.id.item_com_activity_tag);
            holder.itemComActivityAuthor = (TextView) view.findViewById(R.id.item_com_activity_author);
            holder.itemComActivityLook = (TextView) view.findViewById(R.id.item_com_activity_look);
            holder.itemComActivityMessage = (TextView) view.findViewById(R.id.item_com_activity_message);
            holder.itemComActivityTb = (ImageView) view.findViewById(R.id.item_com_activity_tb);
            view.setTag(holder);
            // Scales the freshly inflated row once; recycled rows skip this branch.
            AutoUtils.autoSize(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BeanXlList.data data = list.get(position);
        holder.itemComActivityName.setText(data.at_title);
        // The fixed prefix is joined by string concatenation, so a null author shows as the text
        // null.
        holder.itemComActivityAuthor.setText("作者：" + data.author);
        // Removes the literal entities instead of decoding them, so "a&nbsp;b" becomes "ab". A
        // null simple_txt throws.
        String contant = data.simple_txt.replace("&quot;", "").replace("&nbsp;", "");
        holder.itemComActivityJj.setText(contant);
        // Joining with "" hands setText a String, so a numeric count is shown as text rather than
        // read as a resource ID by setText(int).
        holder.itemComActivityLook.setText("" + data.at_view);
        holder.itemComActivityMessage.setText("" + data.at_cmtnum);

        if (type == 0) {//动态标签顺序变化，是用position控制标签的颜色
            // Even positions get green and odd ones red, so position 0 is green, 1 red and 2
            // green, whatever the tag text is.
            if (position % 2 == 0) {
                holder.itemComActivityTag.setBackgroundResource(R.drawable.tag_green_background);
            } else {
                holder.itemComActivityTag.setBackgroundResource(R.drawable.tag_red_background);
            }
            holder.itemComActivityTag.setText(data.nav_title);
            holder.itemComActivityTag.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            // Visibility is set on both sides because a recycled row may carry the tag state of
            // its earlier entry.
            if (data.news_order) {
                holder.itemComActivityTag.setBackgroundResource(R.drawable.tag_red_background);
                holder.itemComActivityTag.setText("置顶");
                holder.itemComActivityTag.setVisibility(View.VISIBLE);
            } else {
                holder.itemComActivityTag.setVisibility(View.GONE);
            }
        } else {

            // A null nav_title throws here. An empty one hides the tag, and any other text shows
            // it with the same even-green, odd-red colouring as type 0.
            if (data.nav_title.equals("")) {
                holder.itemComActivityTag.setVisibility(View.GONE);
            } else {
                holder.itemComActivityTag.setVisibility(View.VISIBLE);
                if (position % 2 == 0) {
                    holder.itemComActivityTag.setBackgroundResource(R.drawable.tag_green_background);
                } else {
                    holder.itemComActivityTag.setBackgroundResource(R.drawable.tag_red_background);
                }
                holder.itemComActivityTag.setText(data.nav_title);
            }
        }
        // Glide loads asynchronously and, for a recycled ImageView, replaces the request started
        // for the row's earlier entry.
        Glide.with(context).load(data.at_pic).into(holder.itemComActivityTb);
        return view;
    }

    public class ViewHolder {
        @BindView(R.id.item_com_activity_tag)
        TextView itemComActivityTag;
        @BindView(R.id.item_com_activity_name)
        TextView itemComActivityName;
        @BindView(R.id.item_com_activity_jj)
        TextView itemComActivityJj;
        @BindView(R.id.item_com_activity_tb)
        ImageView itemComActivityTb;
        @BindView(R.id.item_com_activity_author)
        TextView itemComActivityAuthor;
        @BindView(R.id.item_com_activity_message)
        TextView itemComActivityMessage;
        @BindView(R.id.item_com_activity_look)
        TextView itemComActivityLook;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
