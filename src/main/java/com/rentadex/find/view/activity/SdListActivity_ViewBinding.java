/*
 * Binds SdListActivity's annotated view fields from a root view and attaches a debounced click
 * listener on the back arrow that calls onViewClicked; unbind removes both. The one-argument
 * constructor uses the window's decor view as the root, so the content view must already be set.
 * Each lookup is required, so a missing id or a wrong view type fails at bind time with a message
 * naming the field.
 */
package com.rentadex.find.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public class SdListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a second unbind is detected.
   */
  private SdListActivity target;

  /**
   * Keeps the back-arrow view so unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View view7f0a00e6;

  @UiThread
  public SdListActivity_ViewBinding(SdListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SdListActivity_ViewBinding(final SdListActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    // One lookup serves both the baseBack field and the click listener, which is why the message
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.sd_listView, "field 'mListView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sd_refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.sd_list_layout_state, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SdListActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.mListView = null;
    target.refreshLayout = null;
    target.mStateLayout = null;

    // Removing the listener drops its reference to the target.
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
  }
}
