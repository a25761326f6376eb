/*
 * Connects the views of the fragment_class_detail layout to typed final fields, so a fragment can
 * reach each one without its own lookups. Both inflate overloads load the layout and pass its root
 * to bind. Bind searches for every required child ID in a fixed order and calls the private
 * constructor only once all of them are found. The first ID that yields no view stops the search
 * and ends in a NullPointerException that names that resource. Three of the children are wrapped
 * in their own binding classes for the no-data, no-network and loading panels, next to a
 * StateLayout, and the root must be a RelativeLayout because bind casts it to one.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.common.view.ProgressWebView;
import com.rentadex.R;
import com.rentadex.view.NoScrollGridView;
import com.objectlife.statelayout.StateLayout;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * set once, so a binding describes a single inflated view tree and must be created again for a new
 * one.
 */
public final class FragmentClassDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; it is private and reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allPlaybackLayout;

  /**
   * Held as a nested binding rather than a plain View: bind finds the child with this ID and
   * passes it to StateUiNoDataBinding.bind, so the inner views are reached through this object.
   * The error and loading fields below follow the same pattern with their own binding classes.
   */
  @NonNull
  public final StateUiNoDataBinding chooseDetailEmpty;

  @NonNull
  public final StateUiNoNetBinding chooseDetailError;

  @NonNull
  public final StateLayout chooseDetailLayoutState;

  @NonNull
  public final StateUiLoadBinding chooseDetailLoading;

  @NonNull
  public final TextView classFavorable;

  @NonNull
  public final TextView classFormerPrice;

  @NonNull
  public final TextView classLongTime;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classNowPrice;

  @NonNull
  public final ViewPager classPager;

  @NonNull
  public final TextView classTextbook;

  @NonNull
  public final RelativeLayout classType;

  @NonNull
  public final TextView discountCoupon;

  @NonNull
  public final ProgressWebView homeWeb;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgZx;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeTag;

  @NonNull
  public final LinearLayout scLayout;

  @NonNull
  public final TextView scText;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final RelativeLayout textbookLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView txtShopPrice;

  @NonNull
  public final NoScrollGridView typeGridview;

  @NonNull
  public final RelativeLayout tz;

  @NonNull
  public final LinearLayout zxLayout;

  private FragmentClassDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allPlaybackLayout, @NonNull StateUiNoDataBinding chooseDetailEmpty,
      @NonNull StateUiNoNetBinding chooseDetailError, @NonNull StateLayout chooseDetailLayoutState,
      @NonNull StateUiLoadBinding chooseDetailLoading, @NonNull TextView classFavorable,
      @NonNull TextView classFormerPrice, @NonNull TextView classLongTime,
      @NonNull TextView className, @NonNull TextView classNowPrice,
      @NonNull ViewPager classPager, @NonNull TextView classTextbook,
      @NonNull RelativeLayout classType, @NonNull TextView discountCoupon,
      @NonNull ProgressWebView homeWeb, @NonNull ImageView imgSc, @NonNull ImageView imgShare,
      @NonNull ImageView imgZx, @NonNull ScrollView main, @NonNull RelativeLayout relativeLayout7,
      @NonNull RelativeLayout relativeLayout8, @NonNull RelativeLayout relativeTag,
      @NonNull LinearLayout scLayout, @NonNull TextView scText,
      @NonNull LinearLayout shareLayout, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView textView9, @NonNull RelativeLayout textbookLayout,
      @NonNull TextView tvContent, @NonNull TextView tvTag, @NonNull TextView txtShopPrice,
      @NonNull NoScrollGridView typeGridview, @NonNull RelativeLayout tz,
      @NonNull LinearLayout zxLayout) {
    this.rootView = rootView;
    this.allPlaybackLayout = allPlaybackLayout;
    this.chooseDetailEmpty = chooseDetailEmpty;
    this.chooseDetailError = chooseDetailError;
    this.chooseDetailLayoutState = chooseDetailLayoutState;
    this.chooseDetailLoading = chooseDetailLoading;
    this.classFavorable = classFavorable;
    this.classFormerPrice = classFormerPrice;
    this.classLongTime = classLongTime;
    this.className = className;
    this.classNowPrice = classNowPrice;
    this.classPager = classPager;
    this.classTextbook = classTextbook;
    this.classType = classType;
    this.discountCoupon = discountCoupon;
    this.homeWeb = homeWeb;
    this.imgSc = imgSc;
    this.imgShare = imgShare;
    this.imgZx = imgZx;
    this.main = main;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeTag = relativeTag;
    this.scLayout = scLayout;
    this.scText = scText;
    this.shareLayout = shareLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.textbookLayout = textbookLayout;
    this.tvContent = tvContent;
    this.tvTag = tvTag;
    this.txtShopPrice = txtShopPrice;
    this.typeGridview = typeGridview;
    this.tz = tz;
    this.zxLayout = zxLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed more narrowly than the View
    // declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root view is inflated without a container to
    // supply its layout parameters; the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand below, because
    // inflating with true would return the parent instead of the layout root, and bind needs the
    // layout root. Passing the parent here still lets it create layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_class_detail, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException; with false the parent, even if given, never receives the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID it was
    // looking for, which skips the return at the end, so the code after the block runs only when a
    // view is missing. The lookups run in field order; if both class_pager and zx_layout were
    // missing, the error would name class_pager, since it is checked first.
    missingId: {
      id = R.id.all_playback_layout;
      // findChildViewById is generic, so its result is cast to LinearLayout at this assignment; a
      // child with this ID but a different view class fails with a ClassCastException rather than
      // the missing-view error.
      LinearLayout allPlaybackLayout = ViewBindings.findChildViewById(rootView, id);
      if (allPlaybackLayout == null) {
        break missingId;
      }

      id = R.id.choose_detail_empty;
      View chooseDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (chooseDetailEmpty == null) {
        break missingId;
      }
      // The nested bind is reached only after the null check, so it is never handed a null view.
      StateUiNoDataBinding binding_chooseDetailEmpty = StateUiNoDataBinding.bind(chooseDetailEmpty);

      id = R.id.choose_detail_error;
      View chooseDetailError = ViewBindings.findChildViewById(rootView, id);
      if (chooseDetailError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_chooseDetailError = StateUiNoNetBinding.bind(chooseDetailError);

      id = R.id.choose_detail_layout_state;
      StateLayout chooseDetailLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (chooseDetailLayoutState == null) {
        break missingId;
      }

      id = R.id.choose_detail_loading;
      View chooseDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (chooseDetailLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_chooseDetailLoading = StateUiLoadBinding.bind(chooseDetailLoading);

      id = R.id.class_favorable;
      TextView classFavorable = ViewBindings.findChildViewById(rootView, id);
      if (classFavorable == null) {
        break missingId;
      }

      id = R.id.class_former_price;
      TextView classFormerPrice = ViewBindings.findChildViewById(rootView, id);
      if (classFormerPrice == null) {
        break missingId;
      }

      id = R.id.class_long_time;
      TextView classLongTime = ViewBindings.findChildViewById(rootView, id);
      if (classLongTime == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_now_price;
      TextView classNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (classNowPrice == null) {
        break missingId;
      }

      id = R.id.class_pager;
      ViewPager classPager = ViewBindings.findChildViewById(rootView, id);
      if (classPager == null) {
        break missingId;
      }

      id = R.id.class_textbook;
      TextView classTextbook = ViewBindings.findChildViewById(rootView, id);
      if (classTextbook == null) {
        break missingId;
      }

      id = R.id.class_type;
      RelativeLayout classType = ViewBindings.findChildViewById(rootView, id);
      if (classType == null) {
        break missingId;
      }

      id = R.id.discount_coupon;
      TextView discountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (discountCoupon == null) {
        break missingId;
      }

      id = R.id.homeWeb;
      ProgressWebView homeWeb = ViewBindings.findChildViewById(rootView, id);
      if (homeWeb == null) {
        break missingId;
      }

      id = R.id.img_sc;
      ImageView imgSc = ViewBindings.findChildViewById(rootView, id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_zx;
      ImageView imgZx = ViewBindings.findChildViewById(rootView, id);
      if (imgZx == null) {
        break missingId;
      }

      id = R.id.main;
      ScrollView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.relativeLayout8;
      RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      id = R.id.relative_tag;
      RelativeLayout relativeTag = ViewBindings.findChildViewById(rootView, id);
      if (relativeTag == null) {
        break missingId;
      }

      id = R.id.sc_layout;
      LinearLayout scLayout = ViewBindings.findChildViewById(rootView, id);
      if (scLayout == null) {
        break missingId;
      }

      id = R.id.sc_text;
      TextView scText = ViewBindings.findChildViewById(rootView, id);
      if (scText == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textbook_layout;
      RelativeLayout textbookLayout = ViewBindings.findChildViewById(rootView, id);
      if (textbookLayout == null) {
        break missingId;
      }

      // This ID comes from com.pay's R class, not com.rentadex's. The view must carry that
      // resource ID.
      id = com.pay.R.id.tv_content;
      // A miss here takes the same labelled break as every other lookup, and the error message
      // below resolves the name from whichever package the ID belongs to.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.txt_shop_price;
      TextView txtShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtShopPrice == null) {
        break missingId;
      }

      id = R.id.type_gridview;
      NoScrollGridView typeGridview = ViewBindings.findChildViewById(rootView, id);
      if (typeGridview == null) {
        break missingId;
      }

      id = R.id.tz;
      RelativeLayout tz = ViewBindings.findChildViewById(rootView, id);
      if (tz == null) {
        break missingId;
      }

      id = R.id.zx_layout;
      LinearLayout zxLayout = ViewBindings.findChildViewById(rootView, id);
      if (zxLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a root of any other class
      // throws a ClassCastException here, after all child lookups have succeeded.
      return new FragmentClassDetailBinding((RelativeLayout) rootView, allPlaybackLayout,
          binding_chooseDetailEmpty, binding_chooseDetailError, chooseDetailLayoutState,
          binding_chooseDetailLoading, classFavorable, classFormerPrice, classLongTime, className,
          classNowPrice, classPager, classTextbook, classType, discountCoupon, homeWeb, imgSc,
          imgShare, imgZx, main, relativeLayout7, relativeLayout8, relativeTag, scLayout, scText,
          shareLayout, textView10, textView11, textView5, textView7, textView9, textbookLayout,
          tvContent, tvTag, txtShopPrice, typeGridview, tz, zxLayout);
    }
    // getResourceName turns the int ID into a readable package:type/entry string, so a missing
    // all_playback_layout view gives a message ending in ":id/all_playback_layout" rather than a
    // bare number. This missingId is a local String, separate from the block label of the same
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that want to handle a layout lacking one
    // of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
