/*
 * Binds the five views of a PastActivity1 and forwards clicks on the sign-in button to its
 * onViewClicked(), which takes no argument; unbind nulls those fields and removes the listener.
 * Lookups are required, so construction throws if the layout lacks one of the ids.
 */
package com.rentadex.study.past.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PastActivity1_ViewBinding implements Unbinder {
  private PastActivity1 target;

  private View view2131365360;

  @UiThread
  public PastActivity1_ViewBinding(PastActivity1 target) {
    // The lookup starts at the window's decor view, which contains the dialog's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastActivity1_ViewBinding(final PastActivity1 target, View source) {
    this.target = target;

    View view;
    target.ivPastTx = Utils.findRequiredViewAsType(source, R.id.qiandao_tx, "field 'ivPastTx'", CircleImageView.class);
    target.txtPastNowDate = Utils.findRequiredViewAsType(source, R.id.qiandao_now_date, "field 'txtPastNowDate'", TextView.class);
    target.txtPastSuccess = Utils.findRequiredViewAsType(source, R.id.qiandao_num, "field 'txtPastSuccess'", TextView.class);
    target.txtPastLast = Utils.findRequiredViewAsType(source, R.id.qiandao_last, "field 'txtPastLast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qiandao_btn, "field 'btnPastSubmit' and method 'onViewClicked'");
    target.btnPastSubmit = Utils.castView(view, R.id.qiandao_btn, "field 'btnPastSubmit'", Button.class);
    view2131365360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's handler takes no argument and serves a
        // single button.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PastActivity1 target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPastTx = null;
    target.txtPastNowDate = null;
    target.txtPastSuccess = null;
    target.txtPastLast = null;
    target.btnPastSubmit = null;

    // Detaching the listener releases the activity that the anonymous listener captures.
    view2131365360.setOnClickListener(null);
    view2131365360 = null;
  }
}
