/*
 * Binds a layout rooted in a ConstraintLayout to a pull-to-refresh wrapper and a list. inflate
 * builds the tree and passes the root to bind. bind looks up both ids in order and throws, naming
 * the first one missing.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLexinFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLeXinFriend;

  @NonNull
  public final RecyclerView rvLeXinFriend;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private FragmentLexinFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLeXinFriend, @NonNull RecyclerView rvLeXinFriend) {
    this.rootView = rootView;
    this.refreshLeXinFriend = refreshLeXinFriend;
    this.rvLeXinFriend = rvLeXinFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLexinFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLexinFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lexin_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLexinFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names this id.
      id = R.id.refresh_le_xin_friend;
      SmartRefreshLayout refreshLeXinFriend = ViewBindings.findChildViewById(rootView, id);
      if (refreshLeXinFriend == null) {
        break missingId;
      }

      id = R.id.rv_le_xin_friend;
      RecyclerView rvLeXinFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvLeXinFriend == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentLexinFriendBinding((ConstraintLayout) rootView, refreshLeXinFriend,
          rvLeXinFriend);
    }
    // getResourceName converts the id of the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
