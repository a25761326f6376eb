/*
 * Fills the seven view fields of an XlAdapter.ViewHolder from a row view and nulls them on unbind,
 * so the holder stops referencing the views. ButterKnife.bind, called in the holder's constructor,
 * locates this class by the holder's name and invokes the constructor once per inflated row.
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

public class XlAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses the null to refuse a second
   * call.
   */
  private XlAdapter.ViewHolder target;

  @UiThread
  public XlAdapter$ViewHolder_ViewBinding(XlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemComActivityTag = Utils.findRequiredViewAsType(source, R.id.item_com_activity_tag, "field 'itemComActivityTag'", TextView.class);
    target.itemComActivityName = Utils.findRequiredViewAsType(source, R.id.item_com_activity_name, "field 'itemComActivityName'", TextView.class);
    target.itemComActivityJj = Utils.findRequiredViewAsType(source, R.id.item_com_activity_jj, "field 'itemComActivityJj'", TextView.class);
    // Requests an ImageView for the thumbnail. A view of another type under this ID throws
    // IllegalStateException, as does a missing ID for any lookup here.
    target.itemComActivityTb = Utils.findRequiredViewAsType(source, R.id.item_com_activity_tb, "field 'itemComActivityTb'", ImageView.class);
    target.itemComActivityAuthor = Utils.findRequiredViewAsType(source, R.id.item_com_activity_author, "field 'itemComActivityAuthor'", TextView.class);
    target.itemComActivityMessage = Utils.findRequiredViewAsType(source, R.id.item_com_activity_message, "field 'itemComActivityMessage'", TextView.class);
    target.itemComActivityLook = Utils.findRequiredViewAsType(source, R.id.item_com_activity_look, "field 'itemComActivityLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so after this unbind the binding holds no holder either.
    this.target = null;

    target.itemComActivityTag = null;
    target.itemComActivityName = null;
    target.itemComActivityJj = null;
    target.itemComActivityTb = null;
    target.itemComActivityAuthor = null;
    target.itemComActivityMessage = null;
    target.itemComActivityLook = null;
  }
}
