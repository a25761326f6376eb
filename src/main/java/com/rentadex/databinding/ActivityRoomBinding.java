/*
 * Binds the activity_room layout, with its ConstraintLayout root, to typed fields for sixteen
 * child views: a Button, four CheckBoxes, two CircleImageViews, two ImageViews, two LinearLayouts,
 * a FrameLayout, a StatusBarHeightView and three TextViews. inflate builds the tree and hands it
 * to bind. bind resolves every id in a fixed order and either returns a binding whose fields are
 * all non-null or throws on the first id that no child carries. The ids are spread over three
 * resource classes, and all of them must agree with the ids in the inflated layout for bind to
 * succeed.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.StatusBarHeightView;
import com.pay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final CheckBox cbCamera;

  @NonNull
  public final CheckBox cbClose;

  @NonNull
  public final CheckBox cbMic;

  @NonNull
  public final CheckBox cbShare;

  @NonNull
  public final CircleImageView civMyMsg;

  @NonNull
  public final CircleImageView civUserMsg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout linearUserMsg;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass. Otherwise the assignment in bind throws ClassCastException instead of the
   * missing-view error. The same holds for each typed field here.
   */
  @NonNull
  public final LinearLayout localViewContainer;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final FrameLayout remoteViewContainer;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind calls it only after all sixteen lookups have succeeded.
   */
  private ActivityRoomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull CheckBox cbCamera, @NonNull CheckBox cbClose, @NonNull CheckBox cbMic,
      @NonNull CheckBox cbShare, @NonNull CircleImageView civMyMsg,
      @NonNull CircleImageView civUserMsg, @NonNull ImageView ivBack, @NonNull ImageView ivChange,
      @NonNull LinearLayout linearUserMsg, @NonNull LinearLayout localViewContainer,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull FrameLayout remoteViewContainer,
      @NonNull TextView tvMyName, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cbCamera = cbCamera;
    this.cbClose = cbClose;
    this.cbMic = cbMic;
    this.cbShare = cbShare;
    this.civMyMsg = civMyMsg;
    this.civUserMsg = civUserMsg;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.linearUserMsg = linearUserMsg;
    this.localViewContainer = localViewContainer;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.remoteViewContainer = remoteViewContainer;
    this.tvMyName = tvMyName;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a container and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is from com.rentadex.R, while the imported R here is com.pay.R.
    View root = inflater.inflate(com.rentadex.R.layout.activity_room, parent, false);
    // Attaching after inflation keeps the inflated root as the value passed to bind.
    // LayoutInflater with attachToRoot true would return the parent instead. attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Most ids come from com.pay.R. civ_userMsg and tv_userName use com.rentadex.R, and
      // mStatusBarHeightView uses com.home.R. Each must equal the id the layout assigns its view,
      // or bind throws for that view.
      id = R.id.btn_back;
      // The first lookup that returns null ends the search. If btn_back and tv_title are both
      // missing, only btn_back is reported.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cb_camera;
      CheckBox cbCamera = ViewBindings.findChildViewById(rootView, id);
      if (cbCamera == null) {
        break missingId;
      }

      id = R.id.cb_close;
      CheckBox cbClose = ViewBindings.findChildViewById(rootView, id);
      if (cbClose == null) {
        break missingId;
      }

      id = R.id.cb_mic;
      CheckBox cbMic = ViewBindings.findChildViewById(rootView, id);
      if (cbMic == null) {
        break missingId;
      }

      id = R.id.cb_share;
      CheckBox cbShare = ViewBindings.findChildViewById(rootView, id);
      if (cbShare == null) {
        break missingId;
      }

      id = R.id.civ_myMsg;
      CircleImageView civMyMsg = ViewBindings.findChildViewById(rootView, id);
      if (civMyMsg == null) {
        break missingId;
      }

      id = com.rentadex.R.id.civ_userMsg;
      CircleImageView civUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (civUserMsg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.linear_userMsg;
      LinearLayout linearUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (linearUserMsg == null) {
        break missingId;
      }

      id = R.id.local_view_container;
      LinearLayout localViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localViewContainer == null) {
        break missingId;
      }

      // The view with this id in the layout must be a StatusBarHeightView or a subclass, or the
      // typed assignment throws.
      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.remote_view_container;
      FrameLayout remoteViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_myName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout root is another
      // type. The argument order must match the constructor's parameter order.
      return new ActivityRoomBinding((ConstraintLayout) rootView, btnBack, cbCamera, cbClose, cbMic,
          cbShare, civMyMsg, civUserMsg, ivBack, ivChange, linearUserMsg, localViewContainer,
          mStatusBarHeightView, remoteViewContainer, tvMyName, tvTitle, tvUserName);
    }
    // The String reuses the name missingId from the label above. Java keeps labels and local
    // variables in separate namespaces, so both can exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
