/*
 * Gives typed access to the views of the item_smart_review_group layout. inflate builds a new row
 * from that layout and always hands it to bind, which finds the status and title text views and
 * keeps them with the root in final fields. bind can also be called directly on a view already
 * inflated from this layout. The layout's top element must be a ConstraintLayout, because the root
 * is cast to that type and also serves as the group container.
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

import com.rentadex.R;

public final class ItemSmartReviewGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself instead of looking for a
   * child, so no id lookup can fail for this field.
   */
  @NonNull
  public final ConstraintLayout constraintGroup;

  @NonNull
  public final TextView tvGroupStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemSmartReviewGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGroup, @NonNull TextView tvGroupStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintGroup = constraintGroup;
    this.tvGroupStatus = tvGroupStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartReviewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartReviewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_smart_review_group, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartReviewGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      ConstraintLayout constraintGroup = (ConstraintLayout) rootView;

      // This id comes from the app's own R class, unlike the title id looked up below.
      id = com.rentadex.R.id.tv_groupStatus;
      TextView tvGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupStatus == null) {
        break missingId;
      }

      // This id comes from the com.pay R class rather than com.rentadex.R, so the title view in
      // the layout must carry that id.
      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts refer to the same view, so a root that is
      // not a ConstraintLayout already fails at the first cast, before any lookup.
      return new ItemSmartReviewGroupBinding((ConstraintLayout) rootView, constraintGroup,
          tvGroupStatus, tvTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
