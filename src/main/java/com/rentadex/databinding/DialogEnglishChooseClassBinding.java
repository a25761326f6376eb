/*
 * Binds the dialog_english_choose_class layout. inflate loads it and passes the root to bind,
 * which finds four child views by ID and wraps them with the ConstraintLayout root. bind throws
 * NullPointerException naming the first ID it cannot find, so every instance holds all four views.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogEnglishChooseClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView classRecycle;

  @NonNull
  public final ImageView dialogDissmiss;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout layout;

  private DialogEnglishChooseClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView classRecycle, @NonNull ImageView dialogDissmiss,
      @NonNull TextView dialogTitle, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.classRecycle = classRecycle;
    this.dialogDissmiss = dialogDissmiss;
    this.dialogTitle = dialogTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnglishChooseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnglishChooseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts. A
    // requested attach is done next by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_english_choose_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnglishChooseClassBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.class_recycle;
      // The lookup type is inferred from the variable. A view with this ID but of another class
      // would fail the assignment with ClassCastException.
      RecyclerView classRecycle = ViewBindings.findChildViewById(rootView, id);
      if (classRecycle == null) {
        break missingId;
      }

      id = R.id.dialog_dissmiss;
      ImageView dialogDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogDissmiss == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // This ID is read from com.pay.R, not com.rentadex.R. The lookup matches whatever value that
      // class gives the name, so the view in this layout must carry that same ID.
      id = com.pay.R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level view must be one, or
      // ClassCastException is thrown.
      return new DialogEnglishChooseClassBinding((ConstraintLayout) rootView, classRecycle,
          dialogDissmiss, dialogTitle, layout);
    }
    // getResourceName resolves the failing ID against rootView's resources, giving a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
