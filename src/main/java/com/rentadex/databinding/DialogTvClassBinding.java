/*
 * Binds the dialog_tv_class layout, a RelativeLayout root holding the tv_classMsg TextView, to
 * typed fields. Either inflate overload ends in bind, which returns a binding only when
 * tv_classMsg is present.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogTvClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClassMsg;

  private DialogTvClassBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvClassMsg) {
    this.rootView = rootView;
    this.tvClassMsg = tvClassMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTvClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTvClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tv_class, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTvClassBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_classMsg;
      TextView tvClassMsg = ViewBindings.findChildViewById(rootView, R.id.tv_classMsg);
      if (tvClassMsg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogTvClassBinding((RelativeLayout) rootView, tvClassMsg);
    }
    // Reached only by the break above. The message reads Missing required view with ID: followed
    // by a name of the form package:id/tv_classMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
