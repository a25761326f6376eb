/*
 * Binds the item_tlq layout, which has a LinearLayout root and twelve required descendants. These
 * are five text views, two plain images, a CircleImageView from the de.hdodenhof library and four
 * RelativeLayout containers. Either inflate overload builds the tree and passes its root to bind,
 * and bind also accepts a view created elsewhere. bind looks up each child in turn and throws with
 * the resource name of the first one not present. Otherwise it builds the binding from all twelve
 * references plus the root, in final public fields that callers read directly.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTlqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView huaImg;

  @NonNull
  public final RelativeLayout huaLayout;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final RelativeLayout pjLayout;

  @NonNull
  public final TextView tlpName;

  @NonNull
  public final TextView tlqDesc;

  @NonNull
  public final TextView tlqGrade;

  @NonNull
  public final TextView tlqHf;

  @NonNull
  public final TextView tlqTime;

  /**
   * Declared as CircleImageView, so the tlq_tx lookup in bind is cast to that class. A plain
   * ImageView under that id would fail there with ClassCastException.
   */
  @NonNull
  public final CircleImageView tlqTx;

  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final RelativeLayout zanLayout;

  /**
   * Private, so bind is the only way to get an instance, and it passes views already checked
   * non-null.
   */
  private ItemTlqBinding(@NonNull LinearLayout rootView, @NonNull ImageView huaImg,
      @NonNull RelativeLayout huaLayout, @NonNull ImageView imageView35,
      @NonNull RelativeLayout pjLayout, @NonNull TextView tlpName, @NonNull TextView tlqDesc,
      @NonNull TextView tlqGrade, @NonNull TextView tlqHf, @NonNull TextView tlqTime,
      @NonNull CircleImageView tlqTx, @NonNull RelativeLayout view1,
      @NonNull RelativeLayout zanLayout) {
    this.rootView = rootView;
    this.huaImg = huaImg;
    this.huaLayout = huaLayout;
    this.imageView35 = imageView35;
    this.pjLayout = pjLayout;
    this.tlpName = tlpName;
    this.tlqDesc = tlqDesc;
    this.tlqGrade = tlqGrade;
    this.tlqHf = tlqHf;
    this.tlqTime = tlqTime;
    this.tlqTx = tlqTx;
    this.view1 = view1;
    this.zanLayout = zanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTlqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTlqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters suited to
    // that parent while still returning the root itself.
    View root = inflater.inflate(R.layout.item_tlq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTlqBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // All twelve checks below share this break target, so one throw site serves them all. The root
    // is cast only after every lookup has returned a view.
    missingId: {
      id = R.id.hua_img;
      ImageView huaImg = ViewBindings.findChildViewById(rootView, id);
      if (huaImg == null) {
        break missingId;
      }

      id = R.id.hua_layout;
      RelativeLayout huaLayout = ViewBindings.findChildViewById(rootView, id);
      if (huaLayout == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.pj_layout;
      RelativeLayout pjLayout = ViewBindings.findChildViewById(rootView, id);
      if (pjLayout == null) {
        break missingId;
      }

      id = R.id.tlp_name;
      TextView tlpName = ViewBindings.findChildViewById(rootView, id);
      if (tlpName == null) {
        break missingId;
      }

      id = R.id.tlq_desc;
      TextView tlqDesc = ViewBindings.findChildViewById(rootView, id);
      if (tlqDesc == null) {
        break missingId;
      }

      id = R.id.tlq_grade;
      TextView tlqGrade = ViewBindings.findChildViewById(rootView, id);
      if (tlqGrade == null) {
        break missingId;
      }

      id = R.id.tlq_hf;
      TextView tlqHf = ViewBindings.findChildViewById(rootView, id);
      if (tlqHf == null) {
        break missingId;
      }

      id = R.id.tlq_time;
      TextView tlqTime = ViewBindings.findChildViewById(rootView, id);
      if (tlqTime == null) {
        break missingId;
      }

      id = R.id.tlq_tx;
      CircleImageView tlqTx = ViewBindings.findChildViewById(rootView, id);
      if (tlqTx == null) {
        break missingId;
      }

      id = R.id.view1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Example: with zan_layout absent and all others present, this check breaks and the message
      // ends in id/zan_layout.
      id = R.id.zan_layout;
      RelativeLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      // The root is not type-checked before this point. A non-LinearLayout root passes all twelve
      // lookups and then throws ClassCastException here, not NullPointerException.
      return new ItemTlqBinding((LinearLayout) rootView, huaImg, huaLayout, imageView35, pjLayout,
          tlpName, tlqDesc, tlqGrade, tlqHf, tlqTime, tlqTx, view1, zanLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
