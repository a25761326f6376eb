/*
 * Holds the lexue_xl_web_bar layout, a RelativeLayout root and five ImageView children that bind
 * finds and stores in final public fields. Both inflate methods create the view tree and then
 * delegate to bind. Every way of obtaining an instance therefore passes the same presence checks.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LexueXlWebBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView xlBack;

  @NonNull
  public final ImageView xlDs;

  @NonNull
  public final ImageView xlLike;

  @NonNull
  public final ImageView xlPl;

  @NonNull
  public final ImageView xlShare;

  /**
   * Private, so the only way to get an instance is through bind and its checks.
   */
  private LexueXlWebBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView xlBack,
      @NonNull ImageView xlDs, @NonNull ImageView xlLike, @NonNull ImageView xlPl,
      @NonNull ImageView xlShare) {
    this.rootView = rootView;
    this.xlBack = xlBack;
    this.xlDs = xlDs;
    this.xlLike = xlLike;
    this.xlPl = xlPl;
    this.xlShare = xlShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LexueXlWebBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LexueXlWebBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so a true attachToParent with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.lexue_xl_web_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LexueXlWebBarBinding bind(@NonNull View rootView) {
    // Every lookup writes its id first, so after a break, id identifies the ImageView that could
    // not be found.
    int id;
    missingId: {
      id = R.id.xl_back;
      ImageView xlBack = ViewBindings.findChildViewById(rootView, id);
      if (xlBack == null) {
        break missingId;
      }

      id = R.id.xl_ds;
      ImageView xlDs = ViewBindings.findChildViewById(rootView, id);
      if (xlDs == null) {
        break missingId;
      }

      id = R.id.xl_like;
      ImageView xlLike = ViewBindings.findChildViewById(rootView, id);
      if (xlLike == null) {
        break missingId;
      }

      id = R.id.xl_pl;
      ImageView xlPl = ViewBindings.findChildViewById(rootView, id);
      if (xlPl == null) {
        break missingId;
      }

      id = R.id.xl_share;
      ImageView xlShare = ViewBindings.findChildViewById(rootView, id);
      if (xlShare == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, matching the type getRoot returns.
      return new LexueXlWebBarBinding((RelativeLayout) rootView, xlBack, xlDs, xlLike, xlPl,
          xlShare);
    }
    // If xl_like is missing, xl_back and xl_ds have already been found, id is R.id.xl_like, and
    // the message ends with id/xl_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
