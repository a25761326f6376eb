/*
 * Gives typed access to the eight views of the fragment_simple_alert layout under a
 * ConstraintLayout root: a ScrollView, a plain View and six text views. Callers get an instance
 * from inflate or bind. bind checks each id in turn and throws a NullPointerException naming the
 * first missing one, so a returned object never has a null field. Ids come from two different
 * resource classes, which matters whenever the layout is edited.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class FragmentSimpleAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView content;

  /**
   * Declared as plain View, so a view of any type carrying the middle id satisfies bind, and no
   * type-specific methods are available through this field.
   */
  @NonNull
  public final View middle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYes;

  private FragmentSimpleAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView content, @NonNull View middle, @NonNull TextView tvContent,
      @NonNull TextView tvNo, @NonNull TextView tvSize, @NonNull TextView tvTitle,
      @NonNull TextView tvVersion, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.content = content;
    this.middle = middle;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout params resolve against it.
    // Attaching, when asked, happens afterwards through addView on that same parent.
    View root = inflater.inflate(R.layout.fragment_simple_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleAlertBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it naming the failed view for the
    // message after the block.
    int id;
    missingId: {
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // tv_content, tv_size and tv_title take their ids from com.pay.R, not com.rentadex.R. The
      // layout must contain views carrying exactly those ids.
      id = com.pay.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Back to com.rentadex.R for tv_no; tv_version and tv_yes below also use this class.
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached after all eight lookups; the ConstraintLayout cast is the only check here that
      // does not concern an id.
      return new FragmentSimpleAlertBinding((ConstraintLayout) rootView, content, middle, tvContent,
          tvNo, tvSize, tvTitle, tvVersion, tvYes);
    }
    // getResourceName turns the failing id into its full package:type/name string. For example, if
    // content, middle and tv_content were found but tv_no was not, the message ends in id/tv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
