/*
 * Fills a list view with one row per live-session entry from the list passed to the constructor,
 * which the adapter keeps and reads from directly. Each getView call reuses a recycled row's
 * ViewHolder when one exists, then writes the entry's name, time text, price, teacher name and
 * avatar into it. The teacher intro is split into tags for the tag cloud, using the shared tags
 * field as a scratch list that each call replaces.
 */
package com.rentadex.Mine.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rentadex.mine.bean.BeanAttLive;
import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.next.tagview.TagCloudView;

public class AttLiveAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private ArrayList<BeanAttLive.flist> list = new ArrayList<>();
    private Context context;
    public AttLiveAdapter(Context context, ArrayList<BeanAttLive.flist> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // Row count follows the held list's current size, so later changes to that list appear
        // once the adapter is told its data changed.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
        }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Rows are inflated and their child views looked up only once; a recycled row carries its
        // ViewHolder in the view tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_choose_live, null);
            holder.tagCloudView1 = (TagCloudView) convertView.findViewById(R.id.tag_cloud_view);
            holder.choose_live_name = (TextView) convertView.findViewById(R.id.item_choose_live_name);
            holder.choose_live_date = (TextView) convertView.findViewById(R.id.item_choose_live_date);
            holder.choose_live_price = (TextView) convertView.findViewById(R.id.item_choose_live_price);
            holder.choose_live_isman = (TextView) convertView.findViewById(R.id.item_choose_live_isman);
            holder.choose_live_teacher = (TextView) convertView.findViewById(R.id.item_choose_live_teacher);
            holder.choose_live_tx = (CircleImageView) convertView.findViewById(R.id.item_choose_live_tx);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanAttLive.flist bf = list.get(position);
        holder.choose_live_name.setText(bf.gs_name);
        holder.choose_live_date.setText(bf.tinfo);
        // For a price of 99 this shows "|   99元".
        holder.choose_live_price.setText("|   "+bf.gs_nprice+"元");
        holder.choose_live_teacher.setText(bf.tch_name);
        // Visibility is set on both branches because a recycled row may still show or hide the tag
        // cloud as it did for its previous entry.
        if (bf.tch_intro == null || bf.tch_intro.equals("")) {
            holder.tagCloudView1.setVisibility(View.GONE);
        }else {
            holder.tagCloudView1.setVisibility(View.VISIBLE);
            tags = new ArrayList<>();
            // Splits on the full-width comma only, so "A，B" gives two tags while an ASCII comma
            // leaves a single tag.
            String[] arr = bf.tch_intro.split("，");
            for (int i=0;i<arr.length;i++) {
                tags.add(arr[i]);
            }
            holder.tagCloudView1.setTags(tags);
        }
        holder.choose_live_price.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
        holder.choose_live_isman.setVisibility(View.GONE);
        // Glide loads the avatar asynchronously into the row's image view.
        Glide.with(context).load(bf.avatar).into(holder.choose_live_tx);
        return convertView;
    }

    class ViewHolder {
        TagCloudView tagCloudView1;
        TextView choose_live_name;
        TextView choose_live_date;
        TextView choose_live_price;
        TextView choose_live_isman;
        TextView choose_live_teacher;
        CircleImageView choose_live_tx;
    }
    /**
     * Replaced by a fresh list for each row with an intro, so it holds only the most recently
     * bound row's tags.
     */
    private ArrayList<String> tags;
}
