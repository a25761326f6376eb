/*
 * Binds the dialog_tch_img layout to typed fields for its RelativeLayout root, a LinearLayout, the
 * tch_close and tch_img ImageViews and a TextView. The inflate overloads produce the root view and
 * hand it to bind. bind finds the four children by id in a fixed order and either returns a
 * binding holding all of them or throws.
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

import com.rentadex.R;

public final class DialogTchImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final ImageView tchClose;

  @NonNull
  public final ImageView tchImg;

  @NonNull
  public final TextView textView20;

  private DialogTchImgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout8, @NonNull ImageView tchClose, @NonNull ImageView tchImg,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.linearLayout8 = linearLayout8;
    this.tchClose = tchClose;
    this.tchImg = tchImg;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTchImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTchImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tch_img, parent, false);
    if (attachToParent) {
      // Attaching after inflation, not during it, keeps root pointing at the inflated layout. An
      // inflate call that attaches returns the parent instead, which is not the view bind needs
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTchImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, R.id.linearLayout8);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.tch_close;
      ImageView tchClose = ViewBindings.findChildViewById(rootView, R.id.tch_close);
      if (tchClose == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if both images are missing only tch_close is named in
      // the exception.
      id = R.id.tch_img;
      ImageView tchImg = ViewBindings.findChildViewById(rootView, R.id.tch_img);
      if (tchImg == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogTchImgBinding((RelativeLayout) rootView, linearLayout8, tchClose, tchImg,
          textView20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
