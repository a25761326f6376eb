/*
 * Exposes the item_login_policy layout as a LinearLayout root plus one TextView, tvLoginPolicy.
 * Each inflate path ends in bind, which checks that the child exists and builds the instance. bind
 * can also wrap a view tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemLoginPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoginPolicy;

  private ItemLoginPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoginPolicy) {
    this.rootView = rootView;
    this.tvLoginPolicy = tvLoginPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, so parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.item_login_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginPolicyBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_loginPolicy;
      TextView tvLoginPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPolicy == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException, even when
      // tv_loginPolicy is present.
      return new ItemLoginPolicyBinding((LinearLayout) rootView, tvLoginPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
