/*
 * Connects DsActivity's annotated fields to its dialog layout and routes clicks on the close image
 * and the submit button to onViewClicked; unbind undoes all of it and may run only once.
 */
package com.rentadex.find.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DsActivity_ViewBinding implements Unbinder {
  private DsActivity target;

  /**
   * Held so unbind can remove the close image's listener; the next field does the same for the
   * submit button.
   */
  private View view7f0b0191;

  private View view7f0b0192;

  @UiThread
  public DsActivity_ViewBinding(DsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The radio group is bound only as a field; DsActivity sets its check listener itself in
   * initView.
   */
  @UiThread
  public DsActivity_ViewBinding(final DsActivity target, View source) {
    this.target = target;

    View view;
    target.dsTx = Utils.findRequiredViewAsType(source, R.id.ds_tx, "field 'dsTx'", CircleImageView.class);
    target.dsName = Utils.findRequiredViewAsType(source, R.id.ds_name, "field 'dsName'", TextView.class);
    target.dsGroup1 = Utils.findRequiredViewAsType(source, R.id.ds_group1, "field 'dsGroup1'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ds_close_view, "field 'dsCloseView' and method 'onViewClicked'");
    target.dsCloseView = Utils.castView(view, R.id.ds_close_view, "field 'dsCloseView'", ImageView.class);
    view7f0b0191 = view;
    // Debounced, so a tap arriving right after another is dropped before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_btn, "field 'dsBtn' and method 'onViewClicked'");
    target.dsBtn = Utils.castView(view, R.id.ds_btn, "field 'dsBtn'", Button.class);
    view7f0b0192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DsActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dsTx = null;
    target.dsName = null;
    target.dsGroup1 = null;
    target.dsCloseView = null;
    target.dsBtn = null;

    // Detaching the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through target.
    view7f0b0191.setOnClickListener(null);
    view7f0b0191 = null;
    view7f0b0192.setOnClickListener(null);
    view7f0b0192 = null;
  }
}
