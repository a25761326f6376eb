/*
 * Exposes the children of the item_pad_study_course layout as typed fields, including a
 * CircleImageView and a RecyclerView. inflate creates the tree and hands its root to bind, which
 * finds seven views by id in a fixed order. If all are present, bind wraps them with the root in a
 * new instance. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPadStudyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civMore;

  @NonNull
  public final ImageView ivStudy;

  @NonNull
  public final ImageView ivStudyBG;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final TextView tvGoStudy;

  @NonNull
  public final TextView tvSurplusDay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all seven references already checked.
   */
  private ItemPadStudyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civMore, @NonNull ImageView ivStudy, @NonNull ImageView ivStudyBG,
      @NonNull RecyclerView rvMedal, @NonNull TextView tvGoStudy, @NonNull TextView tvSurplusDay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civMore = civMore;
    this.ivStudy = ivStudy;
    this.ivStudyBG = ivStudyBG;
    this.rvMedal = rvMedal;
    this.tvGoStudy = tvGoStudy;
    this.tvSurplusDay = tvSurplusDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadStudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadStudyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params for that parent, and addView then
    // attaches it only when requested. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pad_study_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadStudyCourseBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out here, so later ids are never checked.
    missingId: {
      id = R.id.civ_more;
      CircleImageView civMore = ViewBindings.findChildViewById(rootView, id);
      if (civMore == null) {
        break missingId;
      }

      id = R.id.iv_study;
      ImageView ivStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivStudy == null) {
        break missingId;
      }

      id = R.id.iv_studyBG;
      ImageView ivStudyBG = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyBG == null) {
        break missingId;
      }

      id = R.id.rv_medal;
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.tv_goStudy;
      TextView tvGoStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStudy == null) {
        break missingId;
      }

      id = R.id.tv_surplusDay;
      TextView tvSurplusDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemPadStudyCourseBinding((ConstraintLayout) rootView, civMore, ivStudy, ivStudyBG,
          rvMedal, tvGoStudy, tvSurplusDay, tvTitle);
    }
    // Example: if civ_more through rv_medal are found but tv_goStudy is not, id equals
    // R.id.tv_goStudy, so the message names tv_goStudy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
