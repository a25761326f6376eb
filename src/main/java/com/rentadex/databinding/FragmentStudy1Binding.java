/*
 * Collects references to the ten views of the fragment_study1 layout, among them a tab strip, a
 * ViewPager and a title bar included as its own layout. bind walks the ids in a fixed order and
 * converts the included title bar through LexueTitleBarBinding.bind. It passes everything to the
 * private constructor only when every lookup succeeded. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;
import com.lhh.apst.library.CustomPagerSlidingTabStrip;

public final class FragmentStudy1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeNoTips;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CustomPagerSlidingTabStrip lexueTitleindicator;

  @NonNull
  public final LinearLayout llSetUpPwd;

  @NonNull
  public final RelativeLayout pwdTips;

  /**
   * Holds what LexueTitleBarBinding.bind returned for the study_tilte view, not the view itself.
   */
  @NonNull
  public final LexueTitleBarBinding studyTilte;

  @NonNull
  public final ViewPager studyViewpager;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  /**
   * Private: instances come only from bind, which supplies each argument after its null check.
   */
  private FragmentStudy1Binding(@NonNull LinearLayout rootView, @NonNull TextView closeNoTips,
      @NonNull ImageView imageView42, @NonNull ImageView imgClose,
      @NonNull CustomPagerSlidingTabStrip lexueTitleindicator, @NonNull LinearLayout llSetUpPwd,
      @NonNull RelativeLayout pwdTips, @NonNull LexueTitleBarBinding studyTilte,
      @NonNull ViewPager studyViewpager, @NonNull TextView textView53,
      @NonNull TextView textView54) {
    this.rootView = rootView;
    this.closeNoTips = closeNoTips;
    this.imageView42 = imageView42;
    this.imgClose = imgClose;
    this.lexueTitleindicator = lexueTitleindicator;
    this.llSetUpPwd = llSetUpPwd;
    this.pwdTips = pwdTips;
    this.studyTilte = studyTilte;
    this.studyViewpager = studyViewpager;
    this.textView53 = textView53;
    this.textView54 = textView54;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudy1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the layout's root are not applied until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study1, parent, false);
    // When attaching, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudy1Binding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, keeping id equal to the missing view when a break
    // leaves this block.
    missingId: {
      id = R.id.close_no_tips;
      TextView closeNoTips = ViewBindings.findChildViewById(rootView, id);
      if (closeNoTips == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lexue_titleindicator;
      CustomPagerSlidingTabStrip lexueTitleindicator = ViewBindings.findChildViewById(rootView, id);
      if (lexueTitleindicator == null) {
        break missingId;
      }

      id = R.id.ll_set_up_pwd;
      LinearLayout llSetUpPwd = ViewBindings.findChildViewById(rootView, id);
      if (llSetUpPwd == null) {
        break missingId;
      }

      id = R.id.pwd_tips;
      RelativeLayout pwdTips = ViewBindings.findChildViewById(rootView, id);
      if (pwdTips == null) {
        break missingId;
      }

      id = R.id.study_tilte;
      // Looked up as a plain View, then handed to LexueTitleBarBinding.bind. An exception thrown
      // there propagates unchanged, and study_viewpager, textView53 and textView54 are never
      // checked.
      View studyTilte = ViewBindings.findChildViewById(rootView, id);
      if (studyTilte == null) {
        break missingId;
      }
      LexueTitleBarBinding binding_studyTilte = LexueTitleBarBinding.bind(studyTilte);

      id = R.id.study_viewpager;
      ViewPager studyViewpager = ViewBindings.findChildViewById(rootView, id);
      if (studyViewpager == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup; a root of another type
      // raises ClassCastException.
      return new FragmentStudy1Binding((LinearLayout) rootView, closeNoTips, imageView42, imgClose,
          lexueTitleindicator, llSetUpPwd, pwdTips, binding_studyTilte, studyViewpager, textView53,
          textView54);
    }
    // Example: with close_no_tips through study_viewpager present and textView53 absent, id equals
    // R.id.textView53, and the message is the fixed prefix followed by its package:id/textView53
    // name. A root that is not a ViewGroup has no children to search, so the first id,
    // close_no_tips, is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
