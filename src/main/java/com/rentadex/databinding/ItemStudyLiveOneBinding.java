/*
 * Inflates the item_study_live_one layout and gives typed access to its RelativeLayout root and
 * eight child views. Both inflate overloads end in bind, which looks each child up by id and is
 * the only caller of the private constructor, so a returned binding holds all eight views and none
 * of them is null. bind can also wrap a view inflated elsewhere, as long as its root is a
 * RelativeLayout with these ids beneath it. The fields are final and set once, so a binding stays
 * tied to the view tree it was built from.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStudyLiveOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemLiveCom;

  @NonNull
  public final TextView itemLiveDate;

  @NonNull
  public final TextView itemLiveIsclass;

  @NonNull
  public final TextView itemLiveName;

  @NonNull
  public final TextView itemLiveNoshow;

  @NonNull
  public final CircleImageView itemLiveTb;

  @NonNull
  public final TextView itemLiveTeacher;

  @NonNull
  public final ImageView itemNext;

  /**
   * Only bind reaches this constructor, and only after every lookup has succeeded, so each
   * argument is non-null here.
   */
  private ItemStudyLiveOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemLiveCom,
      @NonNull TextView itemLiveDate, @NonNull TextView itemLiveIsclass,
      @NonNull TextView itemLiveName, @NonNull TextView itemLiveNoshow,
      @NonNull CircleImageView itemLiveTb, @NonNull TextView itemLiveTeacher,
      @NonNull ImageView itemNext) {
    this.rootView = rootView;
    this.itemLiveCom = itemLiveCom;
    this.itemLiveDate = itemLiveDate;
    this.itemLiveIsclass = itemLiveIsclass;
    this.itemLiveName = itemLiveName;
    this.itemLiveNoshow = itemLiveNoshow;
    this.itemLiveTb = itemLiveTb;
    this.itemLiveTeacher = itemLiveTeacher;
    this.itemNext = itemNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyLiveOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyLiveOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from parent without adding it; attachment is done by hand below. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_study_live_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyLiveOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, so if both item_live_date and item_live_teacher were absent,
    // only item_live_date would be named in the exception.
    missingId: {
      id = R.id.item_live_com;
      TextView itemLiveCom = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveCom == null) {
        break missingId;
      }

      id = R.id.item_live_date;
      TextView itemLiveDate = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveDate == null) {
        break missingId;
      }

      id = R.id.item_live_isclass;
      TextView itemLiveIsclass = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveIsclass == null) {
        break missingId;
      }

      id = R.id.item_live_name;
      TextView itemLiveName = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveName == null) {
        break missingId;
      }

      id = R.id.item_live_noshow;
      TextView itemLiveNoshow = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNoshow == null) {
        break missingId;
      }

      id = R.id.item_live_tb;
      CircleImageView itemLiveTb = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveTb == null) {
        break missingId;
      }

      id = R.id.item_live_teacher;
      TextView itemLiveTeacher = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveTeacher == null) {
        break missingId;
      }

      id = R.id.item_next;
      ImageView itemNext = ViewBindings.findChildViewById(rootView, id);
      if (itemNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // eight children were found.
      return new ItemStudyLiveOneBinding((RelativeLayout) rootView, itemLiveCom, itemLiveDate,
          itemLiveIsclass, itemLiveName, itemLiveNoshow, itemLiveTb, itemLiveTeacher, itemNext);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
