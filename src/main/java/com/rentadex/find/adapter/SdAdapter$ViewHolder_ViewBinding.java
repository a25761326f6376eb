/*
 * Fills the view fields of an SdAdapter.ViewHolder from a row view and clears them on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's name and runs the
 * constructor, so the lookups happen once per inflated row.
 */
package com.rentadex.find.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentadex.R;
import com.rentadex.view.UnScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SdAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null here is how a repeated unbind is
   * caught.
   */
  private SdAdapter.ViewHolder target;

  @UiThread
  public SdAdapter$ViewHolder_ViewBinding(SdAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when source has no view
    // with that ID or the view is of another type.
    target.itemSdTx = Utils.findRequiredViewAsType(source, R.id.item_sd_tx, "field 'itemSdTx'", CircleImageView.class);
    target.itemSdName = Utils.findRequiredViewAsType(source, R.id.item_sd_name, "field 'itemSdName'", TextView.class);
    target.itemSdTime = Utils.findRequiredViewAsType(source, R.id.item_sd_time, "field 'itemSdTime'", TextView.class);
    target.itemSdGiftName = Utils.findRequiredViewAsType(source, R.id.item_sd_gift_name, "field 'itemSdGiftName'", TextView.class);
    target.itemSdContant = Utils.findRequiredViewAsType(source, R.id.item_sd_contant, "field 'itemSdContant'", TextView.class);
    target.sdGridView = Utils.findRequiredViewAsType(source, R.id.sd_gridView, "field 'sdGridView'", UnScrollGridView.class);
    target.itemSdPlNum = Utils.findRequiredViewAsType(source, R.id.item_sd_pl_num, "field 'itemSdPlNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SdAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSdTx = null;
    target.itemSdName = null;
    target.itemSdTime = null;
    target.itemSdGiftName = null;
    target.itemSdContant = null;
    target.sdGridView = null;
    target.itemSdPlNum = null;
  }
}
