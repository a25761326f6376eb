/*
 * Wraps the item_heighten_skill_group layout, a ConstraintLayout with three TextViews, in an
 * object whose fields point at those children. inflate creates the view tree and passes it to
 * bind. bind resolves the children by id and throws, naming the first absent one. Two ids come
 * from this module's R class and the title id from com.pay.R, so the binding relies on resources
 * from both.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemHeightenSkillGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGroupStatus;

  @NonNull
  public final TextView tvSkillPg;

  @NonNull
  public final TextView tvTitle;

  private ItemHeightenSkillGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGroupStatus, @NonNull TextView tvSkillPg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvGroupStatus = tvGroupStatus;
    this.tvSkillPg = tvSkillPg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeightenSkillGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeightenSkillGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view comes back unattached for the caller to add later; the
    // parent, if given, still shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_heighten_skill_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeightenSkillGroupBinding bind(@NonNull View rootView) {
    // The id of each child is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_groupStatus;
      TextView tvGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupStatus == null) {
        break missingId;
      }

      id = R.id.tv_skillPg;
      TextView tvSkillPg = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillPg == null) {
        break missingId;
      }

      // This id comes from com.pay.R, not com.rentadex.R, so the lookup matches whatever value
      // com.pay.R.id.tv_title holds; the layout's tv_title must resolve to that same value.
      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // ends in ClassCastException rather than the missing-view error.
      return new ItemHeightenSkillGroupBinding((ConstraintLayout) rootView, tvGroupStatus,
          tvSkillPg, tvTitle);
    }
    // Only the id of the failing lookup reaches here, since each earlier success overwrote id
    // before the next check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
