/*
 * Binds the views of R.layout.activity_pl, a layout with a RelativeLayout root, into typed final
 * fields. inflate creates the tree and passes it to bind. bind looks up five plain child views by
 * id and throws a NullPointerException naming the first one not found. Otherwise it builds the
 * instance through the private constructor.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

/**
 * All five public fields are direct views found by id; none is a nested binding.
 */
public final class ActivityPlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPl;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final EditText plEditText;

  @NonNull
  public final RelativeLayout relativeLayout17;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances only come from bind once all five lookups have succeeded.
   */
  private ActivityPlBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPl,
      @NonNull RelativeLayout close, @NonNull EditText plEditText,
      @NonNull RelativeLayout relativeLayout17, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnPl = btnPl;
    this.close = close;
    this.plEditText = plEditText;
    this.relativeLayout17 = relativeLayout17;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller adds getRoot() to a container or window itself.
   */
  @NonNull
  public static ActivityPlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because attaching would make inflate return the parent rather than
    // this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_pl, parent, false);
    // Attaching calls parent.addView, so a parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, carrying its id.
    int id;
    // A failed lookup breaks out here with id still set to that view's id, which the throw below
    // turns into a name.
    missingId: {
      id = R.id.btn_pl;
      TextView btnPl = ViewBindings.findChildViewById(rootView, id);
      if (btnPl == null) {
        break missingId;
      }

      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pl_editText;
      EditText plEditText = ViewBindings.findChildViewById(rootView, id);
      if (plEditText == null) {
        break missingId;
      }

      id = R.id.relativeLayout17;
      RelativeLayout relativeLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout17 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only with all lookups non-null. A root that is not a RelativeLayout throws
      // ClassCastException on this cast.
      return new ActivityPlBinding((RelativeLayout) rootView, btnPl, close, plEditText,
          relativeLayout17, scrollView);
    }
    // Lookups run in written order, so if btn_pl and close are both missing, only btn_pl's full
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
