/*
 * Wraps the item_calendar_day layout, a ConstraintLayout root with two TextViews, in a typed
 * holder. inflate creates the hierarchy and passes it to bind. bind finds both TextViews by id and
 * returns a holder only when each is present; otherwise it throws, naming the first absent id.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView statusView;

  private ItemCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayTextView, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because attach is false here; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If day_text_view is absent, the break carries its id and status_view is not searched; if
    // only status_view is absent, the message names status_view.
    missingId: {
      id = R.id.day_text_view;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only with both TextViews found; a root that is not a ConstraintLayout fails this
      // cast.
      return new ItemCalendarDayBinding((ConstraintLayout) rootView, dayTextView, statusView);
    }
    // The resource name of the recorded id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
