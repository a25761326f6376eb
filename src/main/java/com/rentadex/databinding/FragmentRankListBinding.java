/*
 * Holds typed references to the views of the fragment_rank_list layout so callers avoid repeated
 * id lookups. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass an already inflated root straight to bind. bind resolves each
 * required id in a fixed order and wraps the three included state views in their own binding
 * objects. Only then does it call the private constructor, so every instance has all seventeen
 * fields filled. The first id that cannot be found stops the process with a NullPointerException
 * that names it.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.common.view.CustonListView;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cgType;

  @NonNull
  public final RadioButton jcType;

  @NonNull
  public final RelativeLayout mineMsg;

  @NonNull
  public final CircleImageView myRankTx;

  @NonNull
  public final TextView myrank;

  @NonNull
  public final RadioButton nlType;

  @NonNull
  public final ScrollView rankContent;

  /**
   * Holds the result of StateUiNoDataBinding.bind on the rank_empty view, not the view itself;
   * rankError and rankLoading follow the same pattern with their own binding types.
   */
  @NonNull
  public final StateUiNoDataBinding rankEmpty;

  @NonNull
  public final StateUiNoNetBinding rankError;

  @NonNull
  public final StateLayout rankLayoutState;

  @NonNull
  public final CustonListView rankListview;

  @NonNull
  public final StateUiLoadBinding rankLoading;

  @NonNull
  public final RadioGroup rankType;

  @NonNull
  public final RelativeLayout relativeLayout19;

  @NonNull
  public final TextView textView33;

  /**
   * Typed as RelativeLayout, matching what bind looks up under textView35, so it cannot be used as
   * a TextView despite its name.
   */
  @NonNull
  public final RelativeLayout textView35;

  @NonNull
  public final RadioButton xfType;

  /**
   * Only bind calls this, after each argument has passed its null check, so no field needs null
   * handling later.
   */
  private FragmentRankListBinding(@NonNull LinearLayout rootView, @NonNull RadioButton cgType,
      @NonNull RadioButton jcType, @NonNull RelativeLayout mineMsg,
      @NonNull CircleImageView myRankTx, @NonNull TextView myrank, @NonNull RadioButton nlType,
      @NonNull ScrollView rankContent, @NonNull StateUiNoDataBinding rankEmpty,
      @NonNull StateUiNoNetBinding rankError, @NonNull StateLayout rankLayoutState,
      @NonNull CustonListView rankListview, @NonNull StateUiLoadBinding rankLoading,
      @NonNull RadioGroup rankType, @NonNull RelativeLayout relativeLayout19,
      @NonNull TextView textView33, @NonNull RelativeLayout textView35,
      @NonNull RadioButton xfType) {
    this.rootView = rootView;
    this.cgType = cgType;
    this.jcType = jcType;
    this.mineMsg = mineMsg;
    this.myRankTx = myRankTx;
    this.myrank = myrank;
    this.nlType = nlType;
    this.rankContent = rankContent;
    this.rankEmpty = rankEmpty;
    this.rankError = rankError;
    this.rankLayoutState = rankLayoutState;
    this.rankListview = rankListview;
    this.rankLoading = rankLoading;
    this.rankType = rankType;
    this.relativeLayout19 = relativeLayout19;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.xfType = xfType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not applied until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets parent supply layout params, and
    // the returned root stays the inflated view. attachToParent true therefore requires a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankListBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a null result breaks out of the labelled block
    // it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.cg_type;
      // findChildViewById searches only the descendants of rootView, never rootView itself. If
      // rootView is not a ViewGroup, every lookup returns null, so cg_type is reported.
      RadioButton cgType = ViewBindings.findChildViewById(rootView, id);
      if (cgType == null) {
        break missingId;
      }

      id = R.id.jc_type;
      RadioButton jcType = ViewBindings.findChildViewById(rootView, id);
      if (jcType == null) {
        break missingId;
      }

      id = R.id.mine_msg;
      RelativeLayout mineMsg = ViewBindings.findChildViewById(rootView, id);
      if (mineMsg == null) {
        break missingId;
      }

      id = R.id.my_rank_tx;
      CircleImageView myRankTx = ViewBindings.findChildViewById(rootView, id);
      if (myRankTx == null) {
        break missingId;
      }

      id = R.id.myrank;
      TextView myrank = ViewBindings.findChildViewById(rootView, id);
      if (myrank == null) {
        break missingId;
      }

      id = R.id.nl_type;
      RadioButton nlType = ViewBindings.findChildViewById(rootView, id);
      if (nlType == null) {
        break missingId;
      }

      id = R.id.rank_content;
      ScrollView rankContent = ViewBindings.findChildViewById(rootView, id);
      if (rankContent == null) {
        break missingId;
      }

      id = R.id.rank_empty;
      View rankEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rankEmpty == null) {
        break missingId;
      }
      // The nested bind runs as soon as rank_empty is found, so any exception it throws surfaces
      // before the later ids are checked.
      StateUiNoDataBinding binding_rankEmpty = StateUiNoDataBinding.bind(rankEmpty);

      id = R.id.rank_error;
      View rankError = ViewBindings.findChildViewById(rootView, id);
      if (rankError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_rankError = StateUiNoNetBinding.bind(rankError);

      id = R.id.rank_layout_state;
      StateLayout rankLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (rankLayoutState == null) {
        break missingId;
      }

      id = R.id.rank_listview;
      CustonListView rankListview = ViewBindings.findChildViewById(rootView, id);
      if (rankListview == null) {
        break missingId;
      }

      id = R.id.rank_loading;
      View rankLoading = ViewBindings.findChildViewById(rootView, id);
      if (rankLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_rankLoading = StateUiLoadBinding.bind(rankLoading);

      id = R.id.rank_type;
      RadioGroup rankType = ViewBindings.findChildViewById(rootView, id);
      if (rankType == null) {
        break missingId;
      }

      id = R.id.relativeLayout19;
      RelativeLayout relativeLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout19 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      RelativeLayout textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.xf_type;
      RadioButton xfType = ViewBindings.findChildViewById(rootView, id);
      if (xfType == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed.
      return new FragmentRankListBinding((LinearLayout) rootView, cgType, jcType, mineMsg,
          myRankTx, myrank, nlType, rankContent, binding_rankEmpty, binding_rankError,
          rankLayoutState, rankListview, binding_rankLoading, rankType, relativeLayout19, textView33,
          textView35, xfType);
    }
    // Example: if cg_type through rank_type are found but relativeLayout19 is missing, id still
    // equals R.id.relativeLayout19, and the message ends with its package:id/relativeLayout19
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
