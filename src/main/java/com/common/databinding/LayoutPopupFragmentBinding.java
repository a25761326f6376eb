/*
 * Binds layout_popup_fragment, whose root is a NestedScrollView, to four required descendants: two
 * TextViews, a plain View and a RecyclerView. inflate creates the tree and passes it to bind. bind
 * checks each ID in turn and throws NullPointerException naming the first one with no view.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutPopupFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View lastDivider;

  @NonNull
  public final RecyclerView popItemList;

  @NonNull
  public final TextView popTitle;

  /**
   * Private; bind is the only path that creates instances, after it has checked every view.
   */
  private LayoutPopupFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView cancel,
      @NonNull View lastDivider, @NonNull RecyclerView popItemList, @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lastDivider = lastDivider;
    this.popItemList = popItemList;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only provides layout params; adding to it is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.last_divider;
      // Looked up as a plain View, so its type in the layout is not checked.
      View lastDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastDivider == null) {
        break missingId;
      }

      id = R.id.pop_item_list;
      RecyclerView popItemList = ViewBindings.findChildViewById(rootView, id);
      if (popItemList == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new LayoutPopupFragmentBinding((NestedScrollView) rootView, cancel, lastDivider,
          popItemList, popTitle);
    }
    // The failed lookup's ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
