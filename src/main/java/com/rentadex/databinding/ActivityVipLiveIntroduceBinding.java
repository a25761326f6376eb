/*
 * Binds the children of the activity_vip_live_introduce layout to typed public fields, so callers
 * need no view lookups of their own. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up nine children by id in a fixed order and hands them, with the root,
 * to the private constructor. A binding is therefore only created when every required child was
 * found; the first child not found ends in a NullPointerException naming its id. Every field is
 * final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVipLiveIntroduceBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts the root to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civTchImg;

  @NonNull
  public final ConstraintLayout constraintTchMsg;

  @NonNull
  public final TemplateTitle introduceTitle;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTchDesc;

  @NonNull
  public final TextView tvTchName;

  @NonNull
  public final TextView tvTeacher;

  private ActivityVipLiveIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civTchImg, @NonNull ConstraintLayout constraintTchMsg,
      @NonNull TemplateTitle introduceTitle, @NonNull LinearLayout linearContent,
      @NonNull TextView tvContent, @NonNull TextView tvIntroduce, @NonNull TextView tvTchDesc,
      @NonNull TextView tvTchName, @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.civTchImg = civTchImg;
    this.constraintTchMsg = constraintTchMsg;
    this.introduceTitle = introduceTitle;
    this.linearContent = linearContent;
    this.tvContent = tvContent;
    this.tvIntroduce = tvIntroduce;
    this.tvTchDesc = tvTchDesc;
    this.tvTchName = tvTchName;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot() in the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater build layout params for the root
    // from parent, and leaves attaching to the explicit addView below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_vip_live_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipLiveIntroduceBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in {@code id}.
    int id;
    // Each step writes its id before searching, so a break leaves exactly the id that failed.
    // Example: if tv_introduce is absent, the five lookups before it succeed and the exception
    // names tv_introduce.
    missingId: {
      id = R.id.civ_tchImg;
      CircleImageView civTchImg = ViewBindings.findChildViewById(rootView, id);
      if (civTchImg == null) {
        break missingId;
      }

      id = R.id.constraint_tchMsg;
      ConstraintLayout constraintTchMsg = ViewBindings.findChildViewById(rootView, id);
      if (constraintTchMsg == null) {
        break missingId;
      }

      id = R.id.introduce_title;
      TemplateTitle introduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (introduceTitle == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      // This id comes from com.pay.R rather than this module's R, so tvContent is found only when
      // that value equals the id the layout gives the view.
      id = com.pay.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_tchDesc;
      TextView tvTchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTchDesc == null) {
        break missingId;
      }

      id = R.id.tv_tchName;
      TextView tvTchName = ViewBindings.findChildViewById(rootView, id);
      if (tvTchName == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ActivityVipLiveIntroduceBinding((ConstraintLayout) rootView, civTchImg,
          constraintTchMsg, introduceTitle, linearContent, tvContent, tvIntroduce, tvTchDesc,
          tvTchName, tvTeacher);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
