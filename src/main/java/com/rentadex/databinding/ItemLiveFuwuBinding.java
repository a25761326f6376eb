/*
 * Binds the item_live_fuwu layout, a LinearLayout root with one TextView, itemFuwuText. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds the child, wraps both
 * views in an immutable instance, and throws if the child is missing.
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

public final class ItemLiveFuwuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFuwuText;

  private ItemLiveFuwuBinding(@NonNull LinearLayout rootView, @NonNull TextView itemFuwuText) {
    this.rootView = rootView;
    this.itemFuwuText = itemFuwuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFuwuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFuwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the view only when asked. A null
    // parent with attachToParent true therefore throws at addView.
    View root = inflater.inflate(R.layout.item_live_fuwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFuwuBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_fuwu_text;
      TextView itemFuwuText = ViewBindings.findChildViewById(rootView, id);
      if (itemFuwuText == null) {
        break missingId;
      }

      return new ItemLiveFuwuBinding((LinearLayout) rootView, itemFuwuText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception
    // names the missing view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
