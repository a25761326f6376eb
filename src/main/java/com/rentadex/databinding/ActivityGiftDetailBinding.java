/*
 * Holds typed references to the views of the activity_gift_detail layout, plus a nested binding
 * for the included bar view. Callers get an instance from an inflate overload, which inflates the
 * layout and calls bind, or by calling bind on a tree inflated elsewhere. bind checks twenty child
 * ids in a fixed order and throws on the first one it cannot find. A binding is therefore only
 * created when every field can be filled. All fields are final and set once through the private
 * constructor.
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
import com.objectlife.statelayout.StateLayout;
import com.stx.xhb.xbanner.XBanner;

public final class ActivityGiftDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root it is given to RelativeLayout,
   * so binding a tree whose root is another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addGiftHouse;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. bind finds the view
   * with id bar and wraps it with LexueBaseTitleBarBinding.bind, so the bar's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final LexueBaseTitleBarBinding bar;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final TextView gdetailChooseStyle;

  @NonNull
  public final TextView gdetailJj;

  @NonNull
  public final TextView gdetailName;

  @NonNull
  public final TextView gdetailPrice;

  @NonNull
  public final TextView gdetailStyle;

  @NonNull
  public final RelativeLayout giftDetailContant;

  @NonNull
  public final StateLayout giftDetailLayoutState;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView leType;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final RelativeLayout rlJoinLpw;

  @NonNull
  public final RelativeLayout sdBtn;

  @NonNull
  public final RelativeLayout sp;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvGetGift;

  @NonNull
  public final XBanner xbanner;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view lookup
   * returned a non-null result. The parameter order matches the argument order in bind's final
   * constructor call, and both must change together when a view is added or removed.
   */
  private ActivityGiftDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addGiftHouse, @NonNull LexueBaseTitleBarBinding bar,
      @NonNull RelativeLayout detailLayout, @NonNull TextView gdetailChooseStyle,
      @NonNull TextView gdetailJj, @NonNull TextView gdetailName, @NonNull TextView gdetailPrice,
      @NonNull TextView gdetailStyle, @NonNull RelativeLayout giftDetailContant,
      @NonNull StateLayout giftDetailLayoutState, @NonNull ImageView imageView1,
      @NonNull TextView leType, @NonNull LinearLayout linearLayout4,
      @NonNull RelativeLayout mRelativeLayout, @NonNull RelativeLayout rlJoinLpw,
      @NonNull RelativeLayout sdBtn, @NonNull RelativeLayout sp, @NonNull TextView textView1,
      @NonNull TextView tvGetGift, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.addGiftHouse = addGiftHouse;
    this.bar = bar;
    this.detailLayout = detailLayout;
    this.gdetailChooseStyle = gdetailChooseStyle;
    this.gdetailJj = gdetailJj;
    this.gdetailName = gdetailName;
    this.gdetailPrice = gdetailPrice;
    this.gdetailStyle = gdetailStyle;
    this.giftDetailContant = giftDetailContant;
    this.giftDetailLayoutState = giftDetailLayoutState;
    this.imageView1 = imageView1;
    this.leType = leType;
    this.linearLayout4 = linearLayout4;
    this.mRelativeLayout = mRelativeLayout;
    this.rlJoinLpw = rlJoinLpw;
    this.sdBtn = sdBtn;
    this.sp = sp;
    this.textView1 = textView1;
    this.tvGetGift = tvGetGift;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout params. Attaching is done by
    // addView below, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break. id always holds the id of the lookup in progress, so after a break it names the view
    // that was not found.
    missingId: {
      id = R.id.add_gift_house;
      TextView addGiftHouse = ViewBindings.findChildViewById(rootView, id);
      if (addGiftHouse == null) {
        break missingId;
      }

      id = R.id.bar;
      // The bar view is fetched as a plain View because only its presence is checked here. Its
      // typed wrapper is built on the next line before the later lookups run, so anything
      // LexueBaseTitleBarBinding.bind throws surfaces ahead of a report about any later missing
      // view.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      LexueBaseTitleBarBinding barBinding = LexueBaseTitleBarBinding.bind(bar);

      // The remaining checks run in the same order as the constructor parameters, and only the
      // first absent view is ever reported. If both detail_layout and xbanner were absent, the
      // message would name only detail_layout.
      id = R.id.detail_layout;
      RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.gdetail_choose_style;
      TextView gdetailChooseStyle = ViewBindings.findChildViewById(rootView, id);
      if (gdetailChooseStyle == null) {
        break missingId;
      }

      id = R.id.gdetail_jj;
      TextView gdetailJj = ViewBindings.findChildViewById(rootView, id);
      if (gdetailJj == null) {
        break missingId;
      }

      id = R.id.gdetail_name;
      TextView gdetailName = ViewBindings.findChildViewById(rootView, id);
      if (gdetailName == null) {
        break missingId;
      }

      id = R.id.gdetail_price;
      TextView gdetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (gdetailPrice == null) {
        break missingId;
      }

      id = R.id.gdetail_style;
      TextView gdetailStyle = ViewBindings.findChildViewById(rootView, id);
      if (gdetailStyle == null) {
        break missingId;
      }

      id = R.id.gift_detail_contant;
      RelativeLayout giftDetailContant = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailContant == null) {
        break missingId;
      }

      id = R.id.gift_detail_layout_state;
      StateLayout giftDetailLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailLayoutState == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.le_type;
      TextView leType = ViewBindings.findChildViewById(rootView, id);
      if (leType == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.mRelativeLayout;
      RelativeLayout mRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_join_lpw;
      RelativeLayout rlJoinLpw = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinLpw == null) {
        break missingId;
      }

      id = R.id.sd_btn;
      RelativeLayout sdBtn = ViewBindings.findChildViewById(rootView, id);
      if (sdBtn == null) {
        break missingId;
      }

      id = R.id.sp;
      RelativeLayout sp = ViewBindings.findChildViewById(rootView, id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_get_gift;
      TextView tvGetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGift == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. For example, if only xbanner were absent,
      // nineteen lookups pass, the break at the last check leaves id as R.id.xbanner, and this
      // construction is skipped.
      return new ActivityGiftDetailBinding((RelativeLayout) rootView, addGiftHouse, barBinding,
          detailLayout, gdetailChooseStyle, gdetailJj, gdetailName, gdetailPrice, gdetailStyle,
          giftDetailContant, giftDetailLayoutState, imageView1, leType, linearLayout4,
          mRelativeLayout, rlJoinLpw, sdBtn, sp, textView1, tvGetGift, xbanner);
    }
    // getResourceName converts the numeric id into its readable resource name, so the
    // NullPointerException message shows which layout entry is absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
