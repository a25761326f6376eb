/*
 * Binds a list of BeanTj.data.list records to a ListView, giving each record one of three row
 * layouts according to its ctype field. getItemViewType maps ctype 1 to TYPE_1, ctype 2 to TYPE_2
 * and any other value to TYPE_3. getViewTypeCount reports three, so the list hands back a recycled
 * row only for a row of the same layout. getView either inflates the layout and caches its child
 * views in the matching holder, stored as the view's tag, or takes that holder back from a
 * recycled row, and then fills it from the record at that position. The constructor keeps the
 * caller's list object itself rather than a copy.
 */
package com.rentadex.Study.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rentadex.chooseclass.bean.BeanTj;
import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.next.tagview.TagCloudView;

public class PtkcListAdapter extends BaseAdapter {
    // 0代表自学课程 1代表网络课程 2代表选择上课
    private ArrayList<BeanTj.data.list> dList = new ArrayList<BeanTj.data.list>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Rebuilt from scratch each time a TYPE_2 row with a teacher intro is bound, so it carries
     * nothing between rows that matters.
     */
    private ArrayList<String> tags;

    public PtkcListAdapter(Context context, ArrayList<BeanTj.data.list> dlist) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.dList = dlist;
    }

    /**
     * Codes returned by getItemViewType. They must lie in the range 0 to getViewTypeCount() minus
     * 1, which is why they are 0, 1 and 2 rather than the ctype values themselves.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;

    @Override
    public int getItemViewType(int position) {
        // Example: ctype 1 gives 0 and ctype 2 gives 1, while ctype 0 and ctype 3 both fall
        // through to 2.
        if (dList.get(position).ctype == 1) {
            return TYPE_1;
        } else if (dList.get(position).ctype == 2) {
            return TYPE_2;
        } else {
            return TYPE_3;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct codes getItemViewType can return; a smaller value
        // would let a recycled row of the wrong layout reach getView.
        return 3;
    }

    @Override
    public int getCount() {
        return dList.size();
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
        // Only the holder for this row's type is assigned below; the other two stay null and are
        // never used in this call.
        ViewHolder_auto holder1 = null;
        ViewHolder_live holder2 = null;
        ViewHolder_public holder3 = null;
        int type = getItemViewType(position);
        // A non-null convertView was built earlier for a row of the same type, so its tag can be
        // cast to that type's holder without a check.
        if (convertView == null) {
            switch (type) {
                case TYPE_1:
                    convertView = mLayoutInflater
                            .inflate(R.layout.item_choose_auto, parent, false);
                    holder1 = new ViewHolder_auto();
                    holder1.title = (TextView) convertView
                            .findViewById(R.id.item_choose_auto_name);
                    holder1.yixue = (TextView) convertView
                            .findViewById(R.id.item_choose_auto_study);
                    holder1.tb = (ImageView) convertView
                            .findViewById(R.id.item_choose_auto_tb);
                    holder1.biaoqian = (TextView) convertView.findViewById(R.id.textView32);
                    convertView.setTag(holder1);
                    break;
                case TYPE_2:
                    convertView = mLayoutInflater
                            .inflate(R.layout.item_choose_live, parent, false);
                    holder2 = new ViewHolder_live();
                    holder2.title = (TextView) convertView
                            .findViewById(R.id.item_choose_live_name);
                    holder2.time = (TextView) convertView
                            .findViewById(R.id.item_choose_live_date);
                    holder2.price = (TextView) convertView
                            .findViewById(R.id.item_choose_live_price);
                    holder2.tch_name = (TextView) convertView
                            .findViewById(R.id.item_choose_live_teacher);
                    holder2.is_full = (TextView) convertView
                            .findViewById(R.id.item_choose_live_isman);
                    holder2.biaoqian = (TextView) convertView.findViewById(R.id.textView17);
                    holder2.tx = (CircleImageView) convertView
                            .findViewById(R.id.item_choose_live_tx);
                    holder2.tagview = (TagCloudView) convertView
                            .findViewById(R.id.tag_cloud_view);
                    convertView.setTag(holder2);
                    break;
                case TYPE_3:
                    convertView = mLayoutInflater
                            .inflate(R.layout.item_attention_public, parent, false);
                    holder3 = new ViewHolder_public();
                    holder3.title = (TextView) convertView
                            .findViewById(R.id.item_att_public_title);
                    holder3.time = (TextView) convertView
                            .findViewById(R.id.item_att_public_time);
                    holder3.price = (TextView) convertView
                            .findViewById(R.id.item_att_public_price);
                    holder3.tch_name = (TextView) convertView
                            .findViewById(R.id.item_att_public_tch_name);
                    holder3.is_full = (ImageView) convertView
                            .findViewById(R.id.item_att_public_isbm);
                    holder3.is_man = (TextView) convertView
                            .findViewById(R.id.is_full);
                    holder3.biaoqian = (TextView) convertView.findViewById(R.id.textView37);
                    holder3.tx = (CircleImageView) convertView
                            .findViewById(R.id.item_att_public_tb);
                    convertView.setTag(holder3);
                    break;
            }
        } else {
            switch (type) {
                case TYPE_1:
                    holder1 = (ViewHolder_auto) convertView.getTag();
                    break;
                case TYPE_2:
                    holder2 = (ViewHolder_live) convertView.getTag();
                    break;
                case TYPE_3:
                    holder3 = (ViewHolder_public) convertView.getTag();
                    break;
            }
        }
        // Binding runs for both new and recycled rows, so every property that can differ between
        // records has to be set here each time, or a recycled row keeps the previous record's
        // values.
        BeanTj.data.list bdl = dList.get(position);
        switch (type) {
            case TYPE_1:
                holder1.title.setText(bdl.gt_title);
                holder1.yixue.setText(bdl.zaixue_num);
                Glide.with(mContext).load(bdl.tb_pic).into(holder1.tb);
                holder1.biaoqian.setVisibility(View.VISIBLE);
                break;
            case TYPE_2:
                holder2.title.setText(bdl.gs_name);
                holder2.time.setText(bdl.tinfo);
                holder2.price.setTextColor(mContext.getResources().getColor(R.color.xb_lexue_orange));
                // Example: a price of 99 is shown as "|   ￥99", with the separator and yuan sign
                // in front.
                holder2.price.setText("|   ￥" + bdl.price);
                holder2.tch_name.setText(bdl.tch_name);
                // A null intro hides the tag cloud. Otherwise the intro is split on the full-width
                // comma only, so "a，b" becomes the tags a and b, while an ASCII comma stays inside
                // a single tag.
                if (bdl.tch_intro == null) {
                    holder2.tagview.setVisibility(View.GONE);
                } else {
                    holder2.tagview.setVisibility(View.VISIBLE);
                    String[] arrTags = bdl.tch_intro.split("，");
                    tags = new ArrayList<String>();
                    for (int i = 0; i < arrTags.length; i++) {
                        tags.add(arrTags[i]);
                    }
                    holder2.tagview.setTags(tags);
                }
                holder2.biaoqian.setVisibility(View.VISIBLE);
                // Visibility is set in both branches because a recycled row may still show the
                // previous record's state.
                if (bdl.is_full){
                    holder2.is_full.setVisibility(View.VISIBLE);
                }else {
                    holder2.is_full.setVisibility(View.GONE);
                }
                Glide.with(mContext).load(bdl.avatar)
                        .into(holder2.tx);
                break;
            case TYPE_3:
                holder3.title.setText(bdl.sa_title);
                holder3.time.setText(bdl.tinfo);
                // This orange is overwritten by the is_full branch below, which sets the price
                // either to grey or back to orange.
                holder3.price.setTextColor(mContext.getResources().getColor(R.color.xb_lexue_orange));
                holder3.price.setText("   ￥" + bdl.price);
                holder3.tch_name.setText(bdl.tch_name);
                holder3.biaoqian.setVisibility(View.VISIBLE);
                // sa_status chooses between the applied icon and the apply icon.
                if (bdl.sa_status) {
                    holder3.is_full.setImageResource(R.drawable.have_apply);
                } else {
                    holder3.is_full.setImageResource(R.drawable.choose_apply);
                }
                // A full course shows the is_man label and greys out the title, time, teacher and
                // price. The else branch restores the normal colours, which a recycled, greyed row
                // would otherwise keep.
                if (bdl.is_full) {
                    holder3.is_man.setVisibility(View.VISIBLE);
                    holder3.tch_name.setTextColor(mContext.getResources().getColor(R.color.xb_text_black3));
                    holder3.time.setTextColor(mContext.getResources().getColor(R.color.xb_text_black3));
                    holder3.title.setTextColor(mContext.getResources().getColor(R.color.xb_text_black3));
                    holder3.price.setTextColor(mContext.getResources().getColor(R.color.xb_text_black3));
                } else {
                    holder3.is_man.setVisibility(View.GONE);
                    holder3.tch_name.setTextColor(mContext.getResources().getColor(R.color.xb_text_black));
                    holder3.time.setTextColor(mContext.getResources().getColor(R.color.xb_text_black));
                    holder3.title.setTextColor(mContext.getResources().getColor(R.color.xb_text_black));
                    holder3.price.setTextColor(mContext.getResources().getColor(R.color.xb_lexue_orange));
                }
                Glide.with(mContext).load(bdl.avatar)
                        .into(holder3.tx);
                break;
        }
        return convertView;
    }

    /**
     * Child views of the TYPE_1 layout, looked up once at inflation and reused for every later
     * bind of that row.
     */
    class ViewHolder_auto {
        public TextView title, yixue, biaoqian;
        public ImageView tb;
    }

    /**
     * Child views of the TYPE_2 layout; is_full here is a text label.
     */
    class ViewHolder_live {
        public TextView title, time, price, tch_name, is_full, biaoqian;
        public TagCloudView tagview;
        public CircleImageView tx;
    }

    /**
     * Child views of the TYPE_3 layout; is_full here is the apply-status icon and is_man is the
     * label for a full course.
     */
    class ViewHolder_public {
        public TextView title, time, price, tch_name, is_man, biaoqian;
        public ImageView is_full;
        public CircleImageView tx;
    }
}
