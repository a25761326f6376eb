/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x's view holder package name (not served here), for the
 * two files that import it: the 2.x holder under the 3.x name.
 */
package com.chad.library.adapter.base.viewholder;

import android.view.View;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
