/*
 * Connects ChapterActivity's view fields to the views in its layout by id. Three of the views, the
 * back button, the header image and the term selector, also send clicks to onViewClicked. Each
 * lookup fails at once if the layout lacks the id, so a missing view shows up at bind time and not
 * later as a null field. The clickable views are also kept in this class so that unbind can remove
 * their listeners, then clear every field so the activity holds no views.
 */
package com.rentadex.study.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public class ChapterActivity_ViewBinding implements Unbinder {
  private ChapterActivity target;

  private View baseBackView;
  private View imgRightView;
  private View chooseChapterView;

  @UiThread
  public ChapterActivity_ViewBinding(ChapterActivity target) {
    // With no source given, lookups start at the window's decor view, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterActivity_ViewBinding(final ChapterActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    baseBackView = view;
    // DebouncingOnClickListener ignores quick repeat taps, so one burst of taps opens one dialog
    // or screen and not several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_refer_img, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.title_refer_img, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.title_refer_text, "field 'txtRight'", TextView.class);
    target.linRight = Utils.findRequiredViewAsType(source, R.id.title_refer_layout, "field 'linRight'", LinearLayout.class);
    target.txtChapterName = Utils.findRequiredViewAsType(source, R.id.grade_chapter, "field 'txtChapterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_chapter, "field 'rlChpterChoose' and method 'onViewClicked'");
    target.rlChpterChoose = Utils.castView(view, R.id.choose_chapter, "field 'rlChpterChoose'", RelativeLayout.class);
    chooseChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rView = Utils.findRequiredViewAsType(source, R.id.c_rview, "field 'rView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.chapter_refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.chapter_layout_state, "field 'mStateLayout'", StateLayout.class);
  }

  /**
   * A second call throws because target is already null. The target is cleared first so a failure
   * later in this method cannot lead to a second unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChapterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.imgRight = null;
    target.txtRight = null;
    target.linRight = null;
    target.txtChapterName = null;
    target.rlChpterChoose = null;
    target.rView = null;
    target.refreshLayout = null;
    target.mStateLayout = null;

    baseBackView.setOnClickListener(null);
    baseBackView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    chooseChapterView.setOnClickListener(null);
    chooseChapterView = null;
  }
}
