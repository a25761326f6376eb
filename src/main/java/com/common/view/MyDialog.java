/*
 * Shows and hides a non-cancelable loading dialog whose image animation runs while it is visible.
 * buildProgressDialog creates the Dialog once per MyDialog and reloads its layout on every call,
 * then starts the AnimationDrawable found there and shows the dialog. cancelProgressDialog
 * dismisses the dialog and stops that animation, so it expects buildProgressDialog to have run
 * first.
 */
package com.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.common.R;

public class MyDialog {

    Context context;
    private Dialog progressDialog=null;//加载框，避免每次都加载一次
    private AnimationDrawable animationDrawable;

    public MyDialog(Context context){
        this.context=context;
    }


    /**
     * 加载对话框
     */
    public void buildProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.AlertDialog);
        }
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView loadView = (ImageView) progressDialog.findViewById(R.id.LoadView);
        // The LoadView image's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        animationDrawable = (AnimationDrawable)loadView.getDrawable();



        animationDrawable.start();

        progressDialog.show();
    }

    /**
     * 停止加载对话框
     */
    public void cancelProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            if (animationDrawable.isRunning()){

                animationDrawable.stop();
            }
        }
    }
}
