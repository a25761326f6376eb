/*
 * Binds and unbinds the seven row views of a coupon list holder. The constructor looks each view
 * up by id in the inflated row and stores it in the holder, and unbind clears them again.
 * ButterKnife creates this class when the holder's constructor calls ButterKnife.bind.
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

public class CenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CenterAdapter.ViewHolder target;

  @UiThread
  public CenterAdapter$ViewHolder_ViewBinding(CenterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemCenterTb = Utils.findRequiredViewAsType(source, R.id.item_center_tb, "field 'itemCenterTb'", ImageView.class);
    target.itemCenterPrice = Utils.findRequiredViewAsType(source, R.id.item_center_price, "field 'itemCenterPrice'", TextView.class);
    target.itemCenterName = Utils.findRequiredViewAsType(source, R.id.item_center_name, "field 'itemCenterName'", TextView.class);
    target.itemCenterContant = Utils.findRequiredViewAsType(source, R.id.item_center_contant, "field 'itemCenterContant'", TextView.class);
    target.itemCenterTime = Utils.findRequiredViewAsType(source, R.id.item_center_time, "field 'itemCenterTime'", TextView.class);
    target.itemCenterResidue = Utils.findRequiredViewAsType(source, R.id.item_center_residue, "field 'itemCenterResidue'", TextView.class);
    target.itemCenterBtn = Utils.findRequiredViewAsType(source, R.id.item_center_btn, "field 'itemCenterBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCenterTb = null;
    target.itemCenterPrice = null;
    target.itemCenterName = null;
    target.itemCenterContant = null;
    target.itemCenterTime = null;
    target.itemCenterResidue = null;
    target.itemCenterBtn = null;
  }
}
