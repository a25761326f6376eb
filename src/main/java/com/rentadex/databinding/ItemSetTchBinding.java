/*
 * Binds the item_set_tch layout: a LinearLayout root with a name TextView, a CircleImageView and a
 * class TextView. The inflate overloads produce the root, and bind resolves the three children in
 * declaration order. bind either returns a holder of final references or throws for the first
 * absent ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSetTchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseTchName;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final TextView tchClass;

  private ItemSetTchBinding(@NonNull LinearLayout rootView, @NonNull TextView chooseTchName,
      @NonNull CircleImageView circleImageView2, @NonNull TextView tchClass) {
    this.rootView = rootView;
    this.chooseTchName = chooseTchName;
    this.circleImageView2 = circleImageView2;
    this.tchClass = tchClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetTchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetTchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. A null parent is therefore allowed only
    // when it is false, as in the single-argument overload.
    View root = inflater.inflate(R.layout.item_set_tch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetTchBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching. A null result breaks out of the block with id
    // identifying that view, for example tch_class when the name and image were both found.
    int id;
    missingId: {
      id = R.id.choose_tch_name;
      TextView chooseTchName = ViewBindings.findChildViewById(rootView, id);
      if (chooseTchName == null) {
        break missingId;
      }

      id = R.id.circleImageView2;
      CircleImageView circleImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView2 == null) {
        break missingId;
      }

      id = R.id.tch_class;
      TextView tchClass = ViewBindings.findChildViewById(rootView, id);
      if (tchClass == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed. The root is cast to LinearLayout
      // here, so a different root type fails with ClassCastException.
      return new ItemSetTchBinding((LinearLayout) rootView, chooseTchName, circleImageView2,
          tchClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
