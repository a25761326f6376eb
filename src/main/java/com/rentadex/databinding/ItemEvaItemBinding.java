/*
 * Binds the item_eva_item layout, rooted in a LinearLayout, to seven child views: five text views,
 * a star image and a round avatar view from the CircleImageView library. The inflate overloads
 * produce the tree and delegate to bind, which resolves every child by ID. bind then either
 * returns a holder whose getRoot gives back the original root or throws for the first ID it cannot
 * find. All fields are final, so the holder never changes after bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEvaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemEvaBefore;

  @NonNull
  public final TextView itemEvaContant;

  @NonNull
  public final TextView itemEvaGrade;

  @NonNull
  public final TextView itemEvaName;

  @NonNull
  public final ImageView itemEvaStar;

  @NonNull
  public final TextView itemEvaTime;

  @NonNull
  public final CircleImageView itemEvaTx;

  private ItemEvaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemEvaBefore,
      @NonNull TextView itemEvaContant, @NonNull TextView itemEvaGrade,
      @NonNull TextView itemEvaName, @NonNull ImageView itemEvaStar,
      @NonNull TextView itemEvaTime, @NonNull CircleImageView itemEvaTx) {
    this.rootView = rootView;
    this.itemEvaBefore = itemEvaBefore;
    this.itemEvaContant = itemEvaContant;
    this.itemEvaGrade = itemEvaGrade;
    this.itemEvaName = itemEvaName;
    this.itemEvaStar = itemEvaStar;
    this.itemEvaTime = itemEvaTime;
    this.itemEvaTx = itemEvaTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means root layout params from the XML are not applied by a
    // container, and the returned view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the item root rather than the parent. The
    // explicit addView below does the attaching when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_eva_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and leaves the block on null. After the block, id always
    // identifies the view that stopped binding.
    missingId: {
      id = R.id.item_eva_before;
      TextView itemEvaBefore = ViewBindings.findChildViewById(rootView, id);
      if (itemEvaBefore == null) {
        break missingId;
      }

      id = R.id.item_eva_contant;
      TextView itemEvaContant = ViewBindings.findChildViewById(rootView, id);
      if (itemEvaContant == null) {
        break missingId;
      }

      id = R.id.item_eva_grade;
      TextView itemEvaGrade = ViewBindings.findChildViewById(rootView, id);
      if (itemEvaGrade == null) {
        break missingId;
      }

      id = R.id.item_eva_name;
      TextView itemEvaName = ViewBindings.findChildViewById(rootView, id);
      if (itemEvaName == null) {
        break missingId;
      }

      id = R.id.item_eva_star;
      ImageView itemEvaStar = ViewBindings.findChildViewById(rootView, id);
      if (itemEvaStar == null) {
        break missingId;
      }

      id = R.id.item_eva_time;
      TextView itemEvaTime = ViewBindings.findChildViewById(rootView, id);
      if (itemEvaTime == null) {
        break missingId;
      }

      id = R.id.item_eva_tx;
      // The avatar is looked up with the generic lookup, typed as CircleImageView. If that ID
      // exists but holds a different view type, the assignment fails with ClassCastException
      // rather than a missing-view error.
      CircleImageView itemEvaTx = ViewBindings.findChildViewById(rootView, id);
      if (itemEvaTx == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null views. The root must be a
      // LinearLayout for this cast to succeed.
      return new ItemEvaItemBinding((LinearLayout) rootView, itemEvaBefore, itemEvaContant,
          itemEvaGrade, itemEvaName, itemEvaStar, itemEvaTime, itemEvaTx);
    }
    // The numeric ID is turned back into its resource name, for example
    // com.rentadex:id/item_eva_time, so the exception message names the layout view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
