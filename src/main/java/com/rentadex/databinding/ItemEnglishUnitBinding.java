/*
 * Binds the item_english_unit layout, whose root is a ConstraintLayout, to eight typed child
 * views: status and record icons, three star images, the star container and two text views. The
 * inflate overloads create the tree and delegate to bind. bind checks every child in a fixed order
 * and either returns a fully populated instance or throws a NullPointerException naming the first
 * absent ID. Holders can keep one instance per item view, since every field is final and set once
 * in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemEnglishUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnglishUnitStatus;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final LinearLayout linStar;

  @NonNull
  public final TextView tvEnglishMsg;

  @NonNull
  public final TextView tvEnglishUnitTitle;

  private ItemEnglishUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnglishUnitStatus, @NonNull ImageView ivRecord,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull LinearLayout linStar, @NonNull TextView tvEnglishMsg,
      @NonNull TextView tvEnglishUnitTitle) {
    this.rootView = rootView;
    this.ivEnglishUnitStatus = ivEnglishUnitStatus;
    this.ivRecord = ivRecord;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.linStar = linStar;
    this.tvEnglishMsg = tvEnglishMsg;
    this.tvEnglishUnitTitle = tvEnglishUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnglishUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and the caller
    // is responsible for adding it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root. The optional addView afterwards
    // gives the same end result as letting the inflater attach, while still handing bind the right
    // view. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_english_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishUnitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id still
    // holding the ID just searched. ViewBindings.findChildViewById searches below rootView, so a
    // view whose ID matches is found even if it is nested in another layout such as lin_star.
    missingId: {
      id = R.id.iv_englishUnit_status;
      ImageView ivEnglishUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglishUnitStatus == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.lin_star;
      LinearLayout linStar = ViewBindings.findChildViewById(rootView, id);
      if (linStar == null) {
        break missingId;
      }

      id = R.id.tv_english_msg;
      TextView tvEnglishMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishMsg == null) {
        break missingId;
      }

      id = R.id.tv_english_unit_title;
      TextView tvEnglishUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishUnitTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root that is not a ConstraintLayout fails
      // at this cast with ClassCastException.
      return new ItemEnglishUnitBinding((ConstraintLayout) rootView, ivEnglishUnitStatus, ivRecord,
          ivStar1, ivStar2, ivStar3, linStar, tvEnglishMsg, tvEnglishUnitTitle);
    }
    // Resolves the failing ID to its resource name so the message identifies which layout view is
    // absent, for example com.rentadex:id/iv_star2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
