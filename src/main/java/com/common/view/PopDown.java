/*
 * Builds a full-width popup menu from pop_down with two text items, both wired to the caller's
 * click listener, so the caller tells them apart by view id. Construction itself dims the host
 * activity window to alpha 0.4, before the popup is shown, and the dismiss listener sets the alpha
 * back to 1. The content view consumes every touch, and a release above the top of the pop_down
 * view dismisses the popup.
 */
package com.common.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.common.R;

public class PopDown extends PopupWindow {
    private Activity context;
    private View.OnClickListener  itemsOnClick;
    private View mMenuView;
    
    public PopDown(Activity context,View.OnClickListener  itemsOnClick) {
    	super(context);
        this.context = context;
        this.itemsOnClick = itemsOnClick;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_down, null);
        TextView tv_album = (TextView) mMenuView.findViewById(R.id.pop_camera);
        TextView tv_cancle = (TextView) mMenuView.findViewById(R.id.pop_album);
        tv_album.setOnClickListener(itemsOnClick);
        tv_cancle.setOnClickListener(itemsOnClick);
        this.setContentView(mMenuView);
        // FILL_PARENT is the older name of MATCH_PARENT, so the popup spans the full width while
        // its height wraps the content.
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key input, such as back, while it is shown.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(0x90000000);
        this.setBackgroundDrawable(dw);
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.4f;
        context.getWindow().setAttributes(lp);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The top of the pop_down view is compared with the touch y; only an ACTION_UP
                // above that line dismisses.
                int height = mMenuView.findViewById(R.id.pop_down).getTop();
                int y = (int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                // Returning true for every action keeps the whole gesture inside this listener.
                return true;
            }
        });
        this.setOnDismissListener(new OnDismissListener() {
        	@Override
        	public void onDismiss() {		
        		// Restores full opacity, undoing the dim applied in the constructor.
        		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        		lp.alpha = 1f;
        		context.getWindow().setAttributes(lp);
        	}
        });
    }
}
