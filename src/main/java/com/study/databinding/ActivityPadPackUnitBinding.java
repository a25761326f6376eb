/*
 * Holds typed references to the views of the activity_pad_pack_unit layout, including five nested
 * ItemSectionMsgBinding objects for the included item1 to item5 layouts. Callers either use
 * inflate, which inflates the layout and passes its root to bind, or call bind on a tree inflated
 * elsewhere. bind checks sixteen ids in a fixed order. For each included item it builds the nested
 * binding right after finding its view, so an instance exists only when every lookup has
 * succeeded. The first id not found stops the walk and raises a NullPointerException naming it,
 * and the root must be a ConstraintLayout because bind casts it.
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

public final class ActivityPadPackUnitBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTest;

  /**
   * A binding for an included layout rather than a view, so the views inside item1 are reached
   * through this object's own fields; item2 to item5 follow the same pattern.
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

  /**
   * Private, so that bind, after its null checks, is the only way to build an instance.
   */
  private ActivityPadPackUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTest, @NonNull ItemSectionMsgBinding item1,
      @NonNull ItemSectionMsgBinding item2, @NonNull ItemSectionMsgBinding item3,
      @NonNull ItemSectionMsgBinding item4, @NonNull ItemSectionMsgBinding item5,
      @NonNull LinearLayout linearPackMsg, @NonNull NestedScrollView mNestedScrollView,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull RecyclerView rvUnitList,
      @NonNull TemplateTitle titleBar, @NonNull TextView tvGoTest,
      @NonNull TextView tvSectionTitle, @NonNull TextView tvTestDesc, @NonNull TextView tvTestRecord,
      @NonNull TextView tvTestTitle) {
    this.rootView = rootView;
    this.constraintTest = constraintTest;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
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

  @NonNull
  public static ActivityPadPackUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadPackUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent itself; attaching happens by hand below, while a given
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_pad_pack_unit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadPackUnitBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.constraint_test;
      ConstraintLayout constraintTest = ViewBindings.findChildViewById(rootView, id);
      if (constraintTest == null) {
        break missingId;
      }

      id = R.id.item1;
      // Looked up as a plain View because the include's root is wrapped in a nested binding below
      // rather than stored directly.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // The nested bind runs on item1's view as soon as it is found, before item2 is searched, so
      // any exception it throws leaves this method at once, before the later ids are checked.
      ItemSectionMsgBinding binding_item1 = ItemSectionMsgBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemSectionMsgBinding binding_item2 = ItemSectionMsgBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ItemSectionMsgBinding binding_item3 = ItemSectionMsgBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ItemSectionMsgBinding binding_item4 = ItemSectionMsgBinding.bind(item4);

      id = R.id.item5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      ItemSectionMsgBinding binding_item5 = ItemSectionMsgBinding.bind(item5);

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

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPadPackUnitBinding((ConstraintLayout) rootView, constraintTest,
          binding_item1, binding_item2, binding_item3, binding_item4, binding_item5, linearPackMsg,
          mNestedScrollView, mStatusBarHeightView, rvUnitList, titleBar, tvGoTest, tvSectionTitle,
          tvTestDesc, tvTestRecord, tvTestTitle);
    }
    // id holds the last id assigned, which is the one that failed; for example, a missing
    // tv_goTest stops the walk there and is named here, leaving tv_sectionTitle and the later ids
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
