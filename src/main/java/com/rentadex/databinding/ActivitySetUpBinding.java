/*
 * Binds the activity_set_up layout to typed fields: a logout TextView and a ListView under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind, which looks up both
 * ids and throws an exception naming the first one it cannot find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivitySetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitLogin;

  @NonNull
  public final ListView setupListView;

  private ActivitySetUpBinding(@NonNull LinearLayout rootView, @NonNull TextView exitLogin,
      @NonNull ListView setupListView) {
    this.rootView = rootView;
    this.exitLogin = exitLogin;
    this.setupListView = setupListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater never attaches, so the root
   * is added here by hand.
   */
  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exit_login;
      TextView exitLogin = ViewBindings.findChildViewById(rootView, id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.setup_listView;
      ListView setupListView = ViewBindings.findChildViewById(rootView, id);
      if (setupListView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view message.
      return new ActivitySetUpBinding((LinearLayout) rootView, exitLogin, setupListView);
    }
    // id is the failing lookup's id, which getResourceName turns into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
