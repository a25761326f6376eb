/*
 * Binds the image and delete-button fields of GridViewAddImgesAdpter.ViewHolder from an item view,
 * failing if either id is missing or of the wrong type, and clears them again on unbind.
 */
package com.rentadex.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentadex.R;

public class GridViewAddImgesAdpter$ViewHolder_ViewBinding implements Unbinder {
  private GridViewAddImgesAdpter.ViewHolder target;

  @UiThread
  public GridViewAddImgesAdpter$ViewHolder_ViewBinding(GridViewAddImgesAdpter.ViewHolder target, View source) {
    this.target = target;

    target.ivimage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivimage'", ImageView.class);
    target.btdel = Utils.findRequiredViewAsType(source, R.id.bt_del, "field 'btdel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridViewAddImgesAdpter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivimage = null;
    target.btdel = null;
  }
}
