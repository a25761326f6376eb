/*
 * Wraps the activity_my_pack layout, a ConstraintLayout root with a RecyclerView list, a title
 * bar, a hint text and an included empty-state layout. bind finds each child by id. For the
 * included layout, it hands the found view to StateUiNoDataBinding.bind, so the field exposes a
 * nested binding rather than a plain View. Any missing child ends in a NullPointerException naming
 * its id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiNoDataBinding;
import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityMyPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; its views are reached through the view found under
   * R.id.empty_myPack.
   */
  @NonNull
  public final StateUiNoDataBinding emptyMyPack;

  @NonNull
  public final RecyclerView rvPackList;

  @NonNull
  public final TemplateTitle titleBarMyPack;

  @NonNull
  public final TextView tvHint;

  private ActivityMyPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateUiNoDataBinding emptyMyPack, @NonNull RecyclerView rvPackList,
      @NonNull TemplateTitle titleBarMyPack, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.emptyMyPack = emptyMyPack;
    this.rvPackList = rvPackList;
    this.titleBarMyPack = titleBarMyPack;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_myPack;
      // Found as a plain View first, because the nested binding's bind takes the included root and
      // does its own work inside it.
      View emptyMyPack = ViewBindings.findChildViewById(rootView, id);
      if (emptyMyPack == null) {
        break missingId;
      }
      // Called before rv_packList is looked up, so anything StateUiNoDataBinding.bind throws
      // escapes before the later children are checked.
      StateUiNoDataBinding binding_emptyMyPack = StateUiNoDataBinding.bind(emptyMyPack);

      id = R.id.rv_packList;
      RecyclerView rvPackList = ViewBindings.findChildViewById(rootView, id);
      if (rvPackList == null) {
        break missingId;
      }

      id = R.id.titleBar_myPack;
      TemplateTitle titleBarMyPack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMyPack == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // binding_emptyMyPack becomes the emptyMyPack field, so callers reach the empty-state views
      // through that nested binding.
      return new ActivityMyPackBinding((ConstraintLayout) rootView, binding_emptyMyPack,
          rvPackList, titleBarMyPack, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
