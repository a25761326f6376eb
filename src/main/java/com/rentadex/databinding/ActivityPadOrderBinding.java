/*
 * Gives typed access to an order screen: a ConstraintLayout root containing a TabLayout, a title
 * bar, an explanatory TextView and a ViewPager2. inflate creates the view from activity_pad_order
 * and forwards it to bind. bind finds the four children in order and returns a binding only when
 * all of them exist, throwing for the first one that is absent. getRoot hands back the root that
 * the caller displays.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.common.view.TemplateTitle;
import com.google.android.material.tabs.TabLayout;
import com.rentadex.R;

public final class ActivityPadOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final TemplateTitle titleBarOrder;

  @NonNull
  public final TextView tvConvertExplain;

  @NonNull
  public final ViewPager2 vp2Order;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected any
   * null view.
   */
  private ActivityPadOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabOrder, @NonNull TemplateTitle titleBarOrder,
      @NonNull TextView tvConvertExplain, @NonNull ViewPager2 vp2Order) {
    this.rootView = rootView;
    this.tabOrder = tabOrder;
    this.titleBarOrder = titleBarOrder;
    this.tvConvertExplain = tvConvertExplain;
    this.vp2Order = vp2Order;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_pad_order, parent, false);
    // attachToParent true with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadOrderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set. For example, if tab_order is
    // found but titleBar_order is not, id equals R.id.titleBar_order and the exception names it.
    missingId: {
      id = R.id.tab_order;
      TabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.titleBar_order;
      TemplateTitle titleBarOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleBarOrder == null) {
        break missingId;
      }

      id = R.id.tv_convertExplain;
      TextView tvConvertExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertExplain == null) {
        break missingId;
      }

      id = R.id.vp2_order;
      ViewPager2 vp2Order = ViewBindings.findChildViewById(rootView, id);
      if (vp2Order == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityPadOrderBinding((ConstraintLayout) rootView, tabOrder, titleBarOrder,
          tvConvertExplain, vp2Order);
    }
    // Converts the id into its "package:type/entry" name so the message points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
