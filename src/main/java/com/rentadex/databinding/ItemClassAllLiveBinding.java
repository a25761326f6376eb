/*
 * Wraps the item_class_all_live layout in a holder that exposes its two text views as fields. Both
 * inflate overloads build the view tree and pass it to bind, which looks up each child by ID and
 * calls the constructor only after both are found.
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

public final class ItemClassAllLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAllLiveTime;

  @NonNull
  public final TextView itemAllLiveTitle;

  private ItemClassAllLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAllLiveTime, @NonNull TextView itemAllLiveTitle) {
    this.rootView = rootView;
    this.itemAllLiveTime = itemAllLiveTime;
    this.itemAllLiveTitle = itemAllLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassAllLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassAllLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout params, and it returns the item's own
    // root. Attaching is then done by hand, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_class_all_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassAllLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the missing view's ID, so the exception
    // names the first absent view in lookup order. For example, if only the title view is absent,
    // the message names item_all_live_title.
    missingId: {
      id = R.id.item_all_live_time;
      TextView itemAllLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAllLiveTime == null) {
        break missingId;
      }

      id = R.id.item_all_live_title;
      TextView itemAllLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAllLiveTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemClassAllLiveBinding((LinearLayout) rootView, itemAllLiveTime,
          itemAllLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
