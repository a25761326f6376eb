/*
 * Binds the item_mistakes_record layout: a ConstraintLayout root with a RecyclerView,
 * rvMistakesRecord, and four TextViews (tvStatus, tvSubject, tvTag, tvTime). The inflate overloads
 * inflate the layout and pass the root to bind. bind can also wrap an existing view tree. It looks
 * up the five children in order and either returns a complete binding or throws for the first one
 * it cannot find. The view IDs are drawn from three R classes, so the layout's views must carry
 * the exact IDs those constants hold.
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

public final class ItemMistakesRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMistakesRecord;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  private ItemMistakesRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMistakesRecord, @NonNull TextView tvStatus,
      @NonNull TextView tvSubject, @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvMistakesRecord = rvMistakesRecord;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMistakesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMistakesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The addView call does so only on request, and it needs
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_mistakes_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMistakesRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_mistakesRecord;
      RecyclerView rvMistakesRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvMistakesRecord == null) {
        break missingId;
      }

      // This ID constant comes from com.pay.R rather than this package's R, so the tv_status view
      // in the layout must match that class's value.
      id = com.pay.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Likewise, tv_time is taken from com.task.R, so the lookup succeeds only if the layout's
      // view carries the ID from that class.
      id = com.task.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast means the root must be a ConstraintLayout; otherwise ClassCastException is thrown
      // after all five lookups succeed.
      return new ItemMistakesRecordBinding((ConstraintLayout) rootView, rvMistakesRecord, tvStatus,
          tvSubject, tvTag, tvTime);
    }
    // For example, if the RecyclerView and tv_status are found but tv_subject is missing, id holds
    // R.id.tv_subject, tv_tag and tv_time are skipped, and the message names tv_subject in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
