/*
 * Gives typed access to the activity_again_past layout: a RelativeLayout root with an included
 * title bar, two grid views, an inner layout and two text views. inflate builds the layout
 * unattached and passes its root to bind. bind finds each child by ID in a fixed order, wraps the
 * title bar in its own binding, and throws naming the first missing view.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityAgainPastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Included title bar, exposed through LexueBaseTitleBarBinding so its inner views are typed too.
   */
  @NonNull
  public final LexueBaseTitleBarBinding bar;

  /**
   * One of two grid views; nothing here connects it to any adapter.
   */
  @NonNull
  public final GridView breastGridView;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView pastSubmit;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final GridView thankGridView;

  private ActivityAgainPastBinding(@NonNull RelativeLayout rootView,
      @NonNull LexueBaseTitleBarBinding bar, @NonNull GridView breastGridView,
      @NonNull RelativeLayout layout1, @NonNull TextView pastSubmit, @NonNull TextView textView21,
      @NonNull GridView thankGridView) {
    this.rootView = rootView;
    this.bar = bar;
    this.breastGridView = breastGridView;
    this.layout1 = layout1;
    this.pastSubmit = pastSubmit;
    this.textView21 = textView21;
    this.thankGridView = thankGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgainPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgainPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_again_past, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgainPastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup jumps past the return with id set to that view, so only the first missing ID
    // is reported.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Built only after the include's root is found; its lookups stay inside that subtree.
      LexueBaseTitleBarBinding binding_bar = LexueBaseTitleBarBinding.bind(bar);

      id = R.id.breast_gridView;
      GridView breastGridView = ViewBindings.findChildViewById(rootView, id);
      if (breastGridView == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.past_submit;
      TextView pastSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pastSubmit == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.thank_gridView;
      GridView thankGridView = ViewBindings.findChildViewById(rootView, id);
      if (thankGridView == null) {
        break missingId;
      }

      // Reached only after all six children are found; the cast requires the layout's root element
      // to be a RelativeLayout.
      return new ActivityAgainPastBinding((RelativeLayout) rootView, binding_bar, breastGridView,
          layout1, pastSubmit, textView21, thankGridView);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
