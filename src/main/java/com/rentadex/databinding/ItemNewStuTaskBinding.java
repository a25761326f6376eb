/*
 * Binds the item_new_stu_task layout to typed fields: inflate builds the view tree and passes its
 * root to bind. bind looks up seven child views by ID, a button, two images, a LinearLayout and
 * three text views, and wraps them with the ConstraintLayout root. Every field is final and set
 * once in the private constructor. Any missing view aborts bind with a NullPointerException that
 * names it.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemNewStuTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView ivLebi;

  @NonNull
  public final ImageView ivNewStuTask;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final TextView tvLeCoinNum;

  @NonNull
  public final TextView tvNewStuTag;

  @NonNull
  public final TextView tvTitle;

  private ItemNewStuTaskBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFinish,
      @NonNull ImageView ivLebi, @NonNull ImageView ivNewStuTask,
      @NonNull LinearLayout mLinearLayout, @NonNull TextView tvLeCoinNum,
      @NonNull TextView tvNewStuTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivLebi = ivLebi;
    this.ivNewStuTask = ivNewStuTask;
    this.mLinearLayout = mLinearLayout;
    this.tvLeCoinNum = tvLeCoinNum;
    this.tvNewStuTag = tvNewStuTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewStuTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStuTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching is done by addView
    // afterward, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_new_stu_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStuTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id is updated before each, so when the block is left, id
    // names the first absent view; a layout missing both iv_Lebi and tv_title reports iv_Lebi.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.iv_Lebi;
      ImageView ivLebi = ViewBindings.findChildViewById(rootView, id);
      if (ivLebi == null) {
        break missingId;
      }

      id = R.id.iv_newStuTask;
      ImageView ivNewStuTask = ViewBindings.findChildViewById(rootView, id);
      if (ivNewStuTask == null) {
        break missingId;
      }

      // mLinearLayout is found by ID like the other views, and views nested inside it are still
      // reachable because the lookup searches the root's whole subtree.
      id = R.id.mLinearLayout;
      LinearLayout mLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLayout == null) {
        break missingId;
      }

      // tv_leCoinNum comes from com.taltarex.R and tv_title from com.pay.R. Lookup is by integer,
      // so the layout's views must use those IDs.
      id = com.taltarex.R.id.tv_leCoinNum;
      TextView tvLeCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_newStuTag;
      TextView tvNewStuTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStuTag == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root element fails with
      // ClassCastException.
      return new ItemNewStuTaskBinding((ConstraintLayout) rootView, btnFinish, ivLebi,
          ivNewStuTask, mLinearLayout, tvLeCoinNum, tvNewStuTag, tvTitle);
    }
    // getResourceName resolves the saved id to its package:type/entry name, including IDs from
    // com.taltarex.R or com.pay.R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
