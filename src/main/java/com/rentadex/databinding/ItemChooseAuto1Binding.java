/*
 * Binds item_choose_auto1, whose RelativeLayout root contains a TextView, an ImageView and a
 * nested RelativeLayout r1, to public fields. inflate produces the tree, and bind checks the three
 * children in turn, throwing a NullPointerException that names the first missing id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemChooseAuto1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemChooseAutoStudy;

  @NonNull
  public final ImageView itemChooseAutoTb;

  /**
   * r1 is a child RelativeLayout found by id and is distinct from rootView, because the lookup
   * only searches below the root.
   */
  @NonNull
  public final RelativeLayout r1;

  private ItemChooseAuto1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemChooseAutoStudy, @NonNull ImageView itemChooseAutoTb,
      @NonNull RelativeLayout r1) {
    this.rootView = rootView;
    this.itemChooseAutoStudy = itemChooseAutoStudy;
    this.itemChooseAutoTb = itemChooseAutoTb;
    this.r1 = r1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAuto1Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAuto1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it directly; attaching, if requested,
    // happens through addView afterwards.
    View root = inflater.inflate(R.layout.item_choose_auto1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAuto1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_choose_auto_study;
      TextView itemChooseAutoStudy = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseAutoStudy == null) {
        break missingId;
      }

      id = R.id.item_choose_auto_tb;
      ImageView itemChooseAutoTb = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseAutoTb == null) {
        break missingId;
      }

      id = R.id.r1;
      // If r1 is absent, the two earlier lookups have already succeeded, so id holds R.id.r1 and
      // the error message reports that entry.
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      return new ItemChooseAuto1Binding((RelativeLayout) rootView, itemChooseAutoStudy,
          itemChooseAutoTb, r1);
    }
    // This is reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
