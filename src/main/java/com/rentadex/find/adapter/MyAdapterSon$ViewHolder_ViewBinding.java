/*
 * Binds and clears the two views of a sub-list row holder, a text label and a tab view.
 */
package com.rentadex.find.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.zoom.videomeetings.R;

public class MyAdapterSon$ViewHolder_ViewBinding implements Unbinder {
  private MyAdapterSon.ViewHolder target;

  @UiThread
  public MyAdapterSon$ViewHolder_ViewBinding(MyAdapterSon.ViewHolder target, View source) {
    this.target = target;

    // R here is us.zoom.videomeetings.R, so only tab uses the app's com.rentadex.R id.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tab = Utils.findRequiredView(source, com.rentadex.R.id.tab, "field 'tab'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdapterSon.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tab = null;
  }
}
