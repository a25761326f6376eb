/*
 * Binds the item_in_two layout, whose root is a LinearLayout, to five typed child references:
 * three TextViews, a CircleImageView and a RelativeLayout. Both inflate overloads end in bind, and
 * bind is also the entry point for a root inflated elsewhere. Instances hold their views in final
 * fields and can only be built through bind after every lookup succeeds.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemInTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inTwoDate;

  @NonNull
  public final TextView inTwoLebi;

  @NonNull
  public final TextView inTwoName;

  /**
   * The view under in_two_tx must really be a CircleImageView, because findChildViewById returns
   * it through an unchecked generic cast and the assignment in bind would fail otherwise.
   */
  @NonNull
  public final CircleImageView inTwoTx;

  @NonNull
  public final RelativeLayout relativeLayout25;

  private ItemInTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView inTwoDate,
      @NonNull TextView inTwoLebi, @NonNull TextView inTwoName, @NonNull CircleImageView inTwoTx,
      @NonNull RelativeLayout relativeLayout25) {
    this.rootView = rootView;
    this.inTwoDate = inTwoDate;
    this.inTwoLebi = inTwoLebi;
    this.inTwoName = inTwoName;
    this.inTwoTx = inTwoTx;
    this.relativeLayout25 = relativeLayout25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_in_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInTwoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The five lookups run in declaration order and stop at the first null. When several views are
    // absent, only the earliest is reported, starting with in_two_date.
    missingId: {
      id = R.id.in_two_date;
      TextView inTwoDate = ViewBindings.findChildViewById(rootView, id);
      if (inTwoDate == null) {
        break missingId;
      }

      id = R.id.in_two_lebi;
      TextView inTwoLebi = ViewBindings.findChildViewById(rootView, id);
      if (inTwoLebi == null) {
        break missingId;
      }

      id = R.id.in_two_name;
      TextView inTwoName = ViewBindings.findChildViewById(rootView, id);
      if (inTwoName == null) {
        break missingId;
      }

      id = R.id.in_two_tx;
      CircleImageView inTwoTx = ViewBindings.findChildViewById(rootView, id);
      if (inTwoTx == null) {
        break missingId;
      }

      id = R.id.relativeLayout25;
      RelativeLayout relativeLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout25 == null) {
        break missingId;
      }

      return new ItemInTwoBinding((LinearLayout) rootView, inTwoDate, inTwoLebi, inTwoName,
          inTwoTx, relativeLayout25);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
