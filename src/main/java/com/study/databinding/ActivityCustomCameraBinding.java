/*
 * Holds typed references to the views of the activity_custom_camera layout, so callers can reach
 * them without repeated id lookups. Callers get an instance from one of the two inflate methods,
 * which build the layout and pass its root to bind, or by calling bind on a view that is already
 * inflated. bind resolves every required child by id in a fixed order. It either returns a fully
 * populated instance or throws, so no field is ever left null. The root view is kept private and
 * exposed through getRoot.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

/**
 * Instances cannot change after construction: each field is final and set once, and the private
 * constructor leaves bind as the only way to create one.
 */
public final class ActivityCustomCameraBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the cast in bind requires it to be a FrameLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public final view fields follow, one per required id, declared in the same order that bind
   * looks them up; callers read them directly and cannot reassign them.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final CheckBox cbFlashlight;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintCheckedPicture;

  @NonNull
  public final ConstraintLayout constraintTip;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivCheckedPicture;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout linearAlbum;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final LinearLayout linearGoCorrect;

  @NonNull
  public final LinearLayout linearPicture;

  @NonNull
  public final LinearLayout linearTip;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvCheckedNum;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvGoCorrect;

  @NonNull
  public final TextView tvMaxSize;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  @NonNull
  public final View viewTakePicture;

  @NonNull
  public final View viewTop;

  /**
   * Reached only from bind after every lookup has succeeded, and it just stores the arguments, so
   * adding a view means extending the fields, the parameters, the assignments and the call in bind
   * together.
   */
  private ActivityCustomCameraBinding(@NonNull FrameLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull CheckBox cbFlashlight,
      @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintCheckedPicture, @NonNull ConstraintLayout constraintTip,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivCheckedPicture, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull LinearLayout linearAlbum,
      @NonNull LinearLayout linearClose, @NonNull LinearLayout linearGoCorrect,
      @NonNull LinearLayout linearPicture, @NonNull LinearLayout linearTip,
      @NonNull RecyclerView rvImg, @NonNull TextView tvCheckedNum, @NonNull TextView tvExample,
      @NonNull TextView tvExperience, @NonNull TextView tvGoCorrect, @NonNull TextView tvMaxSize,
      @NonNull TextView tvRemind, @NonNull TextView tvRequire, @NonNull TextView tvTitle,
      @NonNull View viewBottom, @NonNull View viewEnd, @NonNull View viewStart,
      @NonNull View viewTakePicture, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cbFlashlight = cbFlashlight;
    this.constraintBottom = constraintBottom;
    this.constraintCheckedPicture = constraintCheckedPicture;
    this.constraintTip = constraintTip;
    this.ivAlbum = ivAlbum;
    this.ivCheckedPicture = ivCheckedPicture;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.linearAlbum = linearAlbum;
    this.linearClose = linearClose;
    this.linearGoCorrect = linearGoCorrect;
    this.linearPicture = linearPicture;
    this.linearTip = linearTip;
    this.rvImg = rvImg;
    this.tvCheckedNum = tvCheckedNum;
    this.tvExample = tvExample;
    this.tvExperience = tvExperience;
    this.tvGoCorrect = tvGoCorrect;
    this.tvMaxSize = tvMaxSize;
    this.tvRemind = tvRemind;
    this.tvRequire = tvRequire;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
    this.viewTakePicture = viewTakePicture;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Meets the ViewBinding contract with the narrower FrameLayout return type, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no LayoutParams built from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build LayoutParams for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.activity_custom_camera, parent, false);
    // When attachToParent is true the root is added here instead; a null parent in that case makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing id still throws after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCameraBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block: any break skips the return and falls through to the error below, with id
    // still holding the id that failed. For example, if cb_flashlight is absent, camera_preview is
    // found, id is then set to R.id.cb_flashlight, the lookup returns null, and the thrown message
    // names that resource.
    missingId: {
      id = R.id.camera_preview;
      // findChildViewById searches among the views below rootView, and assigning the result to a
      // typed local casts it, so a view of a different class under this id raises
      // ClassCastException rather than the missing-view error.
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cb_flashlight;
      CheckBox cbFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (cbFlashlight == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_checkedPicture;
      ConstraintLayout constraintCheckedPicture = ViewBindings.findChildViewById(rootView, id);
      if (constraintCheckedPicture == null) {
        break missingId;
      }

      id = R.id.constraint_tip;
      ConstraintLayout constraintTip = ViewBindings.findChildViewById(rootView, id);
      if (constraintTip == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_checkedPicture;
      ImageView ivCheckedPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedPicture == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.linear_album;
      LinearLayout linearAlbum = ViewBindings.findChildViewById(rootView, id);
      if (linearAlbum == null) {
        break missingId;
      }

      id = R.id.linear_close;
      LinearLayout linearClose = ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.linear_goCorrect;
      LinearLayout linearGoCorrect = ViewBindings.findChildViewById(rootView, id);
      if (linearGoCorrect == null) {
        break missingId;
      }

      id = R.id.linear_picture;
      LinearLayout linearPicture = ViewBindings.findChildViewById(rootView, id);
      if (linearPicture == null) {
        break missingId;
      }

      id = R.id.linear_tip;
      LinearLayout linearTip = ViewBindings.findChildViewById(rootView, id);
      if (linearTip == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_checkedNum;
      TextView tvCheckedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedNum == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_goCorrect;
      TextView tvGoCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCorrect == null) {
        break missingId;
      }

      id = R.id.tv_maxSize;
      TextView tvMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSize == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_require;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      id = R.id.view_takePicture;
      View viewTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (viewTakePicture == null) {
        break missingId;
      }

      // Last required view; getting past this check means all 28 lookups found a view.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and it runs only
      // after every lookup has succeeded.
      return new ActivityCustomCameraBinding((FrameLayout) rootView, cameraPreview, cbFlashlight,
          constraintBottom, constraintCheckedPicture, constraintTip, ivAlbum, ivCheckedPicture,
          ivClose, ivImg, linearAlbum, linearClose, linearGoCorrect, linearPicture, linearTip,
          rvImg, tvCheckedNum, tvExample, tvExperience, tvGoCorrect, tvMaxSize, tvRemind,
          tvRequire, tvTitle, viewBottom, viewEnd, viewStart, viewTakePicture, viewTop);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it; callers that want to
    // recover from a layout without one of these views must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
