package com.rentadex.study.past.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

/**
 * Binds BadActivity's annotated fields to views found under a root view and sends clicks on the
 * back and feel views to onViewClicked. The one-argument constructor uses the window's decor view
 * as the root, so the whole window is searched. Every lookup is required: a missing id or a view
 * of the wrong type throws at bind time rather than leaving a null field. The two clickable views
 * are stored so unbind can detach their listeners. unbind nulls each bound field, including the
 * StateLayout, and refuses to run twice.
 */
public class BadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses a null here to detect a repeated call.
   */
  private BadActivity target;

  private View baseBackView;

  /**
   * Kept only so unbind can remove the listener from the feel button.
   */
  private View feelView;

  @UiThread
  public BadActivity_ViewBinding(BadActivity target) {
    // The decor view covers the full window, so views from any part of the layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadActivity_ViewBinding(final BadActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    // The same view serves both the baseBack field and the click route, so it is looked up once
    // and cast afterwards.
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    baseBackView = view;
    // ButterKnife's debouncing listener stops quick repeat taps from all reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleReferLayout = Utils.findRequiredViewAsType(source, R.id.title_refer_layout, "field 'titleReferLayout'", LinearLayout.class);
    target.badBreast = Utils.findRequiredViewAsType(source, R.id.bad_breast, "field 'badBreast'", TextView.class);
    target.badBreastImg = Utils.findRequiredViewAsType(source, R.id.bad_breast_img, "field 'badBreastImg'", ImageView.class);
    target.badBreastNum = Utils.findRequiredViewAsType(source, R.id.bad_breast_num, "field 'badBreastNum'", TextView.class);
    target.badListView = Utils.findRequiredViewAsType(source, R.id.bad_listView, "field 'badListView'", ListView.class);
    // The feel button is bound the same way as back: typed field plus a debounced click routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.feel, "field 'btnBadFeel' and method 'onViewClicked'");
    target.btnBadFeel = Utils.castView(view, R.id.feel, "field 'btnBadFeel'", Button.class);
    feelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last; the activity's initView then configures its content, error, empty and loading
    // views.
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.bad_layout_state, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadActivity target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.titleReferLayout = null;
    target.badBreast = null;
    target.badBreastImg = null;
    target.badBreastNum = null;
    target.badListView = null;
    target.btnBadFeel = null;
    target.mStateLayout = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    baseBackView.setOnClickListener(null);
    baseBackView = null;
    feelView.setOnClickListener(null);
    feelView = null;
  }
}
