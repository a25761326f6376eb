/*
 * Binds the item_reports_list layout, a LinearLayout root with one text view. inflate creates the
 * view tree, and bind finds the text view. bind returns a holder of the root and the child, or
 * throws if the child is absent.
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

public final class ItemReportsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportContent;

  private ItemReportsListBinding(@NonNull LinearLayout rootView, @NonNull TextView reportContent) {
    this.rootView = rootView;
    this.reportContent = reportContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached; when attachToParent is true it is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_reports_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.report_content;
      // The lookup searches the views below rootView for report_content; null means the layout has
      // no view with that id.
      TextView reportContent = ViewBindings.findChildViewById(rootView, id);
      if (reportContent == null) {
        break missingId;
      }

      return new ItemReportsListBinding((LinearLayout) rootView, reportContent);
    }
    // id still holds R.id.report_content here, since it is the only lookup, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
