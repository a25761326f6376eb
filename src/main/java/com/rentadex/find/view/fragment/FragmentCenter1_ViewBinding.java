/*
 * Looks up FragmentCenter1's five annotated views in the given inflated root and assigns them to
 * the fragment's fields; unbind sets those fields back to null. Every lookup is required, so a
 * missing id or a mismatched type fails during bind with the field name in the message. No
 * listeners are attached here; the fragment wires the radio group and the list itself in initView.
 */
package com.rentadex.find.view.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public class FragmentCenter1_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a repeated unbind can be detected.
   */
  private FragmentCenter1 target;

  @UiThread
  public FragmentCenter1_ViewBinding(FragmentCenter1 target, View source) {
    this.target = target;

    target.rg = Utils.findRequiredViewAsType(source, R.id.radiogroup1, "field 'rg'", RadioGroup.class);
    target.is_show = Utils.findRequiredViewAsType(source, R.id.isxs, "field 'is_show'", RelativeLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.center_listView, "field 'mListView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.center1_refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.center1_layout_state, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCenter1 target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
    target.is_show = null;
    target.mListView = null;
    target.refreshLayout = null;
    target.mStateLayout = null;
  }
}
