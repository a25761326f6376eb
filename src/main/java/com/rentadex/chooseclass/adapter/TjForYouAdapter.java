/*
 * Shows a list of recommended classes in a RecyclerView, with one of three row layouts per entry.
 * getItemViewType returns each entry's ctype. onCreateViewHolder turns that value into a holder
 * class. onBindViewHolder then checks the holder's class and fills its views from the entry at the
 * same position in the inherited mItemLists. Images load through Glide into the row's image views.
 */
package com.rentadex.ChooseClass.Adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kevin.wraprecyclerview.BaseRecyclerAdapter;
import com.rentadex.chooseclass.bean.BeanTj;
import com.rentadex.R;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedList;

import me.next.tagview.TagCloudView;

public class TjForYouAdapter extends BaseRecyclerAdapter<BeanTj.data.list, RecyclerView.ViewHolder> {
    /**
     * Rebuilt on every live-row bind, so it only ever holds the tags of the most recently bound
     * live entry; each holder is handed its own new list.
     */
    private ArrayList<String> tags;
    private LayoutInflater mLayoutInflater;

    /**
     * The list goes to the base adapter and is later read as mItemLists; the inflater is created
     * once here and reused for every row.
     */
    public TjForYouAdapter(Context mContext, LinkedList mItemLists) {
        super(mContext, mItemLists);
        mLayoutInflater = LayoutInflater.from(mContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps the view type to a layout: 1 gives the auto row, 2 the live row, and any other
        // value (for example 0 or 3) falls through to the public row.
        return viewType == 1 ?
                new AutoViewHolder(mLayoutInflater.inflate(R.layout.item_choose_auto, parent, false)) :
                viewType == 2 ?
                        new LiveViewHolder(mLayoutInflater.inflate(R.layout.item_choose_live, parent, false)) :
                        new PublicViewHolder(mLayoutInflater.inflate(R.layout.item_attention_public, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs on every bind, before any field is filled, so the scaling also covers rows reused
        // from another type's pool.
        AutoUtils.autoSize(holder.itemView);
        BeanTj.data.list bdl = mItemLists.get(position);
        // Because the holder class was picked from the same ctype, the branch taken matches the
        // entry's type; a holder of any other class would be left untouched.
        if (holder instanceof LiveViewHolder) {
            ((LiveViewHolder) holder).title.setText(bdl.gs_name);
            ((LiveViewHolder) holder).time.setText(bdl.tinfo);
            ((LiveViewHolder) holder).price.setTextColor(mContext.getResources().getColor(R.color.xb_lexue_orange));
            ((LiveViewHolder) holder).price.setText("|   ￥" + bdl.price);
            ((LiveViewHolder) holder).tch_name.setText(bdl.tch_name);
            // Holders are recycled, so both branches set visibility; a row reused from a
            // null-intro entry must show the cloud again. The intro splits on the full-width
            // comma, so "A，B，C" yields three tags.
            if (bdl.tch_intro == null) {
                ((LiveViewHolder) holder).tagview.setVisibility(View.GONE);
            } else {
                String[] arrTags = bdl.tch_intro.split("，");
                tags = new ArrayList<String>();
                for (int i = 0; i < arrTags.length; i++) {
                    tags.add(arrTags[i]);
                }
                ((LiveViewHolder) holder).tagview.setTags(tags);
                ((LiveViewHolder) holder).tagview.setVisibility(View.VISIBLE);
            }
            ((LiveViewHolder) holder).biaoqian.setVisibility(View.VISIBLE);
            // Set both ways so a recycled row does not keep the label of the entry it showed
            // before.
            if (bdl.is_full) {
                ((LiveViewHolder) holder).is_full.setVisibility(View.VISIBLE);
            } else ((LiveViewHolder) holder).is_full.setVisibility(View.GONE);
            // The avatar URL goes into the circular image; the same call in the public branch
            // targets that row's image.
            Glide.with(mContext).load(bdl.avatar).into(((LiveViewHolder) holder).tx);
        } else if (holder instanceof AutoViewHolder) {
            ((AutoViewHolder) holder).title.setText(bdl.gt_title);
            ((AutoViewHolder) holder).yixue.setText(bdl.zaixue_num);
            // The auto row loads tb_pic, not avatar, into its thumbnail.
            Glide.with(mContext).load(bdl.tb_pic).into(((AutoViewHolder) holder).tb);
            ((AutoViewHolder) holder).biaoqian.setVisibility(View.VISIBLE);
        } else if (holder instanceof PublicViewHolder) {

            ((PublicViewHolder) holder).title.setText(bdl.sa_title);
            ((PublicViewHolder) holder).time.setText(bdl.tinfo);
            ((PublicViewHolder) holder).price.setTextColor(mContext.getResources().getColor(R.color.xb_lexue_orange));
            ((PublicViewHolder) holder).price.setText("   ￥" + bdl.price);
            ((PublicViewHolder) holder).tch_name.setText(bdl.tch_name);
            ((PublicViewHolder) holder).biaoqian.setVisibility(View.VISIBLE);
            // sa_status chooses which of two drawables the is_full image view shows.
            if (bdl.sa_status) {
                ((PublicViewHolder) holder).is_full.setImageResource(R.drawable.have_apply);
            } else {
                ((PublicViewHolder) holder).is_full.setImageResource(R.drawable.choose_apply);
            }

            // A full entry shows the is_man label and greys all four texts. Otherwise the label is
            // hidden and black text with an orange price is restored. Every branch sets all four
            // colours so recycled rows never keep grey text. The price colour set above is
            // overwritten here in both cases.
            if (bdl.is_full) {
                ((PublicViewHolder) holder).is_man.setVisibility(View.VISIBLE);
                ((PublicViewHolder) holder).tch_name.setTextColor(mContext.getResources().getColor(R.color.xb_text_black3));
                ((PublicViewHolder) holder).time.setTextColor(mContext.getResources().getColor(R.color.xb_text_black3));
                ((PublicViewHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.xb_text_black3));
                ((PublicViewHolder) holder).price.setTextColor(mContext.getResources().getColor(R.color.xb_text_black3));
            } else {
                ((PublicViewHolder) holder).is_man.setVisibility(View.GONE);
                ((PublicViewHolder) holder).tch_name.setTextColor(mContext.getResources().getColor(R.color.xb_text_black));
                ((PublicViewHolder) holder).time.setTextColor(mContext.getResources().getColor(R.color.xb_text_black));
                ((PublicViewHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.xb_text_black));
                ((PublicViewHolder) holder).price.setTextColor(mContext.getResources().getColor(R.color.xb_lexue_orange));
            }

            Glide.with(mContext).load(bdl.avatar).into(((PublicViewHolder) holder).tx);
        }
    }

    /**
     * Holds the views of the auto layout, looked up once when the row is inflated so binds avoid
     * repeated findViewById calls.
     */
    public static class AutoViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView yixue;
        public ImageView tb;
        public TextView biaoqian;

        public AutoViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.item_choose_auto_name);
            this.yixue = (TextView) itemView.findViewById(R.id.item_choose_auto_study);
            this.tb = (ImageView) itemView.findViewById(R.id.item_choose_auto_tb);
            this.biaoqian = (TextView) itemView.findViewById(R.id.textView32);
        }
    }

    /**
     * Views of the live layout; here is_full is a TextView whose visibility follows the entry's
     * is_full flag.
     */
    public static class LiveViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView time;
        public TextView price;
        public TextView tch_name;
        public TextView biaoqian;
        public TextView is_full;
        public TagCloudView tagview;
        public CircleImageView tx;

        public LiveViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.item_choose_live_name);
            this.time = (TextView) itemView.findViewById(R.id.item_choose_live_date);
            this.price = (TextView) itemView.findViewById(R.id.item_choose_live_price);
            this.tch_name = (TextView) itemView.findViewById(R.id.item_choose_live_teacher);
            this.is_full = (TextView) itemView.findViewById(R.id.item_choose_live_isman);
            this.biaoqian = (TextView) itemView.findViewById(R.id.textView17);
            this.tx = (CircleImageView) itemView.findViewById(R.id.item_choose_live_tx);
            this.tagview = (TagCloudView) itemView.findViewById(R.id.tag_cloud_view);
        }
    }

    /**
     * Views of the public layout. is_full is the image switched by sa_status, while is_man is the
     * view with id is_full and is shown when the entry's is_full flag is set.
     */
    public static class PublicViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView time;
        public TextView price;
        public TextView tch_name;
        public TextView biaoqian;
        public TextView is_man;
        public ImageView is_full;
        public CircleImageView tx;

        public PublicViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.item_att_public_title);
            this.time = (TextView) itemView.findViewById(R.id.item_att_public_time);
            this.price = (TextView) itemView.findViewById(R.id.item_att_public_price);
            this.tch_name = (TextView) itemView.findViewById(R.id.item_att_public_tch_name);
            this.is_full = (ImageView) itemView.findViewById(R.id.item_att_public_isbm);
            this.is_man = (TextView) itemView.findViewById(R.id.is_full);
            this.biaoqian = (TextView) itemView.findViewById(R.id.textView37);
            this.tx = (CircleImageView) itemView.findViewById(R.id.item_att_public_tb);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's ctype is the view type as is, so the values 1 and 2 checked in
        // onCreateViewHolder must come from this field.
        return mItemLists.get(position).ctype;
    }
}
