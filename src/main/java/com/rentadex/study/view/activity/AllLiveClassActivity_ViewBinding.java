/*
 * Binds AllLiveClassActivity's title, back arrow and list view from a view tree, and wires the
 * back arrow to onViewClicked through a debouncing click listener. unbind clears those fields and
 * the listener and can run only once; a second call throws IllegalStateException.
 */
package com.rentadex.study.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;

public class AllLiveClassActivity_ViewBinding implements Unbinder {
  private AllLiveClassActivity target;

  private View view7f0a00e6;

  @UiThread
  public AllLiveClassActivity_ViewBinding(AllLiveClassActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllLiveClassActivity_ViewBinding(final AllLiveClassActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    // The back arrow view is kept so that unbind can detach its click listener later.
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.aLview = Utils.findRequiredViewAsType(source, R.id.a_lview, "field 'aLview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLiveClassActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.aLview = null;

    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
  }
}
