/*
 * Wraps the views of the activity_invitation_card layout, including a title bar and a recycler
 * list, in typed final fields under a LinearLayout root. inflate inflates the layout without
 * attaching it during inflation and passes the root to bind. bind can also be called on a root
 * inflated elsewhere. bind finds each required descendant by id in a fixed order and throws naming
 * the first one that is missing. Otherwise it builds the binding through the private constructor.
 * The error and loading sub-layouts are wrapped in their own binding classes.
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
import com.common.view.TemplateTitle;
import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.LXRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInvitationCardBinding implements ViewBinding {
  /**
   * Shares its object with activityInvitation, because bind passes the same cast root for both
   * parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityInvitation;

  /**
   * Nested binding over the view found at R.id.inva_error; callers use its fields rather than
   * searching that view themselves.
   */
  @NonNull
  public final StateUiNoNetBinding invaError;

  /**
   * Nested binding over the view found at R.id.inva_loading, built the same way as invaError.
   */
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
  public final LXRecyclerView invaitationListview;

  @NonNull
  public final LinearLayout invaitationShareCircle;

  @NonNull
  public final LinearLayout invaitationShareWx;

  @NonNull
  public final TemplateTitle inviationCardTitileBar;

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
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityInvitationCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityInvitation, @NonNull StateUiNoNetBinding invaError,
      @NonNull StateUiLoadBinding invaLoading, @NonNull ScrollView invaRefreshLayout,
      @NonNull TextView invaitationContant, @NonNull TextView invaitationDetail,
      @NonNull CircleImageView invaitationImg, @NonNull TextView invaitationLebi,
      @NonNull LXRecyclerView invaitationListview, @NonNull LinearLayout invaitationShareCircle,
      @NonNull LinearLayout invaitationShareWx, @NonNull TemplateTitle inviationCardTitileBar,
      @NonNull TextView invitationDesc, @NonNull TextView invitationName,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout ll1, @NonNull ImageView scanImg) {
    this.rootView = rootView;
    this.activityInvitation = activityInvitation;
    this.invaError = invaError;
    this.invaLoading = invaLoading;
    this.invaRefreshLayout = invaRefreshLayout;
    this.invaitationContant = invaitationContant;
    this.invaitationDetail = invaitationDetail;
    this.invaitationImg = invaitationImg;
    this.invaitationLebi = invaitationLebi;
    this.invaitationListview = invaitationListview;
    this.invaitationShareCircle = invaitationShareCircle;
    this.invaitationShareWx = invaitationShareWx;
    this.inviationCardTitileBar = inviationCardTitileBar;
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

  @NonNull
  public static ActivityInvitationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflate cannot apply the root's XML layout params; the returned root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Any attaching
    // is then done by addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invitation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry every id looked up below; otherwise
   * the method throws and returns nothing.
   */
  @NonNull
  public static ActivityInvitationCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps straight past the return to the throw, with id set to the lookup that just
    // failed.
    missingId: {
      // Taken from the root rather than looked up, because findChildViewById searches only
      // descendants; the cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout activityInvitation = (LinearLayout) rootView;

      id = R.id.inva_error;
      View invaError = ViewBindings.findChildViewById(rootView, id);
      if (invaError == null) {
        break missingId;
      }
      // Hands the found view to StateUiNoNetBinding.bind as its root. This happens only after the
      // null check, since that method takes a @NonNull view.
      StateUiNoNetBinding binding_invaError = StateUiNoNetBinding.bind(invaError);

      // Checked before the list, title bar and other views, so when both this and a later view are
      // missing only R.id.inva_loading is reported.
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
      LXRecyclerView invaitationListview = ViewBindings.findChildViewById(rootView, id);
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

      // The title bar is looked up like any other child; a missing one aborts binding with its
      // resource name.
      id = R.id.inviation_card_titileBar;
      TemplateTitle inviationCardTitileBar = ViewBindings.findChildViewById(rootView, id);
      if (inviationCardTitileBar == null) {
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

      return new ActivityInvitationCardBinding((LinearLayout) rootView, activityInvitation,
          binding_invaError, binding_invaLoading, invaRefreshLayout, invaitationContant,
          invaitationDetail, invaitationImg, invaitationLebi, invaitationListview,
          invaitationShareCircle, invaitationShareWx, inviationCardTitileBar, invitationDesc,
          invitationName, linearLayout7, ll1, scanImg);
    }
    // getResourceName turns the int id into a package:type/entry string, for example ending in
    // id/inviation_card_titileBar when the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which would break the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
