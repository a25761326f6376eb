/*
 * Binds BeanAttPublic.flist entries to item_attention_public rows: teacher name, time info, price,
 * title and a round avatar loaded with Glide. The status code picks the badge image. Together with
 * the full flag, it also sets the text colours and whether the full label shows. Views are looked
 * up once per inflated row and kept in a ViewHolder tag. Each status branch sets the badge and all
 * four text colours, because a recycled row still carries the previous entry's styling.
 */
package com.rentadex.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.mine.bean.BeanAttPublic;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AttPublicAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private Context context;
    /**
     * The constructor replaces this with the caller's list, holding the reference. A null list
     * makes getCount throw.
     */
    private ArrayList<BeanAttPublic.flist> list = new ArrayList<>();
    public AttPublicAdapter(Context context,ArrayList<BeanAttPublic.flist> l) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        list = l;

    }


    public int getCount() {
        return list.size();

    }


    /**
     * Returns the position as an Integer rather than the list entry.
     */
    public Object getItem(int position) {
        return position;
    }


    public long getItemId(int position) {
        return position;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {

            holder = new ViewHolder();
            //获得容器
            convertView = mInflater.inflate(R.layout.item_attention_public, parent, false);
            //初始化组件
            holder.p_tch_name=(TextView)convertView.findViewById(R.id.item_att_public_tch_name);
            holder.p_tch_contant=(TextView)convertView.findViewById(R.id.item_att_public_contant);
            holder.p_title=(TextView)convertView.findViewById(R.id.item_att_public_title);
            holder.p_price=(TextView)convertView.findViewById(R.id.item_att_public_price);
            holder.p_isbm=(ImageView)convertView.findViewById(R.id.item_att_public_isbm);

            holder.p_time=(TextView)convertView.findViewById(R.id.item_att_public_time);
            holder.is_man=(TextView)convertView.findViewById(R.id.is_full);
            holder.p_tag=(TextView)convertView.findViewById(R.id.textView37);
            holder.dw=(TextView)convertView.findViewById(R.id.dw);

            holder.p_tx=(CircleImageView)convertView.findViewById(R.id.item_att_public_tb);
            convertView.setTag(holder);
            // Runs only for a newly inflated row; reused rows skip it.
            AutoUtils.autoSize(convertView);
        } else {

            holder = (ViewHolder) convertView.getTag();

        }
        // Hidden on every bind, so the tag view never shows in this list.
        holder.p_tag.setVisibility(View.GONE);



        BeanAttPublic.flist mFList = list.get(position);
        //绑定数据
        holder.p_tch_name.setText(mFList.sa_maintch);

        // Set before the status check, so the fallback branch below can overwrite it.
        holder.p_time.setText(mFList.tinfo);
        holder.p_price.setText(mFList.price);
        holder.p_title.setText(mFList.sa_title);
        //判断状态
        int sa_status=mFList.sa_status;
        // Statuses 0, 1 and 2 each get their own badge, and any other value falls to the last
        // branch. For example, status 0 with sa_is_full true shows have_apply, shows the full
        // label and greys all four texts with xb_text_black3. Status 0 with sa_is_full false hides
        // the label, paints name, time and title xb_text_black, and paints the price
        // xb_lexue_orange.
        if (sa_status==0){
            holder.p_isbm.setImageResource(R.drawable.have_apply);
            //判断是否报满
            if (mFList.sa_is_full){
                holder.is_man.setVisibility(View.VISIBLE);
                holder.p_tch_name.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
                holder.p_time.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
                holder.p_title.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
                holder.p_price.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
            }else {
                holder.is_man.setVisibility(View.GONE);
                holder.p_tch_name.setTextColor(context.getResources().getColor(R.color.xb_text_black));
                holder.p_time.setTextColor(context.getResources().getColor(R.color.xb_text_black));
                holder.p_title.setTextColor(context.getResources().getColor(R.color.xb_text_black));
                holder.p_price.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
            }
        }else if (sa_status==1){
            // Same colour and label rules as status 0; only the badge image differs.
            holder.p_isbm.setImageResource(R.drawable.choose_apply);
            //判断是否报满
            if (mFList.sa_is_full){
                holder.is_man.setVisibility(View.VISIBLE);
                holder.p_tch_name.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
                holder.p_time.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
                holder.p_title.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
                holder.p_price.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
            }else {
                holder.is_man.setVisibility(View.GONE);
                holder.p_tch_name.setTextColor(context.getResources().getColor(R.color.xb_text_black));
                holder.p_time.setTextColor(context.getResources().getColor(R.color.xb_text_black));
                holder.p_title.setTextColor(context.getResources().getColor(R.color.xb_text_black));
                holder.p_price.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
            }
        }else if (sa_status==2){
            // Status 2 greys all four texts whatever sa_is_full is.
            holder.p_isbm.setImageResource(R.drawable.gq_apply);

            holder.p_tch_name.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
            holder.p_time.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
            holder.p_title.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
            holder.p_price.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
        }else {
            // Any other status, such as 3 or -1, replaces the time with a fixed label and clears
            // the price, overwriting the values bound above. The time stays grey whatever
            // sa_is_full is, while name, title and price follow the full flag as in status 0.
            holder.p_isbm.setImageResource(R.drawable.choose_hf_img);
            holder.p_time.setText("已结束");
            holder.p_price.setText("");
            holder.p_time.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
            //判断是否报满
            if (mFList.sa_is_full){
                holder.is_man.setVisibility(View.VISIBLE);
                holder.p_tch_name.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
                holder.p_title.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
                holder.p_price.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
            }else {
                holder.is_man.setVisibility(View.GONE);
                holder.p_tch_name.setTextColor(context.getResources().getColor(R.color.xb_text_black));
                holder.p_title.setTextColor(context.getResources().getColor(R.color.xb_text_black));
                holder.p_price.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
            }
        }


        // Runs on every bind, including reused rows, so the avatar is loaded from sa_tx each time.
        Glide.with(context).load(mFList.sa_tx).into(holder.p_tx);

        return convertView;

    }

    public class ViewHolder{
        TextView is_man;
        TextView p_tch_name;
        TextView p_tch_contant;
        TextView p_title;
        TextView p_price;
        TextView p_time;
        TextView p_tag;
        ImageView p_isbm;
        CircleImageView p_tx;
        TextView dw;

    }
}
