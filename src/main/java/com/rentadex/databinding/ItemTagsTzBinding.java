/*
 * Inflates item_tags_tz and binds its LinearLayout root and a single TextView, item_tag_title.
 * bind throws a NullPointerException naming that id if it cannot find the view, so a returned
 * binding always holds it.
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

public final class ItemTagsTzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTagTitle;

  private ItemTagsTzBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTagTitle) {
    this.rootView = rootView;
    this.itemTagTitle = itemTagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsTzBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsTzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching happens below, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_tags_tz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsTzBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With a single lookup, the exception below can only ever name item_tag_title.
    missingId: {
      id = R.id.item_tag_title;
      TextView itemTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTagTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when the
      // TextView was found.
      return new ItemTagsTzBinding((LinearLayout) rootView, itemTagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
