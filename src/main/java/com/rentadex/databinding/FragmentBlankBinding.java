/*
 * Wraps the fragment_blank layout so its seventeen named children can be used as typed fields
 * instead of repeated ID lookups. The inflate methods build the tree and pass its root to bind.
 * bind looks up each child by ID in a fixed order and wraps the three included state views in
 * their own binding types. It then passes all of them, with the root cast to RelativeLayout, to
 * the private constructor. A missing child stops construction with an exception naming the first
 * absent ID, so every returned binding has all fields filled.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class FragmentBlankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three fields (with blankError and blankLoad) that holds a binding for an included
   * layout rather than a plain view.
   */
  @NonNull
  public final StateUiNoDataBinding blankEmpty;

  @NonNull
  public final StateUiNoNetBinding blankError;

  @NonNull
  public final StateLayout blankLayoutState;

  @NonNull
  public final StateUiLoadBinding blankLoad;

  /**
   * Typed as a plain RelativeLayout, so anything needing another view class must match the
   * layout's declared type for this ID.
   */
  @NonNull
  public final RelativeLayout blankRefreshLayout;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView recommendDetailBtn;

  @NonNull
  public final TextView recommendNum;

  @NonNull
  public final TextView recommendPrice;

  @NonNull
  public final TextView recommendYhPrice;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout relativeLayout14;

  @NonNull
  public final LinearLayout shareCircle;

  @NonNull
  public final LinearLayout shareWx;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  /**
   * Private, so instances come only from bind; the fourteen plain-view parameters take their
   * values in the order bind passes them.
   */
  private FragmentBlankBinding(@NonNull RelativeLayout rootView,
      @NonNull StateUiNoDataBinding blankEmpty, @NonNull StateUiNoNetBinding blankError,
      @NonNull StateLayout blankLayoutState, @NonNull StateUiLoadBinding blankLoad,
      @NonNull RelativeLayout blankRefreshLayout, @NonNull ImageView imageView17,
      @NonNull TextView recommendDetailBtn, @NonNull TextView recommendNum,
      @NonNull TextView recommendPrice, @NonNull TextView recommendYhPrice,
      @NonNull RelativeLayout relativeLayout13, @NonNull RelativeLayout relativeLayout14,
      @NonNull LinearLayout shareCircle, @NonNull LinearLayout shareWx,
      @NonNull TextView textView25, @NonNull TextView textView29, @NonNull TextView textView30) {
    this.rootView = rootView;
    this.blankEmpty = blankEmpty;
    this.blankError = blankError;
    this.blankLayoutState = blankLayoutState;
    this.blankLoad = blankLoad;
    this.blankRefreshLayout = blankRefreshLayout;
    this.imageView17 = imageView17;
    this.recommendDetailBtn = recommendDetailBtn;
    this.recommendNum = recommendNum;
    this.recommendPrice = recommendPrice;
    this.recommendYhPrice = recommendYhPrice;
    this.relativeLayout13 = relativeLayout13;
    this.relativeLayout14 = relativeLayout14;
    this.shareCircle = shareCircle;
    this.shareWx = shareWx;
    this.textView25 = textView25;
    this.textView29 = textView29;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view originally passed to bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the tree stays unattached and the root's layout_* attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, because attachToRoot true would make
    // inflate return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_blank, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.blank_empty;
      View blankEmpty = ViewBindings.findChildViewById(rootView, id);
      if (blankEmpty == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding type, and that wrapper is what the field
      // keeps.
      StateUiNoDataBinding binding_blankEmpty = StateUiNoDataBinding.bind(blankEmpty);

      id = R.id.blank_error;
      View blankError = ViewBindings.findChildViewById(rootView, id);
      if (blankError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_blankError = StateUiNoNetBinding.bind(blankError);

      id = R.id.blank_layout_state;
      StateLayout blankLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (blankLayoutState == null) {
        break missingId;
      }

      id = R.id.blank_load;
      View blankLoad = ViewBindings.findChildViewById(rootView, id);
      if (blankLoad == null) {
        break missingId;
      }
      StateUiLoadBinding binding_blankLoad = StateUiLoadBinding.bind(blankLoad);

      id = R.id.blank_refreshLayout;
      // Like every typed lookup here, the found view is assigned directly to its declared class,
      // so the layout must use that class for this ID.
      RelativeLayout blankRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankRefreshLayout == null) {
        break missingId;
      }

      id = R.id.imageView17;
      // This and the following lookups are plain views with no nested binding. Their order only
      // decides which ID is reported when several are missing.
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.recommend_detail_btn;
      TextView recommendDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendDetailBtn == null) {
        break missingId;
      }

      id = R.id.recommend_num;
      TextView recommendNum = ViewBindings.findChildViewById(rootView, id);
      if (recommendNum == null) {
        break missingId;
      }

      id = R.id.recommend_price;
      TextView recommendPrice = ViewBindings.findChildViewById(rootView, id);
      if (recommendPrice == null) {
        break missingId;
      }

      id = R.id.recommend_yh_price;
      TextView recommendYhPrice = ViewBindings.findChildViewById(rootView, id);
      if (recommendYhPrice == null) {
        break missingId;
      }

      id = R.id.relativeLayout13;
      RelativeLayout relativeLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout13 == null) {
        break missingId;
      }

      id = R.id.relativeLayout14;
      RelativeLayout relativeLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout14 == null) {
        break missingId;
      }

      id = R.id.share_circle;
      LinearLayout shareCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_wx;
      LinearLayout shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // Arguments are positional, and many share the type TextView. Swapping two of them would
      // still compile but would silently put views in the wrong fields, so keep this list in step
      // with the constructor. The root cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new FragmentBlankBinding((RelativeLayout) rootView, binding_blankEmpty,
          binding_blankError, blankLayoutState, binding_blankLoad, blankRefreshLayout, imageView17,
          recommendDetailBtn, recommendNum, recommendPrice, recommendYhPrice, relativeLayout13,
          relativeLayout14, shareCircle, shareWx, textView25, textView29, textView30);
    }
    // id holds the last ID attempted. For example, if every view through recommend_price exists
    // but recommend_yh_price does not, that resource name is reported and the six IDs after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, so callers
    // cannot tell it apart from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
