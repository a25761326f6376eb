/*
 * ButterKnife binding that fills a GradeAdapter.ViewHolder's grade text and check icon from an
 * item view, then clears both fields when it is unbound.
 */
package com.rentadex.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentadex.R;

public class GradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradeAdapter.ViewHolder target;

  @UiThread
  public GradeAdapter$ViewHolder_ViewBinding(GradeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and it puts
    // the quoted field name into that error.
    target.itemGrade = Utils.findRequiredViewAsType(source, R.id.item_grade, "field 'itemGrade'", TextView.class);
    target.itemSubmitChoose = Utils.findRequiredViewAsType(source, R.id.item_submit_choose, "field 'itemSubmitChoose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeAdapter.ViewHolder target = this.target;
    // A second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGrade = null;
    target.itemSubmitChoose = null;
  }
}
