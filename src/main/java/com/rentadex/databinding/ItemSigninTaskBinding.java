/*
 * Binds the item_signin_task layout: a LinearLayout root holding a divider View, a RecyclerView
 * and a TextView. inflate creates the root, optionally adds it to parent and passes it to bind.
 * bind resolves the three children in order and either returns the holder or throws naming the
 * missing ID.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemSigninTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TextView tvTaskType;

  private ItemSigninTaskBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvTaskList, @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.line = line;
    this.rvTaskList = rvTaskList;
    this.tvTaskType = tvTaskType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_signin_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninTaskBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the throw after the block can report it. For instance,
    // a missing rv_taskList stops the search before tv_taskType is tried.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_taskList;
      RecyclerView rvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.tv_taskType;
      TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all three lookups succeed. A missing child is
      // therefore reported before a wrong root type would be.
      return new ItemSigninTaskBinding((LinearLayout) rootView, line, rvTaskList, tvTaskType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
