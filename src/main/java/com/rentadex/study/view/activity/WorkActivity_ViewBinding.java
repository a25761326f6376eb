/*
 * Binds WorkActivity's title, back button and list fields to views looked up by id. It routes
 * back-button clicks through a debouncing listener to onViewClicked, and unbind clears the fields
 * and detaches that listener.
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

public class WorkActivity_ViewBinding implements Unbinder {
  private WorkActivity target;

  private View baseBackView;

  @UiThread
  public WorkActivity_ViewBinding(WorkActivity target) {
    // Looks views up in the whole window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkActivity_ViewBinding(final WorkActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    // A required lookup: if the id is missing, it throws with the quoted text naming the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    // Kept so that unbind can detach the click listener after target has been cleared.
    baseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.w_listview, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.mListView = null;

    baseBackView.setOnClickListener(null);
    baseBackView = null;
  }
}
