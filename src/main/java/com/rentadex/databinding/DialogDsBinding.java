/*
 * Binds the dialog_ds layout to typed view references. inflate loads the layout and hands its root
 * to bind. bind looks up twelve child views by ID and stores them, with the root, in a final-field
 * instance. Callers either inflate fresh or call bind on a view they already hold. Either way an
 * instance is built only when every lookup finds its view; otherwise bind throws, naming the first
 * missing ID.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogDsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as AutoRelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Every public view field is final and set once by the private constructor. Only bind calls that
   * constructor, after a null check on each view, so none of these fields is ever null.
   */
  @NonNull
  public final RadioButton ds1;

  @NonNull
  public final RadioButton ds2;

  @NonNull
  public final Button dsBtn;

  @NonNull
  public final ImageView dsCloseView;

  @NonNull
  public final EditText dsEdit;

  @NonNull
  public final RadioGroup dsGroup1;

  @NonNull
  public final TextView dsName;

  @NonNull
  public final CircleImageView dsTx;

  @NonNull
  public final AutoRelativeLayout dw;

  @NonNull
  public final AutoRelativeLayout relativeLayout15;

  @NonNull
  public final AutoRelativeLayout relativeLayout16;

  @NonNull
  public final TextView textView26;

  private DialogDsBinding(@NonNull AutoRelativeLayout rootView, @NonNull RadioButton ds1,
      @NonNull RadioButton ds2, @NonNull Button dsBtn, @NonNull ImageView dsCloseView,
      @NonNull EditText dsEdit, @NonNull RadioGroup dsGroup1, @NonNull TextView dsName,
      @NonNull CircleImageView dsTx, @NonNull AutoRelativeLayout dw,
      @NonNull AutoRelativeLayout relativeLayout15, @NonNull AutoRelativeLayout relativeLayout16,
      @NonNull TextView textView26) {
    this.rootView = rootView;
    this.ds1 = ds1;
    this.ds2 = ds2;
    this.dsBtn = dsBtn;
    this.dsCloseView = dsCloseView;
    this.dsEdit = dsEdit;
    this.dsGroup1 = dsGroup1;
    this.dsName = dsName;
    this.dsTx = dsTx;
    this.dw = dw;
    this.relativeLayout15 = relativeLayout15;
    this.relativeLayout16 = relativeLayout16;
    this.textView26 = textView26;
  }

  /**
   * Returns the root with its concrete layout type, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies layout params, and any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_ds, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDsBinding bind(@NonNull View rootView) {
    // id is set just before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Each lookup leaves this labeled block with break on a null result. Only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.ds1;
      // findChildViewById searches the views below rootView, not rootView itself. The result type
      // is taken from the variable, so a view of another class with this ID throws
      // ClassCastException on assignment.
      RadioButton ds1 = ViewBindings.findChildViewById(rootView, id);
      if (ds1 == null) {
        break missingId;
      }

      id = R.id.ds2;
      RadioButton ds2 = ViewBindings.findChildViewById(rootView, id);
      if (ds2 == null) {
        break missingId;
      }

      id = R.id.ds_btn;
      Button dsBtn = ViewBindings.findChildViewById(rootView, id);
      if (dsBtn == null) {
        break missingId;
      }

      id = R.id.ds_close_view;
      ImageView dsCloseView = ViewBindings.findChildViewById(rootView, id);
      if (dsCloseView == null) {
        break missingId;
      }

      id = R.id.ds_edit;
      EditText dsEdit = ViewBindings.findChildViewById(rootView, id);
      if (dsEdit == null) {
        break missingId;
      }

      id = R.id.ds_group1;
      RadioGroup dsGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (dsGroup1 == null) {
        break missingId;
      }

      id = R.id.ds_name;
      TextView dsName = ViewBindings.findChildViewById(rootView, id);
      if (dsName == null) {
        break missingId;
      }

      id = R.id.ds_tx;
      CircleImageView dsTx = ViewBindings.findChildViewById(rootView, id);
      if (dsTx == null) {
        break missingId;
      }

      id = R.id.dw;
      AutoRelativeLayout dw = ViewBindings.findChildViewById(rootView, id);
      if (dw == null) {
        break missingId;
      }

      id = R.id.relativeLayout15;
      AutoRelativeLayout relativeLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout15 == null) {
        break missingId;
      }

      id = R.id.relativeLayout16;
      AutoRelativeLayout relativeLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout16 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not an AutoRelativeLayout.
      return new DialogDsBinding((AutoRelativeLayout) rootView, ds1, ds2, dsBtn, dsCloseView,
          dsEdit, dsGroup1, dsName, dsTx, dw, relativeLayout15, relativeLayout16, textView26);
    }
    // Turns the numeric ID left in id into its package:type/name form for the message. For
    // example, if ds_btn is absent, id holds R.id.ds_btn and the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
