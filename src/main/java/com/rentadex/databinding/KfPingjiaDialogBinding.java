/*
 * Binds the kf_pingjia_dialog layout, a LinearLayout root holding four TextView and LinearLayout
 * pairs, all eight of them required. Inflation goes through the two inflate methods into bind,
 * which finds each child by id and only then casts the root and constructs the holder. The public
 * fields are final, so a holder keeps the views it was given when bind ran; nothing in the class
 * reassigns them later.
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

public final class KfPingjiaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callReturn;

  @NonNull
  public final LinearLayout callReturnLinear;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout cancelLinear;

  @NonNull
  public final TextView directSeeding;

  @NonNull
  public final LinearLayout directSeedingLinear;

  @NonNull
  public final TextView ordinaryCall;

  @NonNull
  public final LinearLayout ordinaryCallLinear;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private KfPingjiaDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView callReturn,
      @NonNull LinearLayout callReturnLinear, @NonNull TextView cancel,
      @NonNull LinearLayout cancelLinear, @NonNull TextView directSeeding,
      @NonNull LinearLayout directSeedingLinear, @NonNull TextView ordinaryCall,
      @NonNull LinearLayout ordinaryCallLinear) {
    this.rootView = rootView;
    this.callReturn = callReturn;
    this.callReturnLinear = callReturnLinear;
    this.cancel = cancel;
    this.cancelLinear = cancelLinear;
    this.directSeeding = directSeeding;
    this.directSeedingLinear = directSeedingLinear;
    this.ordinaryCall = ordinaryCall;
    this.ordinaryCallLinear = ordinaryCallLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfPingjiaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfPingjiaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to derive layout parameters for the root. The
    // separate addView below does the attaching, and it throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.kf_pingjia_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfPingjiaDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Eight lookups run in the order of the constructor's parameters, and the first one that
      // returns null stops the rest. If several of these ids are absent from the layout, only the
      // earliest in this order is reported, for example call_return when it is among them.
      id = R.id.call_return;
      TextView callReturn = ViewBindings.findChildViewById(rootView, id);
      if (callReturn == null) {
        break missingId;
      }

      id = R.id.call_return_linear;
      LinearLayout callReturnLinear = ViewBindings.findChildViewById(rootView, id);
      if (callReturnLinear == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_linear;
      LinearLayout cancelLinear = ViewBindings.findChildViewById(rootView, id);
      if (cancelLinear == null) {
        break missingId;
      }

      id = R.id.direct_seeding;
      TextView directSeeding = ViewBindings.findChildViewById(rootView, id);
      if (directSeeding == null) {
        break missingId;
      }

      id = R.id.direct_seeding_linear;
      LinearLayout directSeedingLinear = ViewBindings.findChildViewById(rootView, id);
      if (directSeedingLinear == null) {
        break missingId;
      }

      id = R.id.ordinary_call;
      TextView ordinaryCall = ViewBindings.findChildViewById(rootView, id);
      if (ordinaryCall == null) {
        break missingId;
      }

      id = R.id.ordinary_call_linear;
      LinearLayout ordinaryCallLinear = ViewBindings.findChildViewById(rootView, id);
      if (ordinaryCallLinear == null) {
        break missingId;
      }

      return new KfPingjiaDialogBinding((LinearLayout) rootView, callReturn, callReturnLinear,
          cancel, cancelLinear, directSeeding, directSeedingLinear, ordinaryCall,
          ordinaryCallLinear);
    }
    // getResourceName turns the failing id into its full package:type/name form for the message.
    // If the id itself is unknown to these resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
