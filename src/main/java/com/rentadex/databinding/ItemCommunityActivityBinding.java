/*
 * Binds the item_community_activity layout to a holder that exposes each view as a final field.
 * The layout has a LinearLayout root with six text views, one image view and a nested
 * LinearLayout. Callers either inflate a fresh tree through an inflate overload or pass an
 * existing root to bind. Both paths end in bind, which resolves the eight children by ID and
 * builds the holder only when every one is found. A missing child raises a NullPointerException
 * that names it, instead of returning a partly filled holder.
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

public final class ItemCommunityActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemComActivityAuthor;

  @NonNull
  public final TextView itemComActivityJj;

  @NonNull
  public final TextView itemComActivityLook;

  @NonNull
  public final TextView itemComActivityMessage;

  @NonNull
  public final TextView itemComActivityName;

  @NonNull
  public final TextView itemComActivityTag;

  @NonNull
  public final ImageView itemComActivityTb;

  @NonNull
  public final LinearLayout linearLayout3;

  private ItemCommunityActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemComActivityAuthor, @NonNull TextView itemComActivityJj,
      @NonNull TextView itemComActivityLook, @NonNull TextView itemComActivityMessage,
      @NonNull TextView itemComActivityName, @NonNull TextView itemComActivityTag,
      @NonNull ImageView itemComActivityTb, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.itemComActivityAuthor = itemComActivityAuthor;
    this.itemComActivityJj = itemComActivityJj;
    this.itemComActivityLook = itemComActivityLook;
    this.itemComActivityMessage = itemComActivityMessage;
    this.itemComActivityName = itemComActivityName;
    this.itemComActivityTag = itemComActivityTag;
    this.itemComActivityTb = itemComActivityTb;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce params from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done
    // separately below, so the return value wraps the item root. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_community_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out leaves id on the view that failed. With author
    // present but jj absent, the message names item_com_activity_jj, and the six later views are
    // never checked.
    missingId: {
      id = R.id.item_com_activity_author;
      TextView itemComActivityAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemComActivityAuthor == null) {
        break missingId;
      }

      id = R.id.item_com_activity_jj;
      TextView itemComActivityJj = ViewBindings.findChildViewById(rootView, id);
      if (itemComActivityJj == null) {
        break missingId;
      }

      id = R.id.item_com_activity_look;
      TextView itemComActivityLook = ViewBindings.findChildViewById(rootView, id);
      if (itemComActivityLook == null) {
        break missingId;
      }

      id = R.id.item_com_activity_message;
      TextView itemComActivityMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemComActivityMessage == null) {
        break missingId;
      }

      id = R.id.item_com_activity_name;
      TextView itemComActivityName = ViewBindings.findChildViewById(rootView, id);
      if (itemComActivityName == null) {
        break missingId;
      }

      id = R.id.item_com_activity_tag;
      TextView itemComActivityTag = ViewBindings.findChildViewById(rootView, id);
      if (itemComActivityTag == null) {
        break missingId;
      }

      id = R.id.item_com_activity_tb;
      ImageView itemComActivityTb = ViewBindings.findChildViewById(rootView, id);
      if (itemComActivityTb == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemCommunityActivityBinding((LinearLayout) rootView, itemComActivityAuthor,
          itemComActivityJj, itemComActivityLook, itemComActivityMessage, itemComActivityName,
          itemComActivityTag, itemComActivityTb, linearLayout3);
    }
    // Only a break reaches this point, so id always holds a resource ID from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
