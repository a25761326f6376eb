/*
 * Gives typed access to the activity_adress layout. Its eleven children include address text
 * views, add, edit and delete controls, an empty-address panel and a StateLayout. Its no-network
 * and loading screens are included layouts wrapped in their own bindings. inflate builds the
 * layout and passes its root to bind. bind resolves every child by ID in a fixed order and throws
 * on the first one it cannot find, so a constructed binding never holds a null field.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class ActivityAdressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addressAdd;

  @NonNull
  public final LinearLayout addressContant;

  @NonNull
  public final TextView addressDelete;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView addressEdit;

  /**
   * Included no-network layout, reached through StateUiNoNetBinding rather than as a plain view.
   */
  @NonNull
  public final StateUiNoNetBinding addressError;

  /**
   * The state container whose content, error and loading children are bound separately here.
   */
  @NonNull
  public final StateLayout addressLayoutState;

  /**
   * Included loading layout, reached through StateUiLoadBinding.
   */
  @NonNull
  public final StateUiLoadBinding addressLoading;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final RelativeLayout noHaveAddress;

  private ActivityAdressBinding(@NonNull LinearLayout rootView, @NonNull Button addressAdd,
      @NonNull LinearLayout addressContant, @NonNull TextView addressDelete,
      @NonNull TextView addressDetail, @NonNull TextView addressEdit,
      @NonNull StateUiNoNetBinding addressError, @NonNull StateLayout addressLayoutState,
      @NonNull StateUiLoadBinding addressLoading, @NonNull TextView addressName,
      @NonNull TextView addressPhone, @NonNull RelativeLayout noHaveAddress) {
    this.rootView = rootView;
    this.addressAdd = addressAdd;
    this.addressContant = addressContant;
    this.addressDelete = addressDelete;
    this.addressDetail = addressDetail;
    this.addressEdit = addressEdit;
    this.addressError = addressError;
    this.addressLayoutState = addressLayoutState;
    this.addressLoading = addressLoading;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.noHaveAddress = noHaveAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. Attaching
    // afterwards gives the same final tree.
    View root = inflater.inflate(R.layout.activity_adress, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below. The first missing ID ends the block and is reported, and
    // later views are not checked.
    missingId: {
      id = R.id.address_add;
      Button addressAdd = ViewBindings.findChildViewById(rootView, id);
      if (addressAdd == null) {
        break missingId;
      }

      id = R.id.address_contant;
      LinearLayout addressContant = ViewBindings.findChildViewById(rootView, id);
      if (addressContant == null) {
        break missingId;
      }

      id = R.id.address_delete;
      TextView addressDelete = ViewBindings.findChildViewById(rootView, id);
      if (addressDelete == null) {
        break missingId;
      }

      id = R.id.address_detail;
      TextView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_edit;
      TextView addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.address_error;
      // Found as a plain View first, because the included layout's root type is only known to its
      // own binding.
      View addressError = ViewBindings.findChildViewById(rootView, id);
      if (addressError == null) {
        break missingId;
      }
      // The nested binding searches only inside the included subtree it was given.
      StateUiNoNetBinding binding_addressError = StateUiNoNetBinding.bind(addressError);

      id = R.id.address_layout_state;
      StateLayout addressLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (addressLayoutState == null) {
        break missingId;
      }

      id = R.id.address_loading;
      View addressLoading = ViewBindings.findChildViewById(rootView, id);
      if (addressLoading == null) {
        break missingId;
      }
      // Same two-step pattern as the error layout: find the include's root, then bind inside it.
      StateUiLoadBinding binding_addressLoading = StateUiLoadBinding.bind(addressLoading);

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView addressPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.no_have_address;
      RelativeLayout noHaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (noHaveAddress == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root is cast to LinearLayout, which
      // must be the layout's root element.
      return new ActivityAdressBinding((LinearLayout) rootView, addressAdd, addressContant,
          addressDelete, addressDetail, addressEdit, binding_addressError, addressLayoutState,
          binding_addressLoading, addressName, addressPhone, noHaveAddress);
    }
    // getResourceName turns the numeric ID into a readable name, so an absent address_add is
    // reported by a name ending in id/address_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
