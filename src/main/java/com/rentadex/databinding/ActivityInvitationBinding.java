/*
 * Wraps the views of the activity_invitation layout in typed final fields, so callers can reach
 * them without repeated lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from bind called directly on a root that is already inflated. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it passes every view to the private
 * constructor. The two included sub-layouts are exposed as their own binding objects rather than
 * as raw views.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.common.view.CustonListView;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInvitationBinding implements ViewBinding {
  /**
   * Same object as activityInvitation: bind passes the cast root for both, so getRoot() and
   * activityInvitation return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityInvitation;

  /**
   * Holds the binding built from the view found under R.id.inva_error, not that view itself, so
   * its inner views are reached through this nested object.
   */
  @NonNull
  public final StateUiNoNetBinding invaError;

  @NonNull
  public final StateLayout invaLayoutState;

  @NonNull
  public final StateUiLoadBinding invaLoading;

  @NonNull
  public final ScrollView invaRefreshLayout;

  @NonNull
  public final TextView invaitationContant;

  @NonNull
  public final TextView invaitationDetail;

  @NonNull
  public final CircleImageView invaitationImg;

  @NonNull
  public final TextView invaitationLebi;

  @NonNull
  public final CustonListView invaitationListview;

  @NonNull
  public final LinearLayout invaitationShareCircle;

  @NonNull
  public final LinearLayout invaitationShareWx;

  @NonNull
  public final TextView invitationDesc;

  @NonNull
  public final TextView invitationName;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageView scanImg;

  /**
   * Private, so instances only come from bind, which has already checked each looked-up argument
   * for null.
   */
  private ActivityInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityInvitation, @NonNull StateUiNoNetBinding invaError,
      @NonNull StateLayout invaLayoutState, @NonNull StateUiLoadBinding invaLoading,
      @NonNull ScrollView invaRefreshLayout, @NonNull TextView invaitationContant,
      @NonNull TextView invaitationDetail, @NonNull CircleImageView invaitationImg,
      @NonNull TextView invaitationLebi, @NonNull CustonListView invaitationListview,
      @NonNull LinearLayout invaitationShareCircle, @NonNull LinearLayout invaitationShareWx,
      @NonNull TextView invitationDesc, @NonNull TextView invitationName,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout ll1, @NonNull ImageView scanImg) {
    this.rootView = rootView;
    this.activityInvitation = activityInvitation;
    this.invaError = invaError;
    this.invaLayoutState = invaLayoutState;
    this.invaLoading = invaLoading;
    this.invaRefreshLayout = invaRefreshLayout;
    this.invaitationContant = invaitationContant;
    this.invaitationDetail = invaitationDetail;
    this.invaitationImg = invaitationImg;
    this.invaitationLebi = invaitationLebi;
    this.invaitationListview = invaitationListview;
    this.invaitationShareCircle = invaitationShareCircle;
    this.invaitationShareWx = invaitationShareWx;
    this.invitationDesc = invitationDesc;
    this.invitationName = invitationName;
    this.linearLayout7 = linearLayout7;
    this.ll1 = ll1;
    this.scanImg = scanImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied; the caller attaches
   * the returned root itself.
   */
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent instead of the layout root that bind needs. A non-null parent is still used to build
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, skipping the
    // return and falling through to the throw.
    missingId: {
      // The root itself serves as the activityInvitation view, so it is cast rather than looked
      // up; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout activityInvitation = (LinearLayout) rootView;

      id = R.id.inva_error;
      // findChildViewById searches only the descendants of rootView, so an id placed on the root
      // would not be found.
      View invaError = ViewBindings.findChildViewById(rootView, id);
      if (invaError == null) {
        break missingId;
      }
      // The found view becomes the root passed to StateUiNoNetBinding.bind; the null check above
      // must come first because that bind takes a @NonNull view.
      StateUiNoNetBinding binding_invaError = StateUiNoNetBinding.bind(invaError);

      id = R.id.inva_layout_state;
      StateLayout invaLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (invaLayoutState == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first missing view is reported even if
      // several are absent.
      id = R.id.inva_loading;
      View invaLoading = ViewBindings.findChildViewById(rootView, id);
      if (invaLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_invaLoading = StateUiLoadBinding.bind(invaLoading);

      id = R.id.inva_refreshLayout;
      ScrollView invaRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (invaRefreshLayout == null) {
        break missingId;
      }

      id = R.id.invaitation_contant;
      TextView invaitationContant = ViewBindings.findChildViewById(rootView, id);
      if (invaitationContant == null) {
        break missingId;
      }

      id = R.id.invaitation_detail;
      TextView invaitationDetail = ViewBindings.findChildViewById(rootView, id);
      if (invaitationDetail == null) {
        break missingId;
      }

      id = R.id.invaitation_img;
      CircleImageView invaitationImg = ViewBindings.findChildViewById(rootView, id);
      if (invaitationImg == null) {
        break missingId;
      }

      id = R.id.invaitation_lebi;
      TextView invaitationLebi = ViewBindings.findChildViewById(rootView, id);
      if (invaitationLebi == null) {
        break missingId;
      }

      id = R.id.invaitation_listview;
      CustonListView invaitationListview = ViewBindings.findChildViewById(rootView, id);
      if (invaitationListview == null) {
        break missingId;
      }

      id = R.id.invaitation_share_circle;
      LinearLayout invaitationShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (invaitationShareCircle == null) {
        break missingId;
      }

      id = R.id.invaitation_share_wx;
      LinearLayout invaitationShareWx = ViewBindings.findChildViewById(rootView, id);
      if (invaitationShareWx == null) {
        break missingId;
      }

      id = R.id.invitation_desc;
      TextView invitationDesc = ViewBindings.findChildViewById(rootView, id);
      if (invitationDesc == null) {
        break missingId;
      }

      id = R.id.invitation_name;
      TextView invitationName = ViewBindings.findChildViewById(rootView, id);
      if (invitationName == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.scan_img;
      ImageView scanImg = ViewBindings.findChildViewById(rootView, id);
      if (scanImg == null) {
        break missingId;
      }

      return new ActivityInvitationBinding((LinearLayout) rootView, activityInvitation,
          binding_invaError, invaLayoutState, binding_invaLoading, invaRefreshLayout,
          invaitationContant, invaitationDetail, invaitationImg, invaitationLebi, invaitationListview,
          invaitationShareCircle, invaitationShareWx, invitationDesc, invitationName, linearLayout7,
          ll1, scanImg);
    }
    // getResourceName yields the name in package:type/entry form, so a missing R.id.scan_img is
    // reported ending in id/scan_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
