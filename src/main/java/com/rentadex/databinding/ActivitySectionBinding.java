/*
 * Exposes the views of the activity_section layout as typed fields. The layout contains an
 * ExpandableListView, a TwinklingRefreshLayout, a StateLayout with included empty, no-network and
 * loading sub-layouts, and several text, image and RelativeLayout views. inflate builds the tree
 * and passes its root to bind. bind runs thirteen id lookups in a fixed order and wraps the three
 * included layouts in their own binding classes. The first lookup that returns null stops the
 * search, and an exception names that id; no partial binding is ever returned.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class ActivitySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the private constructor, so a binding never changes
   * which view it points at after bind returns.
   */
  @NonNull
  public final ExpandableListView exlistviewSection;

  /**
   * getJz is a TextView field, not an accessor, even though its name starts with get.
   */
  @NonNull
  public final TextView getJz;

  @NonNull
  public final RelativeLayout modeLayout;

  @NonNull
  public final TextView modeText;

  /**
   * sectionEmpty, sectionError and sectionLoading are bindings of included layouts. Their root
   * views are found by the include ids and then passed to each binding's bind.
   */
  @NonNull
  public final StateUiNoDataBinding sectionEmpty;

  @NonNull
  public final StateUiNoNetBinding sectionError;

  @NonNull
  public final StateLayout sectionLayoutState;

  @NonNull
  public final StateUiLoadBinding sectionLoading;

  @NonNull
  public final TwinklingRefreshLayout sectionRefreshLayout;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final RelativeLayout tips;

  @NonNull
  public final RelativeLayout tips1;

  @NonNull
  public final ImageView tipsClose;

  private ActivitySectionBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView exlistviewSection, @NonNull TextView getJz,
      @NonNull RelativeLayout modeLayout, @NonNull TextView modeText,
      @NonNull StateUiNoDataBinding sectionEmpty, @NonNull StateUiNoNetBinding sectionError,
      @NonNull StateLayout sectionLayoutState, @NonNull StateUiLoadBinding sectionLoading,
      @NonNull TwinklingRefreshLayout sectionRefreshLayout, @NonNull TextView textView23,
      @NonNull RelativeLayout tips, @NonNull RelativeLayout tips1, @NonNull ImageView tipsClose) {
    this.rootView = rootView;
    this.exlistviewSection = exlistviewSection;
    this.getJz = getJz;
    this.modeLayout = modeLayout;
    this.modeText = modeText;
    this.sectionEmpty = sectionEmpty;
    this.sectionError = sectionError;
    this.sectionLayoutState = sectionLayoutState;
    this.sectionLoading = sectionLoading;
    this.sectionRefreshLayout = sectionRefreshLayout;
    this.textView23 = textView23;
    this.tips = tips;
    this.tips1 = tips1;
    this.tipsClose = tipsClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching and then adds the root manually. A true
   * attachToParent with a null parent therefore fails at addView.
   */
  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exlistview_section;
      ExpandableListView exlistviewSection = ViewBindings.findChildViewById(rootView, id);
      if (exlistviewSection == null) {
        break missingId;
      }

      id = R.id.get_jz;
      TextView getJz = ViewBindings.findChildViewById(rootView, id);
      if (getJz == null) {
        break missingId;
      }

      id = R.id.mode_layout;
      RelativeLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.mode_text;
      TextView modeText = ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.section_empty;
      // Included layouts are looked up as plain View because only their roots carry these ids; the
      // typed access comes from the nested binding built next.
      View sectionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sectionEmpty == null) {
        break missingId;
      }
      StateUiNoDataBinding binding_sectionEmpty = StateUiNoDataBinding.bind(sectionEmpty);

      id = R.id.section_error;
      View sectionError = ViewBindings.findChildViewById(rootView, id);
      if (sectionError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_sectionError = StateUiNoNetBinding.bind(sectionError);

      id = R.id.section_layout_state;
      // The StateLayout is found by its own id like any other view. The state sub-layouts above
      // are found independently, not through it.
      StateLayout sectionLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayoutState == null) {
        break missingId;
      }

      id = R.id.section_loading;
      View sectionLoading = ViewBindings.findChildViewById(rootView, id);
      if (sectionLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_sectionLoading = StateUiLoadBinding.bind(sectionLoading);

      id = R.id.section_refreshLayout;
      TwinklingRefreshLayout sectionRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // tips and tips1 are two separate RelativeLayouts with distinct ids, and both must be
      // present for the binding to succeed.
      id = R.id.tips;
      RelativeLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips1;
      RelativeLayout tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips_close;
      ImageView tipsClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsClose == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only here, after all lookups, so a wrong root type
      // gives ClassCastException instead of the missing-view message.
      return new ActivitySectionBinding((LinearLayout) rootView, exlistviewSection, getJz,
          modeLayout, modeText, binding_sectionEmpty, binding_sectionError, sectionLayoutState,
          binding_sectionLoading, sectionRefreshLayout, textView23, tips, tips1, tipsClose);
    }
    // Reached only through a break, so id is always the failing lookup's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
