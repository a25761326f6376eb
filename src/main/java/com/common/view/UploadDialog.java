/*
 * Shows a non-cancelable upload dialog with an animated image and a message. buildProgressDialog
 * creates the dialog on first use, sets its content, starts the animation and shows it.
 * cancelProgressDialog dismisses the dialog and stops the animation but keeps the dialog, so a
 * later build reuses it. updateMessage changes the text only while the dialog is showing.
 */
package com.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.R;

public class UploadDialog {
    private TextView messageView;
    private Dialog progressDialog;
    private AnimationDrawable animationDrawable;
    Context context;

    public UploadDialog(Context context) {
        this.context = context;
    }

    public void buildProgressDialog() {
        if (progressDialog == null) {
            // Created once per instance. Each call still resets the content view, which replaces
            // the child views and refreshes messageView.
            progressDialog = new Dialog(context, R.style.AlertDialog);
        }
        progressDialog.setContentView(R.layout.dialog_upload);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView rocketImage = progressDialog.findViewById(R.id.LoadView);
        messageView = progressDialog.findViewById(R.id.message);
        if (messageView != null) {
            messageView.setText("上传中...");
        }
        // The LoadView image's drawable must be an AnimationDrawable, otherwise the cast throws.
        animationDrawable = (AnimationDrawable)rocketImage.getDrawable();
        animationDrawable.start();
        progressDialog.show();
    }

    public void cancelProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
    }

    public void updateMessage(String message) {
        // Ignored when the dialog was never built or is not currently showing, for example after
        // cancelProgressDialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            if (messageView == null) {
                messageView = progressDialog.findViewById(R.id.message);
            }
            if (messageView != null) {
                messageView.setText(message);
            }
        }
    }
}
