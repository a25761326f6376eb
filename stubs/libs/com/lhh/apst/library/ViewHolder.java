/*
 * Stand-in for AdvancedPagerSlidingTabStrip's ViewHolder (com.lhh.apst.library, not served here):
 * finds a child view by id and caches it in the parent view's tag.
 */
package com.lhh.apst.library;

import android.util.SparseArray;
import android.view.View;

public final class ViewHolder {
    private ViewHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        Object tag = view.getTag();
        SparseArray<View> holder;
        if (tag instanceof SparseArray) {
            holder = (SparseArray<View>) tag;
        } else {
            holder = new SparseArray<>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
