/*
 * Binds ChooseAutoListActivity's annotated fields to views found by id in a source view, and
 * routes clicks on the back, grade and version views to onViewClicked. The one-argument
 * constructor uses the window's decor view as the source. unbind clears every bound field and the
 * three click listeners, and may run only once per binding.
 */
package com.rentadex.chooseclass.view.activity;

import android.view.View;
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

public class ChooseAutoListActivity_ViewBinding implements Unbinder {
  private ChooseAutoListActivity target;

  private View baseBackView;

  private View llGradeView;

  private View llBanbenView;

  @UiThread
  public ChooseAutoListActivity_ViewBinding(ChooseAutoListActivity target) {
    // Using the decor view lets ids anywhere in the activity window be found.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAutoListActivity_ViewBinding(final ChooseAutoListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, with the field name in the
    // message.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    // Kept so unbind can remove this listener later.
    baseBackView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_grade, "field 'llGrade' and method 'onViewClicked'");
    target.llGrade = Utils.castView(view, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    llGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.banben = Utils.findRequiredViewAsType(source, R.id.banben, "field 'banben'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_banben, "field 'llBanben' and method 'onViewClicked'");
    target.llBanben = Utils.castView(view, R.id.ll_banben, "field 'llBanben'", LinearLayout.class);
    llBanbenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.choose_auto_list_listView, "field 'mListView'", ListView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.choose_auto_list_layout_state, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAutoListActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.grade = null;
    target.llGrade = null;
    target.banben = null;
    target.llBanben = null;
    target.llLayout = null;
    target.mListView = null;
    target.mStateLayout = null;

    // Listeners are removed so these views no longer hold a reference to the activity.
    baseBackView.setOnClickListener(null);
    baseBackView = null;
    llGradeView.setOnClickListener(null);
    llGradeView = null;
    llBanbenView.setOnClickListener(null);
    llBanbenView = null;
  }
}
