/*
 * Wraps the kf_investigate_list layout, whose root is a RelativeLayout holding one required
 * TextView. Callers can use either inflate method, both of which end in bind, or they can hand an
 * already inflated view straight to bind. bind looks up the child by id and builds the immutable
 * holder, or throws if the child is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class KfInvestigateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView investigateListTvName;

  private KfInvestigateListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView investigateListTvName) {
    this.rootView = rootView;
    this.investigateListTvName = investigateListTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfInvestigateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfInvestigateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters for the
    // root. Attaching happens separately below, so when attachToParent is true the parent must not
    // be null.
    View root = inflater.inflate(R.layout.kf_investigate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfInvestigateListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.investigate_list_tv_name;
      TextView investigateListTvName = ViewBindings.findChildViewById(rootView, id);
      if (investigateListTvName == null) {
        break missingId;
      }

      return new KfInvestigateListBinding((RelativeLayout) rootView, investigateListTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
