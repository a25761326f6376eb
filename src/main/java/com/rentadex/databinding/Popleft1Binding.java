/*
 * Binds the popleft1 layout, whose LinearLayout root contains a LinearLayout ll2 and a ListView
 * lv2. inflate creates the tree and bind checks that both IDs are present, throwing with the
 * missing ID's name if either one is absent.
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

public final class Popleft1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ListView lv2;

  private Popleft1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll2,
      @NonNull ListView lv2) {
    this.rootView = rootView;
    this.ll2 = ll2;
    this.lv2 = lv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Popleft1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Popleft1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated detached and attached afterwards only if asked for, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popleft1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Popleft1Binding bind(@NonNull View rootView) {
    int id;
    // ll2 is checked before lv2, so if both are missing the error names ll2.
    missingId: {
      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.lv2;
      ListView lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. A root of any other type throws ClassCastException.
      return new Popleft1Binding((LinearLayout) rootView, ll2, lv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
