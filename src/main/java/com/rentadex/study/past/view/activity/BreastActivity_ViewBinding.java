/*
 * Binds the views of a BreastActivity to its fields and routes clicks on the back icon and on the
 * submit view to its onViewClicked(View); unbind undoes both. Every lookup is required, so
 * construction throws when the source view lacks one of the ids or a view has another class. Both
 * clickable views are kept in fields so that unbind can detach their listeners after it nulls the
 * target's fields.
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

public class BreastActivity_ViewBinding implements Unbinder {
  private BreastActivity target;

  private View view2131362022;

  private View view2131365210;

  @UiThread
  public BreastActivity_ViewBinding(BreastActivity target) {
    // The window's decor view is the lookup root, so any view in the activity's content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreastActivity_ViewBinding(final BreastActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    view2131362022 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its earlier click has
    // been handled on the main thread; both click views share onViewClicked, which tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleReferLayout = Utils.findRequiredViewAsType(source, R.id.title_refer_layout, "field 'titleReferLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.past_submit, "field 'tvBreastSubmit' and method 'onViewClicked'");
    target.tvBreastSubmit = Utils.castView(view, R.id.past_submit, "field 'tvBreastSubmit'", TextView.class);
    view2131365210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgridview = Utils.findRequiredViewAsType(source, R.id.breast_gridView, "field 'bgridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreastActivity target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws here; callers must
    // unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.titleReferLayout = null;
    target.tvBreastSubmit = null;
    target.bgridview = null;

    // Removing the listeners drops the anonymous listeners, and through them the activity they
    // capture, from the kept views.
    view2131362022.setOnClickListener(null);
    view2131362022 = null;
    view2131365210.setOnClickListener(null);
    view2131365210 = null;
  }
}
