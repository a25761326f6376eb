/*
 * Wraps the invite_activity layout, whose LinearLayout root holds one EditText and five TextViews;
 * inflate produces the view tree and bind resolves all six children before building the object, so
 * a caller either gets every field filled or an exception. All fields are final and set once in
 * the private constructor, so a binding is created only through inflate or bind.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class InviteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final TextView txtMeetingId;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtRawPassword;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtUrl;

  private InviteActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText edtText,
      @NonNull TextView txtMeetingId, @NonNull TextView txtPassword,
      @NonNull TextView txtRawPassword, @NonNull TextView txtSubject, @NonNull TextView txtUrl) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.txtMeetingId = txtMeetingId;
    this.txtPassword = txtPassword;
    this.txtRawPassword = txtRawPassword;
    this.txtSubject = txtSubject;
    this.txtUrl = txtUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to build params from, so
    // they are dropped until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when one fails and control breaks out of the labeled
    // block it still holds that view's id; with edtText present but txtMeetingId absent, for
    // example, the message names txtMeetingId.
    int id;
    missingId: {
      id = R.id.edtText;
      EditText edtText = ViewBindings.findChildViewById(rootView, R.id.edtText);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.txtMeetingId;
      TextView txtMeetingId = ViewBindings.findChildViewById(rootView, R.id.txtMeetingId);
      if (txtMeetingId == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, R.id.txtPassword);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtRawPassword;
      TextView txtRawPassword = ViewBindings.findChildViewById(rootView, R.id.txtRawPassword);
      if (txtRawPassword == null) {
        break missingId;
      }

      id = R.id.txtSubject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, R.id.txtSubject);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txtUrl;
      TextView txtUrl = ViewBindings.findChildViewById(rootView, R.id.txtUrl);
      if (txtUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for instance when
      // bind is handed a view from another layout.
      return new InviteActivityBinding((LinearLayout) rootView, edtText, txtMeetingId, txtPassword,
          txtRawPassword, txtSubject, txtUrl);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
