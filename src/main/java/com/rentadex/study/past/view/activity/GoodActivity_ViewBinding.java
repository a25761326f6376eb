/*
 * Connects each field of a GoodActivity to its view in the layout and wires the back icon, the
 * refresh card and the post button to onViewClicked(View); unbind clears all of this. Every lookup
 * is required, so construction throws when the layout lacks any of the ids or a view has a
 * different class. The three clickable views are held in fields so that unbind can detach their
 * listeners once the target's fields are nulled. One binding serves one activity and can be
 * unbound once.
 */
package com.rentadex.study.past.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.CustonListView;
import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodActivity_ViewBinding implements Unbinder {
  private GoodActivity target;

  private View view2131362022;

  private View view2131363421;

  private View view2131365278;

  @UiThread
  public GoodActivity_ViewBinding(GoodActivity target) {
    // The decor view is the root of the whole window, so lookups succeed for every view that the
    // activity's content layout adds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodActivity_ViewBinding(final GoodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; a missing id or a wrong class throws an
    // IllegalStateException that names the field from the quoted description.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    // Views that also take clicks are found first as a plain View and then cast, so the same
    // reference can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    view2131362022 = view;
    // All three click views forward to the same onViewClicked, which branches on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleReferLayout = Utils.findRequiredViewAsType(source, R.id.title_refer_layout, "field 'titleReferLayout'", LinearLayout.class);
    target.goodNoData = Utils.findRequiredViewAsType(source, R.id.good_no_data, "field 'goodNoData'", RelativeLayout.class);
    target.goodBreastNum = Utils.findRequiredViewAsType(source, R.id.good_breast_num, "field 'goodBreastNum'", TextView.class);
    target.goodeBreastImg = Utils.findRequiredViewAsType(source, R.id.goode_breast_img, "field 'goodeBreastImg'", ImageView.class);
    target.goodBreast = Utils.findRequiredViewAsType(source, R.id.good_breast, "field 'goodBreast'", TextView.class);
    target.pastTips = Utils.findRequiredViewAsType(source, R.id.past_tips, "field 'pastTips'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.goodBreastOtherImg = Utils.findRequiredViewAsType(source, R.id.good_breast_other_img, "field 'goodBreastOtherImg'", CircleImageView.class);
    target.goodBreastOtherName = Utils.findRequiredViewAsType(source, R.id.good_breast_other_name, "field 'goodBreastOtherName'", TextView.class);
    target.goodeOtherGrade = Utils.findRequiredViewAsType(source, R.id.goode_other_grade, "field 'goodeOtherGrade'", TextView.class);
    target.goodeOrtherBreast = Utils.findRequiredViewAsType(source, R.id.goode_orther_breast, "field 'goodeOrtherBreast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.good_other_fresh, "field 'goodOtherFresh' and method 'onViewClicked'");
    target.goodOtherFresh = Utils.castView(view, R.id.good_other_fresh, "field 'goodOtherFresh'", RelativeLayout.class);
    view2131363421 = view;
    // Clicks on the refresh card reach onViewClicked, which requests a new random classmate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.encourageGridView = Utils.findRequiredViewAsType(source, R.id.encourage_gridView, "field 'encourageGridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.post, "field 'post' and method 'onViewClicked'");
    target.post = Utils.castView(view, R.id.post, "field 'post'", Button.class);
    view2131365278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherStuLayout = Utils.findRequiredViewAsType(source, R.id.other_stu_layout, "field 'otherStuLayout'", LinearLayout.class);
    // The view must be a CustonListView, which is the type of the activity's field.
    target.thankListView = Utils.findRequiredViewAsType(source, R.id.thank_listView, "field 'thankListView'", CustonListView.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'listLayout'", LinearLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.goodQd = Utils.findRequiredViewAsType(source, R.id.good_qd, "field 'goodQd'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of the bound hierarchy.
    target.baseTitle = null;
    target.baseBack = null;
    target.titleReferLayout = null;
    target.goodNoData = null;
    target.goodBreastNum = null;
    target.goodeBreastImg = null;
    target.goodBreast = null;
    target.pastTips = null;
    target.ll = null;
    target.goodBreastOtherImg = null;
    target.goodBreastOtherName = null;
    target.goodeOtherGrade = null;
    target.goodeOrtherBreast = null;
    target.goodOtherFresh = null;
    target.encourageGridView = null;
    target.post = null;
    target.otherStuLayout = null;
    target.thankListView = null;
    target.listLayout = null;
    target.date = null;
    target.goodQd = null;

    // Listeners were set only on these three kept views, so only these need clearing.
    view2131362022.setOnClickListener(null);
    view2131362022 = null;
    view2131363421.setOnClickListener(null);
    view2131363421 = null;
    view2131365278.setOnClickListener(null);
    view2131365278 = null;
  }
}
