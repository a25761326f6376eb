/*
 * Inflates the item_switch_version layout and binds its ConstraintLayout root together with two
 * TextViews. inflate hands the new tree to bind, which reuses the root as constraintVersion, looks
 * up tv_name and then tv_version, and builds the binding only when both exist. Otherwise it throws
 * a NullPointerException naming the missing id.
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

import com.pay.R;

/**
 * Binds item_switch_version. The unqualified R here is com.pay.R, so com.rentadex resources are
 * written out in full.
 */
public final class ItemSwitchVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, as bind assigns both from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintVersion;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  private ItemSwitchVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintVersion, @NonNull TextView tvName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.constraintVersion = constraintVersion;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached below when attachToParent is true,
    // and a null parent with that flag throws at addView.
    View root = inflater.inflate(com.rentadex.R.layout.item_switch_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchVersionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before the id lookups, so a root of another type fails with
      // ClassCastException ahead of any missing-view error.
      ConstraintLayout constraintVersion = (ConstraintLayout) rootView;

      // tv_name resolves from com.pay.R and tv_version from com.rentadex.R. findChildViewById
      // matches only the number, so the inflated views must carry these exact values.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ItemSwitchVersionBinding((ConstraintLayout) rootView, constraintVersion, tvName,
          tvVersion);
    }
    // The name is resolved through rootView's resources by number only, for both the com.pay.R and
    // the com.rentadex.R id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
