/*
 * Gives typed access to the views of the activity_look_image_view layout. Both inflate methods
 * inflate the layout and pass its root to bind. bind looks up each required child by id and builds
 * an immutable holder, or throws naming the first id it could not find. The title bar include is
 * exposed as its own nested binding, and the root RelativeLayout is stored twice.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;

public final class ActivityLookImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout activityLookImageView;

  @NonNull
  public final LexueBaseTitleBarBinding bar;

  @NonNull
  public final TextView index;

  @NonNull
  public final ViewPager lookImageViewpager;

  private ActivityLookImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLookImageView, @NonNull LexueBaseTitleBarBinding bar,
      @NonNull TextView index, @NonNull ViewPager lookImageViewpager) {
    this.rootView = rootView;
    this.activityLookImageView = activityLookImageView;
    this.bar = bar;
    this.index = index;
    this.lookImageViewpager = lookImageViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view, which bind needs as its
    // root. Attaching happens afterwards, so passing true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_look_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      RelativeLayout activityLookImageView = (RelativeLayout) rootView;

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      LexueBaseTitleBarBinding binding_bar = LexueBaseTitleBarBinding.bind(bar);

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.look_image_viewpager;
      ViewPager lookImageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (lookImageViewpager == null) {
        break missingId;
      }

      return new ActivityLookImageViewBinding((RelativeLayout) rootView,
          activityLookImageView, binding_bar, index, lookImageViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
