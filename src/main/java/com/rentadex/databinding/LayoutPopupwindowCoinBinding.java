/*
 * Binds the coin popup layout to typed fields. inflate builds the view tree from
 * layout_popupwindow_coin, and bind searches that tree for twelve child views by id, then passes
 * them with the root to the private constructor. Callers reach the widgets through the public
 * final fields and the root through getRoot. The lookup order in bind decides which missing view
 * is reported. Ids come from three different R classes, so the layout's views must carry the ids
 * those classes define.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutPopupwindowCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvSendCoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, so every field holds a view that was already found non-null
   * under the root.
   */
  private LayoutPopupwindowCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout card, @NonNull RadioGroup group,
      @NonNull ImageView imClose, @NonNull TextView name, @NonNull RadioButton rbOne,
      @NonNull RadioButton rbTwo, @NonNull Space space, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinTip, @NonNull TextView tvSendCoin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.card = card;
    this.group = group;
    this.imClose = imClose;
    this.name = name;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.space = space;
    this.tvCoin = tvCoin;
    this.tvCoinTip = tvCoinTip;
    this.tvSendCoin = tvSendCoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupwindowCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is never
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupwindowCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root rather than the
    // parent, so bind receives the root it expects; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_popupwindow_coin, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupwindowCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still set to the view
    // that was not found, and only a full run reaches the return.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the root's descendants but not the root itself, so a root
      // carrying this id would not satisfy the lookup.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // This id comes from a different module's R class, not com.rentadex.R. The view in this
      // layout must carry that id for the lookup to succeed.
      id = us.zoom.videomeetings.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_tip;
      TextView tvCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTip == null) {
        break missingId;
      }

      id = R.id.tv_send_coin;
      TextView tvSendCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCoin == null) {
        break missingId;
      }

      // tv_title also comes from another module's R class, so this lookup depends on the layout
      // using that module's id.
      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException even after every lookup has succeeded.
      return new LayoutPopupwindowCoinBinding((ConstraintLayout) rootView, avatar, card, group,
          imClose, name, rbOne, rbTwo, space, tvCoin, tvCoinTip, tvSendCoin, tvTitle);
    }
    // Example: if avatar, card and group are found but im_close is absent, id still holds
    // R.id.im_close, so the message names im_close and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
