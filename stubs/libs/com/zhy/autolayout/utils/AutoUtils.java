/*
 * Stand-in for AutoLayout's AutoUtils (com.zhy.autolayout, not served by any registry reachable
 * here). autoSize scales a view tree's px sizes (layout size, margins, padding, text size) from the
 * design size to the screen size. The design size comes from the application's meta-data
 * "design_width" / "design_height", as with the library; without it sizes are left as they are.
 * A view is scaled once only. Only the members the app calls.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class AutoUtils {
    private static final Set<View> SIZED = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private AutoUtils() {
    }

    public static void autoSize(View view) {
        if (view == null) return;
        float[] scale = scale(view.getContext());
        if (scale == null) return;
        apply(view, scale[0], scale[1]);
    }

    private static float[] scale(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null) return null;
            int w = meta.getInt("design_width", 0);
            int h = meta.getInt("design_height", 0);
            if (w <= 0 || h <= 0) return null;
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int sw = Math.min(dm.widthPixels, dm.heightPixels);
            int sh = Math.max(dm.widthPixels, dm.heightPixels);
            return new float[]{sw / (float) w, sh / (float) h};
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static void apply(View view, float sx, float sy) {
        if (!SIZED.add(view)) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = Math.round(lp.width * sx);
            if (lp.height > 0) lp.height = Math.round(lp.height * sy);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                m.leftMargin = Math.round(m.leftMargin * sx);
                m.rightMargin = Math.round(m.rightMargin * sx);
                m.topMargin = Math.round(m.topMargin * sy);
                m.bottomMargin = Math.round(m.bottomMargin * sy);
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * sx), Math.round(view.getPaddingTop() * sy),
                Math.round(view.getPaddingRight() * sx), Math.round(view.getPaddingBottom() * sy));
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() * sx);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), sx, sy);
            }
        }
    }
}
