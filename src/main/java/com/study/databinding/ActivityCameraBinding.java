/*
 * Wraps one inflated camera-screen layout and exposes its 47 child views as typed, non-null
 * fields, so callers do not repeat id lookups. Inflation and binding follow one path: either
 * inflate overload builds the tree from R.layout.activity_camera and hands it to bind. bind
 * resolves every id in a fixed order and calls the private constructor only when all of them are
 * present. If any id is absent, it throws instead of returning a partly filled object. The result
 * is immutable: every field is final and set once, so the binding stays tied to the tree it was
 * built from.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.CropOverlayView;
import com.study.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Instances come only
 * from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and reached through getRoot(). bind casts the view it
   * is given to FrameLayout before storing it here, so any other root type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnCompleteCrop;

  @NonNull
  public final LinearLayout btnRetakeCrop;

  @NonNull
  public final LinearLayout btnSelectImageCrop;

  /**
   * Typed as the CameraX PreviewView, so callers can use its preview API without casting.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final CheckBox cbFlashlight;

  @NonNull
  public final LinearLayout closeTip;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintBottomCrop;

  @NonNull
  public final ConstraintLayout constraintCheckedPicture;

  @NonNull
  public final ConstraintLayout constraintCropMode;

  @NonNull
  public final ConstraintLayout constraintFullPage;

  @NonNull
  public final ConstraintLayout constraintSingleQuestion;

  @NonNull
  public final ConstraintLayout constraintTip;

  @NonNull
  public final ConstraintLayout constraintUpTip;

  @NonNull
  public final CropOverlayView cropOverlay;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivCheckedPicture;

  @NonNull
  public final ImageView ivCompleteCrop;

  @NonNull
  public final ImageView ivCropPhoto;

  @NonNull
  public final ImageView ivRetakeCrop;

  @NonNull
  public final ImageView ivSelectImageCrop;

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
  public final RadioButton rbFullPage;

  @NonNull
  public final RadioButton rbSingleQuestion;

  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvCheckedNum;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvGoCorrect;

  @NonNull
  public final TextView tvMaxSize;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemind2;

  @NonNull
  public final TextView tvRemind3;

  @NonNull
  public final TextView tvRemindCenter;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvTitle;

  /**
   * These seven fields are typed as plain View, so only the base View API is reachable without a
   * cast. bind also accepts any View subclass carrying these ids.
   */
  @NonNull
  public final View upTip;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewFrame;

  @NonNull
  public final View viewStart;

  @NonNull
  public final View viewTakePicture;

  @NonNull
  public final View viewTop;

  /**
   * Receives every view already checked non-null by bind. The argument order must match the call
   * in bind exactly: many parameters share a type, so swapped arguments still compile but bind the
   * wrong views.
   */
  private ActivityCameraBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnCompleteCrop, @NonNull LinearLayout btnRetakeCrop,
      @NonNull LinearLayout btnSelectImageCrop, @NonNull PreviewView cameraPreview,
      @NonNull CheckBox cbFlashlight, @NonNull LinearLayout closeTip,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintBottomCrop,
      @NonNull ConstraintLayout constraintCheckedPicture,
      @NonNull ConstraintLayout constraintCropMode, @NonNull ConstraintLayout constraintFullPage,
      @NonNull ConstraintLayout constraintSingleQuestion, @NonNull ConstraintLayout constraintTip,
      @NonNull ConstraintLayout constraintUpTip, @NonNull CropOverlayView cropOverlay,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivCheckedPicture,
      @NonNull ImageView ivCompleteCrop, @NonNull ImageView ivCropPhoto,
      @NonNull ImageView ivRetakeCrop, @NonNull ImageView ivSelectImageCrop,
      @NonNull LinearLayout linearAlbum, @NonNull LinearLayout linearClose,
      @NonNull LinearLayout linearGoCorrect, @NonNull LinearLayout linearPicture,
      @NonNull LinearLayout linearTip, @NonNull RadioButton rbFullPage,
      @NonNull RadioButton rbSingleQuestion, @NonNull RadioGroup rgMode,
      @NonNull RecyclerView rvImg, @NonNull TextView tvCheckedNum, @NonNull TextView tvExample,
      @NonNull TextView tvGoCorrect, @NonNull TextView tvMaxSize, @NonNull TextView tvRemind,
      @NonNull TextView tvRemind2, @NonNull TextView tvRemind3, @NonNull TextView tvRemindCenter,
      @NonNull TextView tvRequire, @NonNull TextView tvTitle, @NonNull View upTip,
      @NonNull View viewBottom, @NonNull View viewEnd, @NonNull View viewFrame,
      @NonNull View viewStart, @NonNull View viewTakePicture, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnCompleteCrop = btnCompleteCrop;
    this.btnRetakeCrop = btnRetakeCrop;
    this.btnSelectImageCrop = btnSelectImageCrop;
    this.cameraPreview = cameraPreview;
    this.cbFlashlight = cbFlashlight;
    this.closeTip = closeTip;
    this.constraintBottom = constraintBottom;
    this.constraintBottomCrop = constraintBottomCrop;
    this.constraintCheckedPicture = constraintCheckedPicture;
    this.constraintCropMode = constraintCropMode;
    this.constraintFullPage = constraintFullPage;
    this.constraintSingleQuestion = constraintSingleQuestion;
    this.constraintTip = constraintTip;
    this.constraintUpTip = constraintUpTip;
    this.cropOverlay = cropOverlay;
    this.ivAlbum = ivAlbum;
    this.ivCheckedPicture = ivCheckedPicture;
    this.ivCompleteCrop = ivCompleteCrop;
    this.ivCropPhoto = ivCropPhoto;
    this.ivRetakeCrop = ivRetakeCrop;
    this.ivSelectImageCrop = ivSelectImageCrop;
    this.linearAlbum = linearAlbum;
    this.linearClose = linearClose;
    this.linearGoCorrect = linearGoCorrect;
    this.linearPicture = linearPicture;
    this.linearTip = linearTip;
    this.rbFullPage = rbFullPage;
    this.rbSingleQuestion = rbSingleQuestion;
    this.rgMode = rgMode;
    this.rvImg = rvImg;
    this.tvCheckedNum = tvCheckedNum;
    this.tvExample = tvExample;
    this.tvGoCorrect = tvGoCorrect;
    this.tvMaxSize = tvMaxSize;
    this.tvRemind = tvRemind;
    this.tvRemind2 = tvRemind2;
    this.tvRemind3 = tvRemind3;
    this.tvRemindCenter = tvRemindCenter;
    this.tvRequire = tvRequire;
    this.tvTitle = tvTitle;
    this.upTip = upTip;
    this.viewBottom = viewBottom;
    this.viewEnd = viewEnd;
    this.viewFrame = viewFrame;
    this.viewStart = viewStart;
    this.viewTakePicture = viewTakePicture;
    this.viewTop = viewTop;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false. The root is returned detached, and because
   * no parent is passed, the inflater cannot derive layout params for it from a container; whoever
   * adds it to a hierarchy supplies those.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's layout params. Whether the
   * root actually joins parent depends only on attachToParent.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when the caller asked to attach. With false, inflate returns the
    // layout's own root rather than parent, which is the view bind must receive and cast to
    // FrameLayout.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // Attaching happens in a separate step after inflation. Example: attachToParent true with a
    // container gives the container one new child, and bind still receives the inflated root, not
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the new tree surfaces here as the exception thrown by bind, so callers of
    // inflate see the same failure.
    return bind(root);
  }

  /**
   * Works on any existing tree, not only one from inflate, provided the root is a FrameLayout and
   * every one of the 47 ids resolves. The lookups go through ViewBindings.findChildViewById on
   * rootView, each result is checked for null at once, and the first failure stops all further
   * lookups.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Labelled block: each failed check uses break to leave the block and fall to the throw after
    // it. The block can only be exited by return or break, so reaching the code below means some
    // lookup returned null.
    missingId: {
      // id is assigned before each lookup and not changed by it, so after a break it still names
      // the view that was missing. Example: if tv_title and view_top were both absent, the break
      // comes at tv_title and the message names tv_title only.
      id = R.id.btn_complete_crop;
      // The type comes from the assignment target, so a view with this id but a different class
      // fails with ClassCastException here instead of returning null.
      LinearLayout btnCompleteCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteCrop == null) {
        break missingId;
      }

      id = R.id.btn_retake_crop;
      LinearLayout btnRetakeCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnRetakeCrop == null) {
        break missingId;
      }

      id = R.id.btn_select_image_crop;
      LinearLayout btnSelectImageCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImageCrop == null) {
        break missingId;
      }

      // The camera preview and the crop overlay go through the same null check as the other views;
      // neither is optional.
      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cb_flashlight;
      CheckBox cbFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (cbFlashlight == null) {
        break missingId;
      }

      id = R.id.close_tip;
      LinearLayout closeTip = ViewBindings.findChildViewById(rootView, id);
      if (closeTip == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_bottom_crop;
      ConstraintLayout constraintBottomCrop = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomCrop == null) {
        break missingId;
      }

      id = R.id.constraint_checkedPicture;
      ConstraintLayout constraintCheckedPicture = ViewBindings.findChildViewById(rootView, id);
      if (constraintCheckedPicture == null) {
        break missingId;
      }

      id = R.id.constraint_crop_mode;
      ConstraintLayout constraintCropMode = ViewBindings.findChildViewById(rootView, id);
      if (constraintCropMode == null) {
        break missingId;
      }

      id = R.id.constraint_fullPage;
      ConstraintLayout constraintFullPage = ViewBindings.findChildViewById(rootView, id);
      if (constraintFullPage == null) {
        break missingId;
      }

      id = R.id.constraint_singleQuestion;
      ConstraintLayout constraintSingleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (constraintSingleQuestion == null) {
        break missingId;
      }

      id = R.id.constraint_tip;
      ConstraintLayout constraintTip = ViewBindings.findChildViewById(rootView, id);
      if (constraintTip == null) {
        break missingId;
      }

      id = R.id.constraint_upTip;
      ConstraintLayout constraintUpTip = ViewBindings.findChildViewById(rootView, id);
      if (constraintUpTip == null) {
        break missingId;
      }

      id = R.id.crop_overlay;
      // CropOverlayView comes from com.common.view and is matched by id like the framework
      // widgets; a view of another class with this id fails the cast.
      CropOverlayView cropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cropOverlay == null) {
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

      id = R.id.iv_complete_crop;
      ImageView ivCompleteCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteCrop == null) {
        break missingId;
      }

      id = R.id.iv_crop_photo;
      ImageView ivCropPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCropPhoto == null) {
        break missingId;
      }

      id = R.id.iv_retake_crop;
      ImageView ivRetakeCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivRetakeCrop == null) {
        break missingId;
      }

      id = R.id.iv_select_image_crop;
      ImageView ivSelectImageCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImageCrop == null) {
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

      id = R.id.rb_fullPage;
      RadioButton rbFullPage = ViewBindings.findChildViewById(rootView, id);
      if (rbFullPage == null) {
        break missingId;
      }

      id = R.id.rb_singleQuestion;
      RadioButton rbSingleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rbSingleQuestion == null) {
        break missingId;
      }

      id = R.id.rg_mode;
      RadioGroup rgMode = ViewBindings.findChildViewById(rootView, id);
      if (rgMode == null) {
        break missingId;
      }

      // The list view is found and checked here like the other views; adapter and layout manager
      // setup is left to the caller.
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

      id = R.id.tv_remind2;
      TextView tvRemind2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind2 == null) {
        break missingId;
      }

      id = R.id.tv_remind3;
      TextView tvRemind3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind3 == null) {
        break missingId;
      }

      id = R.id.tv_remindCenter;
      TextView tvRemindCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindCenter == null) {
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

      // From here on the targets are plain View, so any view class with these ids satisfies the
      // lookup and no cast can fail.
      id = R.id.up_tip;
      View upTip = ViewBindings.findChildViewById(rootView, id);
      if (upTip == null) {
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

      id = R.id.view_frame;
      View viewFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFrame == null) {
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

      // Last lookup in the sequence. Only when this also succeeds does control reach the return
      // below, with all 47 locals non-null.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The FrameLayout cast is done here, after all lookups, so a wrong root type is reported as
      // ClassCastException only when every id was found. A missing id is reported first even if
      // the root type is also wrong.
      return new ActivityCameraBinding((FrameLayout) rootView, btnCompleteCrop, btnRetakeCrop,
          btnSelectImageCrop, cameraPreview, cbFlashlight, closeTip, constraintBottom,
          constraintBottomCrop, constraintCheckedPicture, constraintCropMode, constraintFullPage,
          constraintSingleQuestion, constraintTip, constraintUpTip, cropOverlay, ivAlbum,
          ivCheckedPicture, ivCompleteCrop, ivCropPhoto, ivRetakeCrop, ivSelectImageCrop,
          linearAlbum, linearClose, linearGoCorrect, linearPicture, linearTip, rbFullPage,
          rbSingleQuestion, rgMode, rvImg, tvCheckedNum, tvExample, tvGoCorrect, tvMaxSize,
          tvRemind, tvRemind2, tvRemind3, tvRemindCenter, tvRequire, tvTitle, upTip, viewBottom,
          viewEnd, viewFrame, viewStart, viewTakePicture, viewTop);
    }
    // Turns the numeric id into the resource's full name, of the form package:type/entry, so the
    // message shows which declared view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name attached. Callers of inflate and bind
    // get no binding object at all when this happens.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
