/*
 * Shows a cancelable dialog with one checkable row that mirrors whether questions may be asked
 * anonymously, reading that state from the ConfMgr singleton and sending toggle commands back to
 * it. The static helpers find the single dialog by its class-name tag to show, dismiss or refresh
 * it, so all three rely on the same tag. A click sends a command and flips the box at once, while
 * refresh re-reads the state so outside changes keep the box in sync.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.ConfMgr;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class ConfAllowAskQADialog extends ZMDialogFragment {

    private CheckedTextView mChkAllowAskQA;

    public ConfAllowAskQADialog() {
        setCancelable(true);
    }

    private View createContent() {
        View content = View.inflate(new ContextThemeWrapper(getActivity(), R.style.ZMDialog_Material),
            R.layout.zm_dialog_allow_ask_qa, null);

        mChkAllowAskQA = (CheckedTextView)content.findViewById(R.id.chkAllowAskQA);
        mChkAllowAskQA.setChecked(ConfMgr.getInstance().isAllowAskQuestionAnonymously());
        mChkAllowAskQA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is read before the command is sent, so the box is set to its opposite
                // right away instead of waiting for the state to change; a later refresh can
                // correct it.
                boolean isAnonymously = ConfMgr.getInstance().isAllowAskQuestionAnonymously();
                // toggle anonymous questions: 107 turns them off, 106 turns them on
                ConfMgr.getInstance().handleConfCmd(isAnonymously ? 107 : 106);
                mChkAllowAskQA.setChecked(!isAnonymously);
            }
        });

        return content;
    }

    public static void dismiss(FragmentManager fragmentManager) {
        // If no fragment carries the tag, nothing happens.
        ConfAllowAskQADialog dlg = (ConfAllowAskQADialog) fragmentManager.findFragmentByTag(ConfAllowAskQADialog.class.getName());
        if (dlg != null) {
            dlg.dismiss();
        }
    }

    public static void refresh(ZMActivity activity) {
        if (activity != null && activity.isActive()) {
            ConfAllowAskQADialog dlg = (ConfAllowAskQADialog) activity.getSupportFragmentManager().findFragmentByTag(ConfAllowAskQADialog.class.getName());
            // A fragment that is found but not added to the activity is skipped.
            if (dlg != null && dlg.isAdded()) {
                dlg.update();
            }
        }
    }

    public static void showConfAllowAskQADialog(ZMActivity activity) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        new ConfAllowAskQADialog().show(activity.getSupportFragmentManager(), ConfAllowAskQADialog.class.getName());
    }

    private void update() {
        // The field stays null until onCreateDialog has built the content, so a refresh that comes
        // earlier does nothing.
        if (mChkAllowAskQA != null) {
            mChkAllowAskQA.setChecked(ConfMgr.getInstance().isAllowAskQuestionAnonymously());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(getActivity())
                .setCancelable(true)
                .setTheme(R.style.ZMDialog_Material)
                .setView(createContent())
                .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int id)
                    {
                    }
                });
        Dialog dialog = builder.create();
        // Touching outside the dialog also closes it, which matches setCancelable(true) in the
        // constructor.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
