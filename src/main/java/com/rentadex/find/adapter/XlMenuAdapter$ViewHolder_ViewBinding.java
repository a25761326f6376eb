/*
 * Fills the image and title fields of an XlMenuAdapter.ViewHolder from a row view and nulls them
 * on unbind; ButterKnife.bind in the holder's constructor finds and runs this constructor.
 */
package com.rentadex.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentadex.R;

public class XlMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XlMenuAdapter.ViewHolder target;

  @UiThread
  public XlMenuAdapter$ViewHolder_ViewBinding(XlMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the ID is missing or the view is not an ImageView.
    target.itemXlDhImg = Utils.findRequiredViewAsType(source, R.id.item_xl_dh_img, "field 'itemXlDhImg'", ImageView.class);
    target.itemXlDhTitle = Utils.findRequiredViewAsType(source, R.id.item_xl_dh_title, "field 'itemXlDhTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XlMenuAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; target is null afterwards, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemXlDhImg = null;
    target.itemXlDhTitle = null;
  }
}
