/*
 * Supplies one image view per picture URL to an AbsListView-based grid; getItem returns the URL
 * string and each item id is just its position.
 */
package com.rentadex.find.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The pictures of one shared-gift post in its grid: one square cell per picture URL, loaded with
 * Glide.
 */
public class PicAdapter extends BaseAdapter {
    private final Context context;
    private final String[] pics;

    public PicAdapter(Context context, String[] pics) {
        this.context = context;
        this.pics = pics;
    }

    @Override
    public int getCount() {
        return pics.length;
    }

    @Override
    public Object getItem(int position) {
        return pics[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; only a new one gets its size and scale type.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(context);
            // 96 dp in pixels, rounded: at density 2.0 each cell is a 192 by 192 px square.
            int size = Math.round(96 * context.getResources().getDisplayMetrics().density);
            image.setLayoutParams(new AbsListView.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Glide is called on every bind, so a reused cell replaces its old load with the URL at
        // this position.
        Glide.with(context).load(pics[position]).into(image);
        return image;
    }
}
