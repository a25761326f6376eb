/*
 * Binds the item_son row, a LinearLayout root holding a nested linear container, a name text view
 * and a tab view. inflate loads the layout and always defers to bind. bind resolves the three
 * children in order and throws on the first one it cannot find, so a returned object never holds a
 * null field.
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

public final class ItemSonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout lvLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final View tab;

  private ItemSonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvLayout,
      @NonNull TextView name, @NonNull View tab) {
    this.rootView = rootView;
    this.lvLayout = lvLayout;
    this.name = name;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.lv_layout;
      LinearLayout lvLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvLayout == null) {
        break missingId;
      }

      // This id is read from another package's R class instead of com.rentadex.R, so the text view
      // in item_son must carry that id or the lookup returns null and bind throws.
      id = us.zoom.videomeetings.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a root of the wrong type.
      return new ItemSonBinding((LinearLayout) rootView, lvLayout, name, tab);
    }
    // id is still the value whose lookup failed; its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
