/*
 * Links HistoryActivity's annotated fields to views found under a root view. Clicks on the back
 * arrow and on the redo layout are routed to onViewClicked through debouncing listeners. Both
 * clickable views are kept in fields so unbind() can detach their listeners. unbind() clears the
 * target, every bound field and both listeners, and throws if it is called twice.
 */
package com.rentadex.study.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  private View view2131231401;

  private View view2131232059;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the error.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    // Kept so unbind() can remove this listener.
    view2131231401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogUnitName = Utils.findRequiredViewAsType(source, R.id.dialog_unit_name, "field 'dialogUnitName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_re_submit, "field 'dialogReSubmit' and method 'onViewClicked'");
    target.dialogReSubmit = Utils.castView(view, R.id.dialog_re_submit, "field 'dialogReSubmit'", RelativeLayout.class);
    // The redo layout is saved the same way and also forwards the clicked view, which
    // onViewClicked tells apart by id.
    view2131232059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyLisview = Utils.findRequiredViewAsType(source, R.id.history_lisview, "field 'historyLisview'", ListView.class);
    // Binding fails here unless the layout holds a StateLayout with this id.
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.history_layout_state, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() fail the check above.
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.dialogUnitName = null;
    target.dialogReSubmit = null;
    target.historyLisview = null;
    target.mStateLayout = null;

    // Detaching the listeners releases the anonymous listeners that reference the activity.
    view2131231401.setOnClickListener(null);
    view2131231401 = null;
    view2131232059.setOnClickListener(null);
    view2131232059 = null;
  }
}
