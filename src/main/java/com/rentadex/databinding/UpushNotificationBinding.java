/*
 * Binds the upush_notification layout, exposing two large-icon ImageViews, a title and a text
 * TextView, and two RelativeLayout containers. inflate builds the tree from the layout and passes
 * its root to bind. bind looks up the six ids in declaration order and stops at the first one that
 * is missing. A NullPointerException then names that id; otherwise all six views and the root go
 * into a new binding whose fields never change.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class UpushNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationLargeIcon1;

  @NonNull
  public final ImageView notificationLargeIcon2;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final RelativeLayout upushNotification1;

  @NonNull
  public final RelativeLayout upushNotification2;

  /**
   * Private: only bind creates instances, after it has checked that each view is non-null.
   */
  private UpushNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationLargeIcon1, @NonNull ImageView notificationLargeIcon2,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle,
      @NonNull RelativeLayout upushNotification1, @NonNull RelativeLayout upushNotification2) {
    this.rootView = rootView;
    this.notificationLargeIcon1 = notificationLargeIcon1;
    this.notificationLargeIcon2 = notificationLargeIcon2;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.upushNotification1 = upushNotification1;
    this.upushNotification2 = upushNotification2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root, which is what bind needs. Attaching
    // happens below.
    View root = inflater.inflate(R.layout.upush_notification, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpushNotificationBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Order matters for reporting. If both icon ids were missing, only notification_large_icon1
      // would be named, since the block exits on the first null.
      id = R.id.notification_large_icon1;
      ImageView notificationLargeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationLargeIcon1 == null) {
        break missingId;
      }

      id = R.id.notification_large_icon2;
      ImageView notificationLargeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationLargeIcon2 == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.upush_notification1;
      RelativeLayout upushNotification1 = ViewBindings.findChildViewById(rootView, id);
      if (upushNotification1 == null) {
        break missingId;
      }

      id = R.id.upush_notification2;
      RelativeLayout upushNotification2 = ViewBindings.findChildViewById(rootView, id);
      if (upushNotification2 == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root has another type.
      return new UpushNotificationBinding((RelativeLayout) rootView, notificationLargeIcon1,
          notificationLargeIcon2, notificationText, notificationTitle, upushNotification1,
          upushNotification2);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
