/*
 * Binds and releases the item_tag_title view of a ChooseTopTwoAdapter row holder through Butter
 * Knife's Unbinder.
 */
package com.rentadex.chooseclass.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentadex.R;

public class ChooseTopTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseTopTwoAdapter.ViewHolder target;

  @UiThread
  public ChooseTopTwoAdapter$ViewHolder_ViewBinding(ChooseTopTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is absent or is not a TextView.
    target.itemTagTitle = Utils.findRequiredViewAsType(source, R.id.item_tag_title, "field 'itemTagTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTopTwoAdapter.ViewHolder target = this.target;
    // unbind may run only once: target is cleared here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTagTitle = null;
  }
}
