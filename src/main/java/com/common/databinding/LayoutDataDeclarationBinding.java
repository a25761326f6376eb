/*
 * Wraps the view tree inflated from R.layout.layout_data_declaration and exposes fifteen of its
 * descendants as final fields: one nested ConstraintLayout, one ImageView and thirteen TextViews.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * root to bind. Both paths end in bind, which looks up every id in a fixed order and throws on the
 * first one that is absent. The private constructor only stores what bind found, so an instance
 * exists only when every view was present and the root is a ConstraintLayout.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutDataDeclarationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and set once in the constructor, so each keeps pointing at
   * the view found during bind for the life of this object.
   */
  @NonNull
  public final ConstraintLayout constraintTaskExplain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinDesc;

  @NonNull
  public final TextView tvCreditDesc;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvExpDesc;

  @NonNull
  public final TextView tvPassSection;

  @NonNull
  public final TextView tvPassUnit;

  @NonNull
  public final TextView tvSectionDesc;

  @NonNull
  public final TextView tvStudyDesc;

  @NonNull
  public final TextView tvStudyTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCredit;

  @NonNull
  public final TextView tvUnitDesc;

  /**
   * Called only from bind, which passes each argument after its null check; the constructor itself
   * does no checking and only stores references.
   */
  private LayoutDataDeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTaskExplain, @NonNull ImageView ivClose,
      @NonNull TextView tvCoin, @NonNull TextView tvCoinDesc, @NonNull TextView tvCreditDesc,
      @NonNull TextView tvExp, @NonNull TextView tvExpDesc, @NonNull TextView tvPassSection,
      @NonNull TextView tvPassUnit, @NonNull TextView tvSectionDesc, @NonNull TextView tvStudyDesc,
      @NonNull TextView tvStudyTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotalCredit,
      @NonNull TextView tvUnitDesc) {
    this.rootView = rootView;
    this.constraintTaskExplain = constraintTaskExplain;
    this.ivClose = ivClose;
    this.tvCoin = tvCoin;
    this.tvCoinDesc = tvCoinDesc;
    this.tvCreditDesc = tvCreditDesc;
    this.tvExp = tvExp;
    this.tvExpDesc = tvExpDesc;
    this.tvPassSection = tvPassSection;
    this.tvPassUnit = tvPassUnit;
    this.tvSectionDesc = tvSectionDesc;
    this.tvStudyDesc = tvStudyDesc;
    this.tvStudyTitle = tvStudyTitle;
    this.tvTitle = tvTitle;
    this.tvTotalCredit = tvTotalCredit;
    this.tvUnitDesc = tvUnitDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout params for
    // the root. Attaching is done separately below, and it calls addView on parent, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_data_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDataDeclarationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so the code after the labeled block knows which
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; reaching the code
    // after the block therefore always means a view was missing.
    missingId: {
      // Lookups run in this fixed order and only the first missing id is reported. If tv_coin and
      // tv_exp are both absent, the break happens at tv_coin, id still holds R.id.tv_coin, and the
      // message names tv_coin.
      id = R.id.constraint_taskExplain;
      ConstraintLayout constraintTaskExplain = ViewBindings.findChildViewById(rootView, id);
      if (constraintTaskExplain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coinDesc;
      TextView tvCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDesc == null) {
        break missingId;
      }

      id = R.id.tv_creditDesc;
      TextView tvCreditDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditDesc == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_expDesc;
      TextView tvExpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDesc == null) {
        break missingId;
      }

      id = R.id.tv_passSection;
      TextView tvPassSection = ViewBindings.findChildViewById(rootView, id);
      if (tvPassSection == null) {
        break missingId;
      }

      id = R.id.tv_passUnit;
      TextView tvPassUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPassUnit == null) {
        break missingId;
      }

      id = R.id.tv_sectionDesc;
      TextView tvSectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionDesc == null) {
        break missingId;
      }

      id = R.id.tv_studyDesc;
      TextView tvStudyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDesc == null) {
        break missingId;
      }

      id = R.id.tv_studyTitle;
      TextView tvStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalCredit;
      TextView tvTotalCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCredit == null) {
        break missingId;
      }

      id = R.id.tv_unitDesc;
      TextView tvUnitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child id was found.
      return new LayoutDataDeclarationBinding((ConstraintLayout) rootView,
          constraintTaskExplain, ivClose, tvCoin, tvCoinDesc, tvCreditDesc, tvExp, tvExpDesc,
          tvPassSection, tvPassUnit, tvSectionDesc, tvStudyDesc, tvStudyTitle, tvTitle,
          tvTotalCredit, tvUnitDesc);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix with that name appended, for example the prefix followed by
    // the full name of tv_coin.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
