/*
 * Binds a RelativeLayout-rooted screen with a button, an image, a text view and an included title
 * bar, each kept in a final field. inflate creates the tree from the layout resource and hands it
 * to bind. bind looks up the four children in order and wraps the title bar view with
 * LexueBaseTitleBarBinding.bind. The first ID not found ends the lookups with a
 * NullPointerException naming it.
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

/**
 * A view binding for the layout file com.rentadex:layout/activity_auto_detail.xml
 * @see ViewBindings
 */
public final class ActivityAutoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button autoBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Holds the binding built from the title_bar view rather than the View itself.
   */
  @NonNull
  public final LexueBaseTitleBarBinding titleBar;

  private ActivityAutoDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button autoBack,
      @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull LexueBaseTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.autoBack = autoBack;
    this.imageView = imageView;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the view joins parent only when asked; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_auto_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id first. For example, if textView is missing, id holds R.id.textView
    // when the block is left, the message names it, and title_bar is never searched.
    missingId: {
      id = R.id.auto_back;
      Button autoBack = ViewBindings.findChildViewById(rootView, id);
      if (autoBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LexueBaseTitleBarBinding binding_titleBar = LexueBaseTitleBarBinding.bind(titleBar);

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new ActivityAutoDetailBinding((RelativeLayout) rootView, autoBack, imageView, textView,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
