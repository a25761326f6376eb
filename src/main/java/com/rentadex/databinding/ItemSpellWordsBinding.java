/*
 * Binds the item_spell_words layout, a LinearLayout root holding a placeholder text view and a
 * line view. inflate creates the view and passes it to bind. bind finds both children by id and
 * returns a holder with final references, or throws naming the first id it could not find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemSpellWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which checks every child before calling it.
   */
  private ItemSpellWordsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlaceHolder,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvPlaceHolder = tvPlaceHolder;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpellWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpellWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields correct layout params without
    // attaching the view; the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.item_spell_words, parent, false);
    // attachToParent true with a null parent fails at addView, so callers pass a parent whenever
    // they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpellWordsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_placeHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      // Reached only if tv_placeHolder was found. For example, if both children are absent, the
      // exception names tv_placeHolder, not view_line.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a LinearLayout raises
      // ClassCastException only when every child is present.
      return new ItemSpellWordsBinding((LinearLayout) rootView, tvPlaceHolder, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
