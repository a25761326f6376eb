/*
 * Shows the chosen textbook sets in a RecyclerView, each as a cover image loaded by Glide with its
 * set name and issue title. Neighbouring items are joined by plus signs.
 */
package com.rentadex.chooseclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.chooseclass.bean.BeanTzList;

import java.util.ArrayList;

public class TzAdapter extends RecyclerView.Adapter<TzAdapter.ViewHolder> {
    Context context;
    private ArrayList<BeanTzList.data.gslist> glist = new ArrayList<BeanTzList.data.gslist>();

    public TzAdapter(Context context, ArrayList<BeanTzList.data.gslist> glist) {
        this.context = context;
        this.glist = glist;
    }

    @Override
    public int getItemCount() {
        return glist.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {

        // 最后一项不显示加号
        if (i == (glist.size()- 1)){
            // INVISIBLE rather than GONE keeps the sign's space, so the last card lines up with
            // the others, and the else branch restores the sign on recycled holders. Example: with
            // three sets, positions 0 and 1 show it and position 2 hides it; a single set shows
            // none.
            holder.cover_jiahao.setVisibility(View.INVISIBLE);
        } else {
            holder.cover_jiahao.setVisibility(View.VISIBLE);
        }

        BeanTzList.data.gslist bgi = glist.get(i);
        holder.cover_name.setText(bgi.gs_name);
        holder.cover_date.setText(bgi.cgi_title);

        // Glide cancels any earlier load into this ImageView, so a reused holder ends with this
        // set's cover.
        Glide.with(context)
                .load(bgi.cgi_fengmian)
                .into(holder.cover_tb);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_taozhuang_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView cover_name;
        public TextView cover_date;
        public TextView cover_jiahao;
        public ImageView cover_tb;

        public ViewHolder(View view) {
            super(view);
            cover_name = (TextView) view.findViewById(R.id.item_class_cover_name);
            cover_date = (TextView) view.findViewById(R.id.item_class_cover_dete);
            cover_jiahao = (TextView) view.findViewById(R.id.textView31);
            cover_tb = (ImageView) view.findViewById(R.id.item_class_img);
        }
    }
}
