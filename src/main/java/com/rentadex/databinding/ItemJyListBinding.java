/*
 * Binds the item_jy_list layout, a LinearLayout root holding two ImageViews and two TextViews, to
 * final typed fields. inflate produces the tree and forwards its root to bind, and bind may also
 * be called directly with a root inflated elsewhere. bind performs the id lookups in a fixed order
 * and builds the instance only when all four views are present.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemJyListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView itemJyListClass;

  @NonNull
  public final TextView itemJyListName;

  private ItemJyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView29,
      @NonNull ImageView imageView30, @NonNull TextView itemJyListClass,
      @NonNull TextView itemJyListName) {
    this.rootView = rootView;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.itemJyListClass = itemJyListClass;
    this.itemJyListName = itemJyListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the attach step below is under this method's control. With a
    // non-null parent, the root still gets that parent's layout params.
    View root = inflater.inflate(R.layout.item_jy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJyListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Worked case: if imageView29 and imageView30 are found but item_jy_list_class is not, id
    // equals R.id.item_jy_list_class when the break fires. The thrown message then ends with that
    // resource's name, not with item_jy_list_name's.
    missingId: {
      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.item_jy_list_class;
      TextView itemJyListClass = ViewBindings.findChildViewById(rootView, id);
      if (itemJyListClass == null) {
        break missingId;
      }

      id = R.id.item_jy_list_name;
      TextView itemJyListName = ViewBindings.findChildViewById(rootView, id);
      if (itemJyListName == null) {
        break missingId;
      }

      return new ItemJyListBinding((LinearLayout) rootView, imageView29, imageView30, itemJyListClass,
          itemJyListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
