/*
 * Gives typed access to the sixteen views bound from the announce screen layout, with no manual
 * lookups. Instances come from inflate, which builds R.layout.activity_pad_announce, or from bind
 * on an existing tree. Both paths end in bind, which checks each view in order and throws at the
 * first one missing. The root is a ConstraintLayout and is reached through getRoot.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityPadAnnounceBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. It is not itself looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAnnounce;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final EditText edtAnnounce;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvImgList;

  /**
   * A ConstraintLayout found by id below the root. It is a different view from rootView, although
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAnnounceTip;

  @NonNull
  public final TextView tvExperienceTitle;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * Called only from bind after all sixteen lookups succeeded, so every field is non-null for the
   * life of the instance.
   */
  private ActivityPadAnnounceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAnnounce,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView contentScroll,
      @NonNull EditText edtAnnounce, @NonNull ImageView ivBack, @NonNull RecyclerView rvImgList,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvAnnounceTip,
      @NonNull TextView tvExperienceTitle, @NonNull TextView tvExplain, @NonNull TextView tvGiftName,
      @NonNull TextView tvMaxCount, @NonNull TextView tvTextCount, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadTip, @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.btnAnnounce = btnAnnounce;
    this.contentLayout = contentLayout;
    this.contentScroll = contentScroll;
    this.edtAnnounce = edtAnnounce;
    this.ivBack = ivBack;
    this.rvImgList = rvImgList;
    this.titleBar = titleBar;
    this.tvAnnounceTip = tvAnnounceTip;
    this.tvExperienceTitle = tvExperienceTitle;
    this.tvExplain = tvExplain;
    this.tvGiftName = tvGiftName;
    this.tvMaxCount = tvMaxCount;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
    this.tvUploadTip = tvUploadTip;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The tree is created detached, and the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than the parent,
    // and bind receives the view it expects. Attaching is done by addView below, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_pad_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadAnnounceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. The first null breaks out of this block, so later ids are never
    // searched, and the error names only that first missing view.
    missingId: {
      id = R.id.btnAnnounce;
      TextView btnAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (btnAnnounce == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.edtAnnounce;
      EditText edtAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (edtAnnounce == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvImgList;
      RecyclerView rvImgList = ViewBindings.findChildViewById(rootView, id);
      if (rvImgList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAnnounceTip;
      TextView tvAnnounceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceTip == null) {
        break missingId;
      }

      id = R.id.tvExperienceTitle;
      TextView tvExperienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceTitle == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvMaxCount;
      TextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCount == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // This id is a constant from com.pay.R rather than this package's R. The lookup succeeds
      // only if a view in this layout carries exactly that id.
      id = com.pay.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadTip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.tvUploadTitle;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. If the tree's root has another type, this throws a
      // ClassCastException after all the lookups have passed.
      return new ActivityPadAnnounceBinding((ConstraintLayout) rootView, btnAnnounce, contentLayout,
          contentScroll, edtAnnounce, ivBack, rvImgList, titleBar, tvAnnounceTip, tvExperienceTitle,
          tvExplain, tvGiftName, tvMaxCount, tvTextCount, tvTitle, tvUploadTip, tvUploadTitle);
    }
    // For example, if btnAnnounce through tvTextCount are found but tvTitle is not, id still
    // equals com.pay.R.id.tvTitle. getResourceName turns that number into the readable resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
