/*
 * Binds the choose_school layout, a LinearLayout root, to twenty-five public fields so callers
 * work with its views directly. Most fields are plain views found by ID. Three are nested bindings
 * for included layouts, each built by passing the found include root to that binding's own bind.
 * inflate creates the tree and can attach it, then bind checks every required ID in a fixed order
 * and builds the instance only when all are present. The search ends at the first absent ID, so
 * the error names only that one even when several are missing.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.rentadex.view.WaveSideBar;
import com.objectlife.statelayout.StateLayout;

public final class ChooseSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chooseSchoolContant;

  /**
   * Holds the binding built from the view found under choose_school_empty; that layout's own
   * children are reached through this object, not through fields of this class.
   */
  @NonNull
  public final StateUiNoDataBinding chooseSchoolEmpty;

  /**
   * Same arrangement as the empty-state binding above, built from the view found under
   * choose_school_error.
   */
  @NonNull
  public final StateUiNoNetBinding chooseSchoolError;

  /**
   * Unlike the three nested bindings around it, this is kept as the view itself, found by ID like
   * the plain views.
   */
  @NonNull
  public final StateLayout chooseSchoolLayoutState;

  @NonNull
  public final StateUiLoadBinding chooseSchoolLoading;

  @NonNull
  public final TextView di;

  @NonNull
  public final RelativeLayout diLayout;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final TextView query;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText schoolName;

  @NonNull
  public final TextView sheng;

  @NonNull
  public final RelativeLayout shengLayout;

  @NonNull
  public final TextView shi;

  @NonNull
  public final RelativeLayout shiLayout;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final Space sp1;

  @NonNull
  public final Space sp2;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView xueduan;

  @NonNull
  public final RelativeLayout xueduanLayout;

  /**
   * Takes the nested bindings rather than the raw include roots, so bind must finish each nested
   * bind before it can reach this constructor.
   */
  private ChooseSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chooseSchoolContant, @NonNull StateUiNoDataBinding chooseSchoolEmpty,
      @NonNull StateUiNoNetBinding chooseSchoolError,
      @NonNull StateLayout chooseSchoolLayoutState,
      @NonNull StateUiLoadBinding chooseSchoolLoading, @NonNull TextView di,
      @NonNull RelativeLayout diLayout, @NonNull ImageView imageView36,
      @NonNull ImageView imageView37, @NonNull ImageView imageView38,
      @NonNull ImageView imageView39, @NonNull TextView query, @NonNull RelativeLayout rlEdit,
      @NonNull RecyclerView rv, @NonNull EditText schoolName, @NonNull TextView sheng,
      @NonNull RelativeLayout shengLayout, @NonNull TextView shi,
      @NonNull RelativeLayout shiLayout, @NonNull WaveSideBar sideBar, @NonNull Space sp1,
      @NonNull Space sp2, @NonNull TextView tvKf, @NonNull TextView xueduan,
      @NonNull RelativeLayout xueduanLayout) {
    this.rootView = rootView;
    this.chooseSchoolContant = chooseSchoolContant;
    this.chooseSchoolEmpty = chooseSchoolEmpty;
    this.chooseSchoolError = chooseSchoolError;
    this.chooseSchoolLayoutState = chooseSchoolLayoutState;
    this.chooseSchoolLoading = chooseSchoolLoading;
    this.di = di;
    this.diLayout = diLayout;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.query = query;
    this.rlEdit = rlEdit;
    this.rv = rv;
    this.schoolName = schoolName;
    this.sheng = sheng;
    this.shengLayout = shengLayout;
    this.shi = shi;
    this.shiLayout = shiLayout;
    this.sideBar = sideBar;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.tvKf = tvKf;
    this.xueduan = xueduan;
    this.xueduanLayout = xueduanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params. Attaching
    // is done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.choose_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSchoolBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.choose_school_contant;
      // The declared local type is applied when the generic lookup result is assigned. A view of
      // another class under this ID therefore throws ClassCastException here rather than taking
      // the missing-view path.
      RelativeLayout chooseSchoolContant = ViewBindings.findChildViewById(rootView, id);
      if (chooseSchoolContant == null) {
        break missingId;
      }

      id = R.id.choose_school_empty;
      // The include is first found as a plain View, so a missing include is reported under this
      // layout's own ID before any nested binding is attempted.
      View chooseSchoolEmpty = ViewBindings.findChildViewById(rootView, id);
      if (chooseSchoolEmpty == null) {
        break missingId;
      }
      // Runs before the later lookups in this method, so any failure raised inside
      // StateUiNoDataBinding.bind surfaces before the remaining IDs of this layout are checked.
      StateUiNoDataBinding binding_chooseSchoolEmpty = StateUiNoDataBinding.bind(chooseSchoolEmpty);

      id = R.id.choose_school_error;
      View chooseSchoolError = ViewBindings.findChildViewById(rootView, id);
      if (chooseSchoolError == null) {
        break missingId;
      }
      // Same two steps for the error include: existence check under this layout's ID, then that
      // include's own bind.
      StateUiNoNetBinding binding_chooseSchoolError = StateUiNoNetBinding.bind(chooseSchoolError);

      id = R.id.choose_school_layout_state;
      StateLayout chooseSchoolLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (chooseSchoolLayoutState == null) {
        break missingId;
      }

      id = R.id.choose_school_loading;
      View chooseSchoolLoading = ViewBindings.findChildViewById(rootView, id);
      if (chooseSchoolLoading == null) {
        break missingId;
      }
      // The third and last nested binding. After this point every lookup is a plain typed view
      // with no further bind step.
      StateUiLoadBinding binding_chooseSchoolLoading = StateUiLoadBinding.bind(chooseSchoolLoading);

      id = R.id.di;
      TextView di = ViewBindings.findChildViewById(rootView, id);
      if (di == null) {
        break missingId;
      }

      id = R.id.di_layout;
      RelativeLayout diLayout = ViewBindings.findChildViewById(rootView, id);
      if (diLayout == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.school_name;
      EditText schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.sheng;
      TextView sheng = ViewBindings.findChildViewById(rootView, id);
      if (sheng == null) {
        break missingId;
      }

      id = R.id.sheng_layout;
      RelativeLayout shengLayout = ViewBindings.findChildViewById(rootView, id);
      if (shengLayout == null) {
        break missingId;
      }

      id = R.id.shi;
      TextView shi = ViewBindings.findChildViewById(rootView, id);
      if (shi == null) {
        break missingId;
      }

      id = R.id.shi_layout;
      RelativeLayout shiLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiLayout == null) {
        break missingId;
      }

      id = R.id.side_bar;
      WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.sp1;
      Space sp1 = ViewBindings.findChildViewById(rootView, id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp2;
      Space sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.xueduan;
      TextView xueduan = ViewBindings.findChildViewById(rootView, id);
      if (xueduan == null) {
        break missingId;
      }

      id = R.id.xueduan_layout;
      RelativeLayout xueduanLayout = ViewBindings.findChildViewById(rootView, id);
      if (xueduanLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is sorted by ID name. Swapping
      // two arguments of the same type, such as the four ImageViews, the two Spaces or the
      // TextViews, would still compile but would wire the wrong views to fields.
      return new ChooseSchoolBinding((LinearLayout) rootView, chooseSchoolContant,
          binding_chooseSchoolEmpty, binding_chooseSchoolError, chooseSchoolLayoutState,
          binding_chooseSchoolLoading, di, diLayout, imageView36, imageView37, imageView38,
          imageView39, query, rlEdit, rv, schoolName, sheng, shengLayout, shi, shiLayout, sideBar,
          sp1, sp2, tvKf, xueduan, xueduanLayout);
    }
    // If every view up to query is present but rl_edit is not, id holds R.id.rl_edit and the
    // message names it. Later IDs such as rv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
