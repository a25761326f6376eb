/*
 * Connects a PlActivity to its layout: the constructor finds four views by id in the source tree
 * and stores them in the activity's fields. Only the close view gets a click listener, which
 * forwards to onViewClicked. unbind may run once; it nulls those fields and detaches that
 * listener.
 */
package com.rentadex.find.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;

public class PlActivity_ViewBinding implements Unbinder {
  private PlActivity target;

  private View closeView;

  @UiThread
  public PlActivity_ViewBinding(PlActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlActivity_ViewBinding(final PlActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", RelativeLayout.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.pl_editText, "field 'edtInput'", EditText.class);
    target.txtPost = Utils.findRequiredViewAsType(source, R.id.btn_pl, "field 'txtPost'", TextView.class);
    target.plLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout17, "field 'plLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.edtInput = null;
    target.txtPost = null;
    target.plLayout = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
