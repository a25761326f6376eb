/*
 * Binds the four views of a gift list row holder by id and clears them again on unbind.
 * ButterKnife creates this class from the holder's ButterKnife.bind call.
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

public class LipinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LipinAdapter.ViewHolder target;

  @UiThread
  public LipinAdapter$ViewHolder_ViewBinding(LipinAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemLipinImg = Utils.findRequiredViewAsType(source, R.id.item_lipin_img, "field 'itemLipinImg'", ImageView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.itemLipinName = Utils.findRequiredViewAsType(source, R.id.item_lipin_name, "field 'itemLipinName'", TextView.class);
    target.itemLipinPrice = Utils.findRequiredViewAsType(source, R.id.item_lipin_price, "field 'itemLipinPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LipinAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLipinImg = null;
    target.imageView1 = null;
    target.itemLipinName = null;
    target.itemLipinPrice = null;
  }
}
