/*
 * Binds the item_english_section layout to typed fields so callers can reach its six views without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each required child by ID and returns an instance holding them together with the root. bind can
 * also be used on its own for a view inflated elsewhere. The fields are final, so an instance
 * always points at the views it was bound to.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemEnglishSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView rvEngProgress;

  @NonNull
  public final TextView tvEngChildTitle;

  @NonNull
  public final TextView tvEngCredit;

  @NonNull
  public final TextView tvEngCreditText;

  @NonNull
  public final TextView tvEngNowCredit;

  private ItemEnglishSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView rvEngProgress,
      @NonNull TextView tvEngChildTitle, @NonNull TextView tvEngCredit,
      @NonNull TextView tvEngCreditText, @NonNull TextView tvEngNowCredit) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.rvEngProgress = rvEngProgress;
    this.tvEngChildTitle = tvEngChildTitle;
    this.tvEngCredit = tvEngCredit;
    this.tvEngCreditText = tvEngCreditText;
    this.tvEngNowCredit = tvEngNowCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnglishSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching would make it return the parent
    // instead of the inflated root; attaching is done explicitly afterwards. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_english_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out of this labeled block
    // leaves id naming the view that was not found. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.rv_eng_progress;
      RecyclerView rvEngProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvEngProgress == null) {
        break missingId;
      }

      id = R.id.tv_eng_childTitle;
      TextView tvEngChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEngChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_eng_credit;
      TextView tvEngCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvEngCredit == null) {
        break missingId;
      }

      id = R.id.tv_eng_credit_text;
      TextView tvEngCreditText = ViewBindings.findChildViewById(rootView, id);
      if (tvEngCreditText == null) {
        break missingId;
      }

      id = R.id.tv_eng_nowCredit;
      TextView tvEngNowCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvEngNowCredit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error below.
      return new ItemEnglishSectionBinding((ConstraintLayout) rootView, constraintLayout,
          rvEngProgress, tvEngChildTitle, tvEngCredit, tvEngCreditText, tvEngNowCredit);
    }
    // getResourceName turns the numeric ID back into a readable name such as
    // com.rentadex:id/tv_eng_credit for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
