package com.rentadex.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.rentadex.R;

/**
 * Share sheet of the older course screens (layout pop_share): its targets and the cancel button
 * go to the screen's click listener, which shares and dismisses it.
 */
public class PopShare extends PopupWindow {

    public PopShare(Context context, View.OnClickListener itemsOnClick) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        for (int id : new int[]{R.id.pop_share_wx, R.id.pop_share_circle, R.id.pop_share_qq, R.id.pop_share_cancle}) {
            View item = view.findViewById(id);
            if (item != null) {
                item.setOnClickListener(itemsOnClick);
            }
        }
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
