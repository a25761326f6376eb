/*
 * Binds the dialog_xuanzezhaopian layout, whose root is a LinearLayout, to typed fields for the
 * btn_cancel Button and the tv_phone_photo and tv_take_photo TextViews. Both inflate overloads end
 * in bind, which can also wrap an existing view. It finds the three children by id in a fixed
 * order and either returns a complete binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogXuanzezhaopianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvPhonePhoto;

  @NonNull
  public final TextView tvTakePhoto;

  private DialogXuanzezhaopianBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView tvPhonePhoto, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvPhonePhoto = tvPhonePhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXuanzezhaopianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXuanzezhaopianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done below so that bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_xuanzezhaopian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXuanzezhaopianBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone_photo;
      TextView tvPhonePhoto = ViewBindings.findChildViewById(rootView, R.id.tv_phone_photo);
      if (tvPhonePhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, R.id.tv_take_photo);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type fails here with a
      // ClassCastException.
      return new DialogXuanzezhaopianBinding((LinearLayout) rootView, btnCancel, tvPhonePhoto,
          tvTakePhoto);
    }
    // With btn_cancel present but tv_phone_photo missing, id holds R.id.tv_phone_photo and the
    // message names package:id/tv_phone_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
