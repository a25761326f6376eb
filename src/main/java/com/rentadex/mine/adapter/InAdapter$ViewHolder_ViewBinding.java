/*
 * Connects the four widget fields of InAdapter.ViewHolder to the views of one inflated row, and
 * clears them again on unbind.
 */
package com.rentadex.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view is not the requested type, so a
   * layout missing any of these ids fails at bind time.
   */
  @UiThread
  public InAdapter$ViewHolder_ViewBinding(InAdapter.ViewHolder target, View source) {
    this.target = target;

    target.inTwoTx = Utils.findRequiredViewAsType(source, R.id.in_two_tx, "field 'inTwoTx'", CircleImageView.class);
    target.inTwoName = Utils.findRequiredViewAsType(source, R.id.in_two_name, "field 'inTwoName'", TextView.class);
    target.inTwoDate = Utils.findRequiredViewAsType(source, R.id.in_two_date, "field 'inTwoDate'", TextView.class);
    target.inTwoLebi = Utils.findRequiredViewAsType(source, R.id.in_two_lebi, "field 'inTwoLebi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and then nulled, so a second unbind call reaches the exception instead
    // of clearing twice.
    InAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inTwoTx = null;
    target.inTwoName = null;
    target.inTwoDate = null;
    target.inTwoLebi = null;
  }
}
