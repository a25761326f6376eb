/*
 * Connects ClassDetailActivity's annotated fields to views found by id under a root view and
 * routes clicks on the back button to onViewClicked. unbind later clears those fields and the
 * click listener.
 */
package com.rentadex.study.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.CustonListView;
import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses null here to detect a second call.
   */
  private ClassDetailActivity target;

  /**
   * Keeps the back button view so unbind can detach its click listener.
   */
  private View view7f0900cb;

  @UiThread
  public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing or the view has the wrong type, and the message names the
    // field.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    view7f0900cb = view;
    // The debouncing listener filters out rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtClsTch = Utils.findRequiredViewAsType(source, R.id.class_detail_tch, "field 'txtClsTch'", TextView.class);
    target.txtClsStu = Utils.findRequiredViewAsType(source, R.id.class_detail_stu, "field 'txtClsStu'", TextView.class);
    target.rp = Utils.findRequiredViewAsType(source, R.id.radiogroup1, "field 'rp'", RadioGroup.class);
    target.MineTx = Utils.findRequiredViewAsType(source, R.id.my_rank_tx, "field 'MineTx'", CircleImageView.class);
    target.txtClsMyRank = Utils.findRequiredViewAsType(source, R.id.myrank, "field 'txtClsMyRank'", TextView.class);
    target.cListView = Utils.findRequiredViewAsType(source, R.id.class_rank_listview, "field 'cListView'", CustonListView.class);
    target.mineMsg = Utils.findRequiredViewAsType(source, R.id.mine_msg, "field 'mineMsg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.txtClsTch = null;
    target.txtClsStu = null;
    target.rp = null;
    target.MineTx = null;
    target.txtClsMyRank = null;
    target.cListView = null;
    target.mineMsg = null;

    // Detaching the listener stops the button from calling back into the activity after unbind.
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
  }
}
