/*
 * Binds item_ai_webtool, a ConstraintLayout holding one CircleImageView from the de.hdodenhof
 * library; bind looks that image up by id and stores it with the root, and both inflate overloads
 * end in bind.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAiWebtoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civWebTool;

  private ItemAiWebtoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civWebTool) {
    this.rootView = rootView;
    this.civWebTool = civWebTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiWebtoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment, leaving the caller to add
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiWebtoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_webtool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiWebtoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_webTool;
      // findChildViewById is generic, so the result is typed by this assignment; a view with this
      // id but of another class fails with ClassCastException rather than taking the null branch.
      CircleImageView civWebTool = ViewBindings.findChildViewById(rootView, R.id.civ_webTool);
      if (civWebTool == null) {
        break missingId;
      }

      return new ItemAiWebtoolBinding((ConstraintLayout) rootView, civWebTool);
    }
    // Reached only through break, so id is always civ_webTool here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
