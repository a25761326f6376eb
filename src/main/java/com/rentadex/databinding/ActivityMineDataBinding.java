/*
 * Gives typed access to the views of the activity_mine_data layout, so callers can use them
 * without repeated id lookups. inflate builds the view tree from that layout and passes its root
 * to bind. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Only when every lookup succeeds
 * does bind cast the root to LinearLayout and hand all views to the private constructor, so every
 * field of a returned binding is non-null. The fields are final and refer into the live view tree,
 * so changes made through them show on screen.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMineDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once, by the constructor, to a view that bind has already found
   * under the root, and its name follows the layout id it was looked up by.
   */
  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView mineBirthday;

  @NonNull
  public final TextView mineCity;

  @NonNull
  public final TextView mineGrade;

  @NonNull
  public final TextView mineNName;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineSchool;

  @NonNull
  public final TextView mineSex;

  @NonNull
  public final CircleImageView mineTx;

  @NonNull
  public final RelativeLayout myMsgBirthdayLayout;

  @NonNull
  public final RelativeLayout myMsgCityLayout;

  @NonNull
  public final RelativeLayout myMsgGradeLayout;

  @NonNull
  public final RelativeLayout myMsgNameLayout;

  @NonNull
  public final RelativeLayout myMsgNichengLayout;

  @NonNull
  public final RelativeLayout myMsgSchoolLayout;

  @NonNull
  public final RelativeLayout myMsgTxLayout;

  @NonNull
  public final RelativeLayout myMsgXingbieLayout;

  @NonNull
  public final TextView textView51;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null; the
   * constructor only stores references, and its parameter order must match the single call in
   * bind.
   */
  private ActivityMineDataBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox1,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull TextView mineBirthday,
      @NonNull TextView mineCity, @NonNull TextView mineGrade, @NonNull TextView mineNName,
      @NonNull TextView mineName, @NonNull TextView mineSchool, @NonNull TextView mineSex,
      @NonNull CircleImageView mineTx, @NonNull RelativeLayout myMsgBirthdayLayout,
      @NonNull RelativeLayout myMsgCityLayout, @NonNull RelativeLayout myMsgGradeLayout,
      @NonNull RelativeLayout myMsgNameLayout, @NonNull RelativeLayout myMsgNichengLayout,
      @NonNull RelativeLayout myMsgSchoolLayout, @NonNull RelativeLayout myMsgTxLayout,
      @NonNull RelativeLayout myMsgXingbieLayout, @NonNull TextView textView51) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.mineBirthday = mineBirthday;
    this.mineCity = mineCity;
    this.mineGrade = mineGrade;
    this.mineNName = mineNName;
    this.mineName = mineName;
    this.mineSchool = mineSchool;
    this.mineSex = mineSex;
    this.mineTx = mineTx;
    this.myMsgBirthdayLayout = myMsgBirthdayLayout;
    this.myMsgCityLayout = myMsgCityLayout;
    this.myMsgGradeLayout = myMsgGradeLayout;
    this.myMsgNameLayout = myMsgNameLayout;
    this.myMsgNichengLayout = myMsgNichengLayout;
    this.myMsgSchoolLayout = myMsgSchoolLayout;
    this.myMsgTxLayout = myMsgTxLayout;
    this.myMsgXingbieLayout = myMsgXingbieLayout;
    this.textView51 = textView51;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityMineDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must place it in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent rather than the inflated root; passing parent still lets the root's layout params be
    // generated for that container.
    View root = inflater.inflate(R.layout.activity_mine_data, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but this branch calls it directly, so a caller passing true
      // must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and each one overwrites id before it is tried, so the first
    // absent view is the one reported; for example, if mine_city is missing, the ten lookups
    // before it have succeeded and id equals R.id.mine_city when the block is left.
    missingId: {
      id = R.id.checkbox1;
      // The result type is inferred from the variable, so a view that has this id but a different
      // class fails here with a ClassCastException, not with the missing-view error.
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.mine_birthday;
      TextView mineBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mineBirthday == null) {
        break missingId;
      }

      id = R.id.mine_city;
      TextView mineCity = ViewBindings.findChildViewById(rootView, id);
      if (mineCity == null) {
        break missingId;
      }

      id = R.id.mine_grade;
      TextView mineGrade = ViewBindings.findChildViewById(rootView, id);
      if (mineGrade == null) {
        break missingId;
      }

      id = R.id.mine_n_name;
      TextView mineNName = ViewBindings.findChildViewById(rootView, id);
      if (mineNName == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_school;
      TextView mineSchool = ViewBindings.findChildViewById(rootView, id);
      if (mineSchool == null) {
        break missingId;
      }

      id = R.id.mine_sex;
      TextView mineSex = ViewBindings.findChildViewById(rootView, id);
      if (mineSex == null) {
        break missingId;
      }

      id = R.id.mine_tx;
      // The layout must declare the circleimageview library class for this id, or the checked cast
      // at this assignment fails.
      CircleImageView mineTx = ViewBindings.findChildViewById(rootView, id);
      if (mineTx == null) {
        break missingId;
      }

      id = R.id.my_msg_birthday_layout;
      RelativeLayout myMsgBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMsgBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.my_msg_city_layout;
      RelativeLayout myMsgCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMsgCityLayout == null) {
        break missingId;
      }

      id = R.id.my_msg_grade_layout;
      RelativeLayout myMsgGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMsgGradeLayout == null) {
        break missingId;
      }

      id = R.id.my_msg_name_layout;
      RelativeLayout myMsgNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMsgNameLayout == null) {
        break missingId;
      }

      id = R.id.my_msg_nicheng_layout;
      RelativeLayout myMsgNichengLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMsgNichengLayout == null) {
        break missingId;
      }

      id = R.id.my_msg_school_layout;
      RelativeLayout myMsgSchoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMsgSchoolLayout == null) {
        break missingId;
      }

      id = R.id.my_msg_tx_layout;
      RelativeLayout myMsgTxLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMsgTxLayout == null) {
        break missingId;
      }

      id = R.id.my_msg_xingbie_layout;
      RelativeLayout myMsgXingbieLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMsgXingbieLayout == null) {
        break missingId;
      }

      id = R.id.textView51;
      // This is the last of the 26 lookups; if it succeeds, none of the locals above can be null.
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast of rootView throws a
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityMineDataBinding((LinearLayout) rootView, checkbox1, imageView10,
          imageView11, imageView12, imageView13, imageView14, imageView15, imageView8, imageView9,
          mineBirthday, mineCity, mineGrade, mineNName, mineName, mineSchool, mineSex, mineTx,
          myMsgBirthdayLayout, myMsgCityLayout, myMsgGradeLayout, myMsgNameLayout,
          myMsgNichengLayout, myMsgSchoolLayout, myMsgTxLayout, myMsgXingbieLayout, textView51);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message points at
    // the exact layout entry; for an id it does not know, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so callers see a missing layout view the
    // same way they would see a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
