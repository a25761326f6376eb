/*
 * Gives typed access to the views of the activity_mine_msg layout, so each required child is
 * looked up by ID once instead of through repeated findViewById calls. Either inflate method
 * inflates the layout without attaching it, adds it to the parent only when asked, and then hands
 * the root to bind. bind looks up the required IDs in a fixed order and stops with a
 * NullPointerException at the first one it cannot find. Three children (empty, error and loading)
 * are included layouts, so they are held as their own binding objects rather than as plain views.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.common.view.CustonListView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.view.NoScrollGridView;
import com.objectlife.statelayout.StateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMineMsgBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes the same object for this and for activityMineMsg, so
   * both refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMineMsg;

  @NonNull
  public final TextView msgBarTypeName;

  @NonNull
  public final RelativeLayout msgContant;

  /**
   * A nested binding for an included layout, not a View; reach its views through its own fields or
   * its getRoot().
   */
  @NonNull
  public final StateUiNoDataBinding msgEmpty;

  @NonNull
  public final StateUiNoNetBinding msgError;

  @NonNull
  public final StateLayout msgLayoutState;

  @NonNull
  public final CustonListView msgListView;

  @NonNull
  public final StateUiLoadBinding msgLoading;

  @NonNull
  public final TwinklingRefreshLayout msgRefreshLayout;

  @NonNull
  public final CircleImageView msgTx;

  @NonNull
  public final TextView msgTypeName;

  @NonNull
  public final TextView msgValue;

  @NonNull
  public final TextView needExp;

  @NonNull
  public final TextView nextLv;

  @NonNull
  public final TextView nowLv;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView unitName;

  @NonNull
  public final NoScrollGridView xzGridview;

  @NonNull
  public final RelativeLayout xzLayout;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * succeeded; no field can therefore be null.
   */
  private ActivityMineMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMineMsg, @NonNull TextView msgBarTypeName,
      @NonNull RelativeLayout msgContant, @NonNull StateUiNoDataBinding msgEmpty,
      @NonNull StateUiNoNetBinding msgError, @NonNull StateLayout msgLayoutState,
      @NonNull CustonListView msgListView, @NonNull StateUiLoadBinding msgLoading,
      @NonNull TwinklingRefreshLayout msgRefreshLayout, @NonNull CircleImageView msgTx,
      @NonNull TextView msgTypeName, @NonNull TextView msgValue, @NonNull TextView needExp,
      @NonNull TextView nextLv, @NonNull TextView nowLv, @NonNull ProgressBar progressBar2,
      @NonNull TextView textView39, @NonNull TextView textView40, @NonNull TextView unitName,
      @NonNull NoScrollGridView xzGridview, @NonNull RelativeLayout xzLayout) {
    this.rootView = rootView;
    this.activityMineMsg = activityMineMsg;
    this.msgBarTypeName = msgBarTypeName;
    this.msgContant = msgContant;
    this.msgEmpty = msgEmpty;
    this.msgError = msgError;
    this.msgLayoutState = msgLayoutState;
    this.msgListView = msgListView;
    this.msgLoading = msgLoading;
    this.msgRefreshLayout = msgRefreshLayout;
    this.msgTx = msgTx;
    this.msgTypeName = msgTypeName;
    this.msgValue = msgValue;
    this.needExp = needExp;
    this.nextLv = nextLv;
    this.nowLv = nowLv;
    this.progressBar2 = progressBar2;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.unitName = unitName;
    this.xzGridview = xzGridview;
    this.xzLayout = xzLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have nothing to build layout params
    // from; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root rather than the parent, while a
    // non-null parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_mine_msg, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, so the code after the block can report exactly that view.
    missingId: {
      // The cast requires the layout root to be a LinearLayout; any other root view type throws
      // ClassCastException here.
      LinearLayout activityMineMsg = (LinearLayout) rootView;

      id = R.id.msg_bar_type_name;
      // findChildViewById returns null when no descendant has this ID; the null checks below turn
      // that into the error at the end.
      TextView msgBarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (msgBarTypeName == null) {
        break missingId;
      }

      id = R.id.msg_contant;
      RelativeLayout msgContant = ViewBindings.findChildViewById(rootView, id);
      if (msgContant == null) {
        break missingId;
      }

      id = R.id.msg_empty;
      // An include tag is found by its include ID as a plain View, and only then wrapped by the
      // included layout's own binding.
      View msgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (msgEmpty == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks, so a view missing inside the included
      // layout fails there rather than in this method.
      StateUiNoDataBinding binding_msgEmpty = StateUiNoDataBinding.bind(msgEmpty);

      id = R.id.msg_error;
      View msgError = ViewBindings.findChildViewById(rootView, id);
      if (msgError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_msgError = StateUiNoNetBinding.bind(msgError);

      id = R.id.msg_layout_state;
      StateLayout msgLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (msgLayoutState == null) {
        break missingId;
      }

      id = R.id.msg_listView;
      CustonListView msgListView = ViewBindings.findChildViewById(rootView, id);
      if (msgListView == null) {
        break missingId;
      }

      id = R.id.msg_loading;
      View msgLoading = ViewBindings.findChildViewById(rootView, id);
      if (msgLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_msgLoading = StateUiLoadBinding.bind(msgLoading);

      id = R.id.msg_refreshLayout;
      TwinklingRefreshLayout msgRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgRefreshLayout == null) {
        break missingId;
      }

      id = R.id.msg_tx;
      CircleImageView msgTx = ViewBindings.findChildViewById(rootView, id);
      if (msgTx == null) {
        break missingId;
      }

      id = R.id.msg_type_name;
      TextView msgTypeName = ViewBindings.findChildViewById(rootView, id);
      if (msgTypeName == null) {
        break missingId;
      }

      id = R.id.msg_value;
      TextView msgValue = ViewBindings.findChildViewById(rootView, id);
      if (msgValue == null) {
        break missingId;
      }

      id = R.id.need_exp;
      TextView needExp = ViewBindings.findChildViewById(rootView, id);
      if (needExp == null) {
        break missingId;
      }

      id = R.id.next_lv;
      TextView nextLv = ViewBindings.findChildViewById(rootView, id);
      if (nextLv == null) {
        break missingId;
      }

      id = R.id.now_lv;
      TextView nowLv = ViewBindings.findChildViewById(rootView, id);
      if (nowLv == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.unit_name;
      TextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.xz_gridview;
      NoScrollGridView xzGridview = ViewBindings.findChildViewById(rootView, id);
      if (xzGridview == null) {
        break missingId;
      }

      id = R.id.xz_layout;
      RelativeLayout xzLayout = ViewBindings.findChildViewById(rootView, id);
      if (xzLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed, which keeps the constructor's non-null
      // fields valid.
      return new ActivityMineMsgBinding((LinearLayout) rootView, activityMineMsg, msgBarTypeName,
          msgContant, binding_msgEmpty, binding_msgError, msgLayoutState, msgListView,
          binding_msgLoading, msgRefreshLayout, msgTx, msgTypeName, msgValue, needExp, nextLv,
          nowLv, progressBar2, textView39, textView40, unitName, xzGridview, xzLayout);
    }
    // getResourceName turns the numeric ID back into its resource name, so the message reads, for
    // example, as msg_tx rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
