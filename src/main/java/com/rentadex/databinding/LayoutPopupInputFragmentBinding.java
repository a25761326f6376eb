/*
 * Binds the popup input layout: an EditText for entry and a TextView that acts as the send
 * control, inside a ConstraintLayout root. inflate builds the view tree and passes it to bind.
 * bind resolves pop_title, then tv_send, and throws a NullPointerException naming whichever one it
 * fails to find first.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutPopupInputFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText popTitle;

  @NonNull
  public final TextView tvSend;

  private LayoutPopupInputFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText popTitle, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.popTitle = popTitle;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupInputFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_title;
      // pop_title is typed as EditText, so the layout must declare an EditText (or a subclass)
      // with this ID for the assignment to succeed.
      EditText popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // id is overwritten here, so if tv_send is missing the failure message reports tv_send, not
      // pop_title.
      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Both children were checked for null above, which keeps the @NonNull fields non-null for
      // any successfully returned binding.
      return new LayoutPopupInputFragmentBinding((ConstraintLayout) rootView, popTitle, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
