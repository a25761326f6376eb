/*
 * Connects the activity_pack_unit layout to typed, final fields, including five nested bindings
 * for repeated item sections. inflate builds the tree and passes its root to bind. bind finds each
 * required child in a fixed order, wraps item1 through item5 with ItemSectionMsgBinding.bind, and
 * hands everything to the private constructor. Any absent child stops bind with an exception
 * naming that id, so a returned binding never holds a null field.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.StatusBarHeightView;
import com.common.view.TemplateTitle;
import com.study.R;

public final class ActivityPackUnitBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; the cast in bind requires the layout's root element to
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTest;

  /**
   * item1 to item5 hold bindings for included sections rather than raw views; each wraps the child
   * view found under its id, and that child's own views are reached through it.
   */
  @NonNull
  public final ItemSectionMsgBinding item1;

  @NonNull
  public final ItemSectionMsgBinding item2;

  @NonNull
  public final ItemSectionMsgBinding item3;

  @NonNull
  public final ItemSectionMsgBinding item4;

  @NonNull
  public final ItemSectionMsgBinding item5;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linearPackMsg;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final RecyclerView rvUnitList;

  @NonNull
  public final TemplateTitle titleBar;

  @NonNull
  public final TextView tvGoTest;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvTestDesc;

  @NonNull
  public final TextView tvTestRecord;

  @NonNull
  public final TextView tvTestTitle;

  private ActivityPackUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTest, @NonNull ItemSectionMsgBinding item1,
      @NonNull ItemSectionMsgBinding item2, @NonNull ItemSectionMsgBinding item3,
      @NonNull ItemSectionMsgBinding item4, @NonNull ItemSectionMsgBinding item5,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linearPackMsg,
      @NonNull NestedScrollView mNestedScrollView,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull RecyclerView rvUnitList,
      @NonNull TemplateTitle titleBar, @NonNull TextView tvGoTest,
      @NonNull TextView tvSectionTitle, @NonNull TextView tvTestDesc,
      @NonNull TextView tvTestRecord, @NonNull TextView tvTestTitle) {
    this.rootView = rootView;
    this.constraintTest = constraintTest;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.linear2 = linear2;
    this.linearPackMsg = linearPackMsg;
    this.mNestedScrollView = mNestedScrollView;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.rvUnitList = rvUnitList;
    this.titleBar = titleBar;
    this.tvGoTest = tvGoTest;
    this.tvSectionTitle = tvSectionTitle;
    this.tvTestDesc = tvTestDesc;
    this.tvTestRecord = tvTestRecord;
    this.tvTestTitle = tvTestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params; the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivityPackUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params, while attachToRoot false keeps
    // the returned view as the layout root that bind expects; attaching is then done by hand,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pack_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackUnitBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block past the return, so execution falls through
    // to the exception with id holding the id that was not found; because checks run top to
    // bottom, only the first absent view is named.
    missingId: {
      id = R.id.constraint_test;
      ConstraintLayout constraintTest = ViewBindings.findChildViewById(rootView, id);
      if (constraintTest == null) {
        break missingId;
      }

      id = R.id.item1;
      // The section is fetched as a plain View, checked for presence, and only then wrapped; its
      // inner views are resolved by ItemSectionMsgBinding.bind, not here.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before later ids are checked, and
      // nothing here catches a failure thrown from it, so such an error leaves this method without
      // the message built below.
      ItemSectionMsgBinding binditem1 = ItemSectionMsgBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemSectionMsgBinding binditem2 = ItemSectionMsgBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ItemSectionMsgBinding binditem3 = ItemSectionMsgBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ItemSectionMsgBinding binditem4 = ItemSectionMsgBinding.bind(item4);

      id = R.id.item5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      ItemSectionMsgBinding binditem5 = ItemSectionMsgBinding.bind(item5);

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear_packMsg;
      LinearLayout linearPackMsg = ViewBindings.findChildViewById(rootView, id);
      if (linearPackMsg == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.rv_unitList;
      RecyclerView rvUnitList = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // titleBar is typed as TemplateTitle in this binding, so a view of another type under this
      // id causes a ClassCastException when assigned.
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_goTest;
      TextView tvGoTest = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTest == null) {
        break missingId;
      }

      id = R.id.tv_sectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_testDesc;
      TextView tvTestDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDesc == null) {
        break missingId;
      }

      id = R.id.tv_testRecord;
      TextView tvTestRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTestRecord == null) {
        break missingId;
      }

      id = R.id.tv_testTitle;
      TextView tvTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the wrapped bindings, not the raw
      // included views, go to the constructor.
      return new ActivityPackUnitBinding((ConstraintLayout) rootView, constraintTest, binditem1,
          binditem2, binditem3, binditem4, binditem5, linear2, linearPackMsg, mNestedScrollView,
          mStatusBarHeightView, rvUnitList, titleBar, tvGoTest, tvSectionTitle, tvTestDesc,
          tvTestRecord, tvTestTitle);
    }
    // getResourceName converts the numeric id to its full resource name, so a missing rv_unitList,
    // say, is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
