/*
 * Binds AgainPastActivity's annotated view fields to views found under a root view, and sends
 * clicks on the back and submit views to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. Each lookup throws if the id is missing or the view has the
 * wrong type. The two clickable views are kept in fields so unbind can detach their listeners and
 * clear every bound field.
 */
package com.rentadex.study.past.view.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;

public class AgainPastActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private AgainPastActivity target;

  private View baseBackView;

  private View pastSubmitView;

  @UiThread
  public AgainPastActivity_ViewBinding(AgainPastActivity target) {
    // Using the decor view searches the whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgainPastActivity_ViewBinding(final AgainPastActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    // Found untyped first so the same view can receive the click listener and then be cast for the
    // typed field.
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    baseBackView = view;
    // ButterKnife's debouncing listener keeps quick repeat taps from all reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleReferLayout = Utils.findRequiredViewAsType(source, R.id.title_refer_layout, "field 'titleReferLayout'", LinearLayout.class);
    target.breastGridView = Utils.findRequiredViewAsType(source, R.id.breast_gridView, "field 'breastGridView'", GridView.class);
    target.thankGridView = Utils.findRequiredViewAsType(source, R.id.thank_gridView, "field 'thankGridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.past_submit, "field 'pastSubmit' and method 'onViewClicked'");
    target.pastSubmit = Utils.castView(view, R.id.past_submit, "field 'pastSubmit'", TextView.class);
    pastSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgainPastActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.titleReferLayout = null;
    target.breastGridView = null;
    target.thankGridView = null;
    target.pastSubmit = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    baseBackView.setOnClickListener(null);
    baseBackView = null;
    pastSubmitView.setOnClickListener(null);
    pastSubmitView = null;
  }
}
