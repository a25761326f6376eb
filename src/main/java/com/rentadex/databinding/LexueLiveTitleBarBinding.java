/*
 * Wraps the lexue_live_title_bar layout, a RelativeLayout root with eight required child views
 * that are looked up once and kept in final public fields. Callers either inflate the layout with
 * one of the two inflate methods or pass an already inflated view to bind. Both paths end in bind,
 * which checks every child and only then builds the object through the private constructor. The
 * fields are never reassigned, so the same view instances stay reachable for as long as the
 * binding lives.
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

public final class LexueLiveTitleBarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveBack;

  @NonNull
  public final ImageView livePutUp;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final RelativeLayout liveTitleLayout;

  @NonNull
  public final RelativeLayout relativeLayout24;

  @NonNull
  public final ImageView titleReferImg;

  @NonNull
  public final LinearLayout titleReferLayout;

  @NonNull
  public final TextView titleReferText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LexueLiveTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView liveBack,
      @NonNull ImageView livePutUp, @NonNull TextView liveTitle,
      @NonNull RelativeLayout liveTitleLayout, @NonNull RelativeLayout relativeLayout24,
      @NonNull ImageView titleReferImg, @NonNull LinearLayout titleReferLayout,
      @NonNull TextView titleReferText) {
    this.rootView = rootView;
    this.liveBack = liveBack;
    this.livePutUp = livePutUp;
    this.liveTitle = liveTitle;
    this.liveTitleLayout = liveTitleLayout;
    this.relativeLayout24 = relativeLayout24;
    this.titleReferImg = titleReferImg;
    this.titleReferLayout = titleReferLayout;
    this.titleReferText = titleReferText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LexueLiveTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LexueLiveTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view, and the addView below does the attaching. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lexue_live_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LexueLiveTitleBarBinding bind(@NonNull View rootView) {
    // id always holds the identifier currently being looked up, so when a lookup fails and control
    // breaks out of the labeled block, it still names the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first view not found, so any later ids are
      // not checked.
      id = R.id.live_back;
      ImageView liveBack = ViewBindings.findChildViewById(rootView, id);
      if (liveBack == null) {
        break missingId;
      }

      id = R.id.live_put_up;
      ImageView livePutUp = ViewBindings.findChildViewById(rootView, id);
      if (livePutUp == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.live_title_layout;
      RelativeLayout liveTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout24;
      RelativeLayout relativeLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout24 == null) {
        break missingId;
      }

      id = R.id.title_refer_img;
      ImageView titleReferImg = ViewBindings.findChildViewById(rootView, id);
      if (titleReferImg == null) {
        break missingId;
      }

      id = R.id.title_refer_layout;
      LinearLayout titleReferLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleReferLayout == null) {
        break missingId;
      }

      id = R.id.title_refer_text;
      TextView titleReferText = ViewBindings.findChildViewById(rootView, id);
      if (titleReferText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the inflated root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new LexueLiveTitleBarBinding((RelativeLayout) rootView, liveBack, livePutUp, liveTitle,
          liveTitleLayout, relativeLayout24, titleReferImg, titleReferLayout, titleReferText);
    }
    // For example, if live_title is absent, id still equals R.id.live_title here, and the message
    // ends with its resource name in the form package:id/live_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
