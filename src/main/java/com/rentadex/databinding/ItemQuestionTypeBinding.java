/*
 * Binds the item_question_type layout, a ConstraintLayout with a button, an image view and four
 * text views. inflate creates the tree, and bind resolves each child in a fixed order: the button,
 * the image, then the four text views. It stops at the first absent child and throws with that
 * child's resource name. The returned object holds final references, so callers can set the row's
 * content without repeated lookups.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPractice;

  /**
   * Not a separate child: bind stores the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout constraintQuestionType;

  @NonNull
  public final ImageView ivQuestionType;

  @NonNull
  public final TextView tvQuestionDesc;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvSimulation;

  @NonNull
  public final TextView tvSimulationTime;

  private ItemQuestionTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPractice,
      @NonNull ConstraintLayout constraintQuestionType, @NonNull ImageView ivQuestionType,
      @NonNull TextView tvQuestionDesc, @NonNull TextView tvQuestionName,
      @NonNull TextView tvSimulation, @NonNull TextView tvSimulationTime) {
    this.rootView = rootView;
    this.btnPractice = btnPractice;
    this.constraintQuestionType = constraintQuestionType;
    this.ivQuestionType = ivQuestionType;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvQuestionName = tvQuestionName;
    this.tvSimulation = tvSimulation;
    this.tvSimulationTime = tvSimulationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached first; when attachToParent is true it is added to parent
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: every failed lookup breaks out with id
    // still holding the id it was searching for. For example, if tv_questionName is absent, id
    // equals R.id.tv_questionName and the message names that view.
    missingId: {
      id = R.id.btn_practice;
      Button btnPractice = ViewBindings.findChildViewById(rootView, id);
      if (btnPractice == null) {
        break missingId;
      }

      // The container is taken from rootView by a cast instead of a lookup, so it needs no null
      // check; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintQuestionType = (ConstraintLayout) rootView;

      id = R.id.iv_questionType;
      ImageView ivQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_questionDesc;
      TextView tvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.tv_questionName;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_simulation;
      TextView tvSimulation = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulation == null) {
        break missingId;
      }

      id = R.id.tv_simulationTime;
      TextView tvSimulationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulationTime == null) {
        break missingId;
      }

      return new ItemQuestionTypeBinding((ConstraintLayout) rootView, btnPractice,
          constraintQuestionType, ivQuestionType, tvQuestionDesc, tvQuestionName, tvSimulation,
          tvSimulationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
