/*
 * Gives typed access to the item_agreement layout, a LinearLayout root with a single TextView for
 * the agreement name; inflate creates the views, optionally adds the root to a parent, and passes
 * it to bind, which looks up that one child.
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

public final class ItemAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreementName;

  private ItemAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreementName) {
    this.rootView = rootView;
    this.tvAgreementName = tvAgreementName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agreement, parent, false);
    // Adding after inflation, rather than passing true to the inflater, keeps the inflated root
    // itself as the view that bind receives instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_agreementName;
      TextView tvAgreementName = ViewBindings.findChildViewById(rootView, R.id.tv_agreementName);
      if (tvAgreementName == null) {
        // With only one required view, a miss here is the only path to the exception below.
        break missingId;
      }

      return new ItemAgreementBinding((LinearLayout) rootView, tvAgreementName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
