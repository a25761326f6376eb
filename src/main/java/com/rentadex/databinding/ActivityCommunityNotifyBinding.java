/*
 * Binds the community notify layout. inflate builds activity_community_notify from com.rentadex.R,
 * and bind collects a loading image, the no-network include wrapped as LayoutUiNoNetBinding, an
 * LXRecyclerView and a title bar, throwing with the first missing id's name. Apart from the title
 * bar, lookup ids come from com.pay.R. There is no mainContent field, so the ConstraintLayout root
 * is reachable only through getRoot.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.refactor.lxbase.widget.LXRecyclerView;
import com.pay.R;

public final class ActivityCommunityNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imLoading;

  @NonNull
  public final LayoutUiNoNetBinding layoutNoNet;

  @NonNull
  public final LXRecyclerView recycler;

  @NonNull
  public final TemplateTitle titleBarPadSetting;

  /**
   * Only bind calls this, and only after all four lookups succeed.
   */
  private ActivityCommunityNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imLoading, @NonNull LayoutUiNoNetBinding layoutNoNet,
      @NonNull LXRecyclerView recycler, @NonNull TemplateTitle titleBarPadSetting) {
    this.rootView = rootView;
    this.imLoading = imLoading;
    this.layoutNoNet = layoutNoNet;
    this.recycler = recycler;
    this.titleBarPadSetting = titleBarPadSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only supplies layout params. addView below does the
    // attaching when asked, so setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(com.rentadex.R.layout.activity_community_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityNotifyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported: if both recycler and the title bar
    // are missing, the message names recycler.
    missingId: {
      id = R.id.im_loading;
      ImageView imLoading = ViewBindings.findChildViewById(rootView, id);
      if (imLoading == null) {
        break missingId;
      }

      id = R.id.layout_no_net;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // Bound only after the include's own null check, so the nested binding always receives a
      // non-null view.
      LayoutUiNoNetBinding binding_layoutNoNet = LayoutUiNoNetBinding.bind(layoutNoNet);

      id = R.id.recycler;
      LXRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This id comes from com.taltarex.R while the others come from com.pay.R. It must resolve to
      // the same id that the layout assigns to the title bar.
      id = com.taltarex.R.id.titleBar_padSetting;
      TemplateTitle titleBarPadSetting = ViewBindings.findChildViewById(rootView, id);
      if (titleBarPadSetting == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Otherwise this throws
      // ClassCastException rather than the missing-view error.
      return new ActivityCommunityNotifyBinding((ConstraintLayout) rootView, imLoading,
          binding_layoutNoNet, recycler, titleBarPadSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
