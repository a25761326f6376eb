/*
 * Binds the six views of the fragment_scan layout into final fields under a RelativeLayout root:
 * two images, three text views and a button. inflate and bind take the same path as the other
 * bindings here: inflate, optionally attach, then look up each id. If an id is absent, bind throws
 * with the name of the first missing one.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aliImg;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView wxButton1;

  @NonNull
  public final ImageView wxImg;

  @NonNull
  public final Button wxPayBtn;

  @NonNull
  public final TextView wxPrice;

  private FragmentScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aliImg,
      @NonNull TextView textView1, @NonNull TextView wxButton1, @NonNull ImageView wxImg,
      @NonNull Button wxPayBtn, @NonNull TextView wxPrice) {
    this.rootView = rootView;
    this.aliImg = aliImg;
    this.textView1 = textView1;
    this.wxButton1 = wxButton1;
    this.wxImg = wxImg;
    this.wxPayBtn = wxPayBtn;
    this.wxPrice = wxPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is done separately with
    // addView, so the returned root is always the inflated view, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Worked case: if ali_img, textView1 and wx_button1 resolve but wx_img does not, the break
    // leaves id at R.id.wx_img. The wx_pay_btn and wx_price lookups are skipped, and the thrown
    // message names wx_img.
    int id;
    missingId: {
      id = R.id.ali_img;
      ImageView aliImg = ViewBindings.findChildViewById(rootView, id);
      if (aliImg == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.wx_button1;
      TextView wxButton1 = ViewBindings.findChildViewById(rootView, id);
      if (wxButton1 == null) {
        break missingId;
      }

      id = R.id.wx_img;
      ImageView wxImg = ViewBindings.findChildViewById(rootView, id);
      if (wxImg == null) {
        break missingId;
      }

      id = R.id.wx_pay_btn;
      Button wxPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxPayBtn == null) {
        break missingId;
      }

      id = R.id.wx_price;
      TextView wxPrice = ViewBindings.findChildViewById(rootView, id);
      if (wxPrice == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; a root of another type passes every lookup
      // yet fails here with ClassCastException.
      return new FragmentScanBinding((RelativeLayout) rootView, aliImg, textView1, wxButton1,
          wxImg, wxPayBtn, wxPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
