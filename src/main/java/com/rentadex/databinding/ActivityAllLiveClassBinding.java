/*
 * Wraps a view tree whose root is a LinearLayout holding a ListView, giving typed access to both.
 * The inflate methods build the tree from the layout resource and pass it to bind. bind looks up
 * the list by ID and throws a NullPointerException naming that ID when the list is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

/**
 * A view binding for the layout file com.rentadex:layout/activity_all_live_class.xml
 * @see ViewBindings
 */
public final class ActivityAllLiveClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView aLview;

  /**
   * Points to the same object as rootView, because bind casts the root itself for this field.
   */
  @NonNull
  public final LinearLayout activityAllLiveClass;

  private ActivityAllLiveClassBinding(@NonNull LinearLayout rootView, @NonNull ListView aLview,
      @NonNull LinearLayout activityAllLiveClass) {
    this.rootView = rootView;
    this.aLview = aLview;
    this.activityAllLiveClass = activityAllLiveClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching, so the view is
    // added below only on request; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_live_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllLiveClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of the block leaves it holding the ID that was
    // not found, and the code after the block reports that ID.
    missingId: {
      id = R.id.a_lview;
      ListView aLview = ViewBindings.findChildViewById(rootView, id);
      if (aLview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException rather than the
      // missing-ID error.
      LinearLayout activityAllLiveClass = (LinearLayout) rootView;

      return new ActivityAllLiveClassBinding((LinearLayout) rootView, aLview, activityAllLiveClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
