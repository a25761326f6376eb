/*
 * Bottom popup with download and cancel buttons, both wired to the caller's listener, which must
 * tell them apart by view id. Building the popup dims the host window to 40% alpha, and the
 * dismiss listener restores full alpha. A release above the pop_down panel closes the popup.
 */
package com.rentadex.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rentadex.R;

public class PopDownImg extends PopupWindow {

    /**
     * The host activity is kept so its window alpha can be changed here and restored in onDismiss.
     */
    private Activity context;
    private View mMenuView;
    private View.OnClickListener itemsOnClick;

    public PopDownImg(final Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        this.context = context;
        this.itemsOnClick = itemsOnClick;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_down_img, null);
        TextView down = (TextView) mMenuView.findViewById(R.id.pop_dowm);
        TextView cancle = (TextView) mMenuView.findViewById(R.id.pop_cancle);
        // 设置按钮监听
        down.setOnClickListener(itemsOnClick);
        // These clicks do not dismiss the popup; the caller's listener decides whether to.
        cancle.setOnClickListener(itemsOnClick);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x90000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置背景色
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // The dimming happens in the constructor rather than when the popup is shown, and only
        // onDismiss undoes it.
        lp.alpha = 0.4f;
        context.getWindow().setAttributes(lp);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Both getTop and getY are in mMenuView coordinates. With the panel top at 300, a
                // release at y 120 lies above it and dismisses the popup.
                int height = mMenuView.findViewById(R.id.pop_down).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches mMenuView itself.
                return true;
            }
        });
        //添加pop窗口关闭事件
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                // Alpha 1 undoes the 0.4 set in the constructor.
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
            }
        });

    }
}
