/*
 * Fills the rows of a gift list from a list of gift items. getView reuses rows through a holder
 * stored as the row's tag. It then shows the gift name, loads the thumbnail with Glide, and writes
 * the price, whose form depends on whether the item is a box and on its purchase method. Any
 * exception while binding is shown as a toast instead of stopping the list.
 */
package com.rentadex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.find.bean.BeanGiftList;

import java.util.ArrayList;

public class LipinAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater = null;
    /**
     * The constructor replaces this with the caller's list, and getCount and getView read it
     * directly.
     */
    private ArrayList<BeanGiftList.glist> list = new ArrayList<>();


    public LipinAdapter(Context context, ArrayList<BeanGiftList.glist> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    public static class ViewHolder {
        @BindView(R.id.item_lipin_img)
        ImageView itemLipinImg;
        @BindView(R.id.imageView1)
        ImageView imageView1;
        @BindView(R.id.item_lipin_name)
        TextView itemLipinName;
        @BindView(R.id.item_lipin_price)
        TextView itemLipinPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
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
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_lipin, parent, false);
            holder = new ViewHolder(convertView);
            holder.itemLipinName = convertView.findViewById(R.id.item_lipin_name);
            holder.itemLipinPrice = convertView.findViewById(R.id.item_lipin_price);
            holder.itemLipinImg = convertView.findViewById(R.id.item_lipin_img);
            holder.imageView1 = convertView.findViewById(R.id.imageView1);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // If binding throws, the toast is shown and the row is still returned with whatever was
        // set on it before the failure.
        try {
            BeanGiftList.glist bgl = list.get(position);


            // imageView1 is set to VISIBLE or GONE on both paths, because a recycled row keeps the
            // last item's visibility.
            if (bgl.is_box == 1) {
                holder.imageView1.setVisibility(View.VISIBLE);
                // Box items show gs_creidt as it is, with no unit suffix.
                holder.itemLipinPrice.setText(bgl.gs_creidt);//礼品需要的乐币、乐券数量
            } else {
                holder.imageView1.setVisibility(View.GONE);
                int gs_buy_method = bgl.gs_buy_method;
                // Method 0 adds the 乐币 suffix, 99 adds 乐勋章, and any other value falls through to
                // 乐券. For example, method 5 with gs_creidt 120 shows 120乐券.
                if (gs_buy_method == 0) {
                    holder.itemLipinPrice.setText(bgl.gs_creidt + "乐币");//礼品需要的乐币、乐券数量
                } else if (gs_buy_method == 99) {
                    holder.itemLipinPrice.setText(bgl.gs_creidt + "乐勋章");//礼品需要的乐币、乐券数量
                } else {
                    holder.itemLipinPrice.setText(bgl.gs_creidt + "乐券");//礼品需要的乐币、乐券数量
                }
            }


            holder.itemLipinName.setText(bgl.gs_name);

            // Glide gets the parent's context here, not the stored context field.
            Glide.with(parent.getContext()).load(bgl.gsthumbpic).
                    into(holder.itemLipinImg);


        } catch (Exception e) {
            Toast.makeText(context, "礼品店礼品加载失败,请关闭后重试", Toast.LENGTH_SHORT).show();
        }


        return convertView;
    }

}
