/*
 * Binds the child views of the public_detail_top layout, text fields, a GridView, two images and
 * several container layouts under a LinearLayout root, to public final fields. Both inflate
 * overloads inflate the layout and call bind on its root. bind looks up each id in a fixed order
 * and passes the results to the private constructor only once all of them are non-null. The first
 * missing id ends the lookups and becomes the message of a NullPointerException, so a binding
 * never holds a null field.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class PublicDetailTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's root
   * must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailAllPeople;

  @NonNull
  public final TextView detailDate1;

  @NonNull
  public final GridView detailGridview;

  @NonNull
  public final TextView detailLebi;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailResiduePeople;

  @NonNull
  public final TextView detailTeacher;

  @NonNull
  public final TextView detailThrong;

  @NonNull
  public final TextView downBj;

  @NonNull
  public final TextView downJy;

  @NonNull
  public final LinearLayout downLayout;

  @NonNull
  public final ImageView hfImgBtn;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final RelativeLayout ll2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout remindLayout;

  /**
   * Private and called only from bind, with each argument already checked non-null; parameters
   * follow the same order as the fields they set.
   */
  private PublicDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailAllPeople, @NonNull TextView detailDate1,
      @NonNull GridView detailGridview, @NonNull TextView detailLebi, @NonNull TextView detailName,
      @NonNull TextView detailResiduePeople, @NonNull TextView detailTeacher,
      @NonNull TextView detailThrong, @NonNull TextView downBj, @NonNull TextView downJy,
      @NonNull LinearLayout downLayout, @NonNull ImageView hfImgBtn, @NonNull ImageView imageView40,
      @NonNull RelativeLayout ll, @NonNull RelativeLayout ll1, @NonNull RelativeLayout ll2,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout5,
      @NonNull RelativeLayout remindLayout) {
    this.rootView = rootView;
    this.detailAllPeople = detailAllPeople;
    this.detailDate1 = detailDate1;
    this.detailGridview = detailGridview;
    this.detailLebi = detailLebi;
    this.detailName = detailName;
    this.detailResiduePeople = detailResiduePeople;
    this.detailTeacher = detailTeacher;
    this.detailThrong = detailThrong;
    this.downBj = downBj;
    this.downJy = downJy;
    this.downLayout = downLayout;
    this.hfImgBtn = hfImgBtn;
    this.imageView40 = imageView40;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.relativeLayout = relativeLayout;
    this.relativeLayout5 = relativeLayout5;
    this.remindLayout = remindLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDetailTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order and the first null one stops the rest, so only one missing
    // id is ever reported; e.g. if both detail_name and hf_img_btn were absent, the message names
    // detail_name because it is looked up earlier.
    missingId: {
      id = R.id.detail_all_people;
      TextView detailAllPeople = ViewBindings.findChildViewById(rootView, id);
      if (detailAllPeople == null) {
        break missingId;
      }

      id = R.id.detail_date1;
      TextView detailDate1 = ViewBindings.findChildViewById(rootView, id);
      if (detailDate1 == null) {
        break missingId;
      }

      id = R.id.detail_gridview;
      // findChildViewById returns its generic type through an unchecked cast, so if this id
      // belonged to a view that is not a GridView, the assignment would throw ClassCastException
      // rather than yield null.
      GridView detailGridview = ViewBindings.findChildViewById(rootView, id);
      if (detailGridview == null) {
        break missingId;
      }

      id = R.id.detail_lebi;
      TextView detailLebi = ViewBindings.findChildViewById(rootView, id);
      if (detailLebi == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_residue_people;
      TextView detailResiduePeople = ViewBindings.findChildViewById(rootView, id);
      if (detailResiduePeople == null) {
        break missingId;
      }

      id = R.id.detail_teacher;
      TextView detailTeacher = ViewBindings.findChildViewById(rootView, id);
      if (detailTeacher == null) {
        break missingId;
      }

      id = R.id.detail_throng;
      TextView detailThrong = ViewBindings.findChildViewById(rootView, id);
      if (detailThrong == null) {
        break missingId;
      }

      id = R.id.down_bj;
      TextView downBj = ViewBindings.findChildViewById(rootView, id);
      if (downBj == null) {
        break missingId;
      }

      id = R.id.down_jy;
      TextView downJy = ViewBindings.findChildViewById(rootView, id);
      if (downJy == null) {
        break missingId;
      }

      id = R.id.down_layout;
      // A second LinearLayout found under the root, distinct from rootView itself, which is not
      // matched by these lookups.
      LinearLayout downLayout = ViewBindings.findChildViewById(rootView, id);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.hf_img_btn;
      ImageView hfImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (hfImgBtn == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      RelativeLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.remind_layout;
      RelativeLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; many neighbours share the
      // TextView or RelativeLayout type, so swapping two would still compile but put views in the
      // wrong fields.
      return new PublicDetailTopBinding((LinearLayout) rootView, detailAllPeople, detailDate1,
          detailGridview, detailLebi, detailName, detailResiduePeople, detailTeacher, detailThrong,
          downBj, downJy, downLayout, hfImgBtn, imageView40, ll, ll1, ll2, relativeLayout,
          relativeLayout5, remindLayout);
    }
    // id holds the lookup that failed; getResourceName turns it into the full package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PublicDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached; the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflated layout's root as the return value;
    // with true the parent would be returned instead and bind would search the wrong view, hence
    // the separate addView.
    View root = inflater.inflate(R.layout.public_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
