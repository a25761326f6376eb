/*
 * Binds AddressActivity's view fields to the views in its layout and routes clicks on back, add,
 * edit and delete to its onClick(). The constructor looks up each view by id and assigns it into
 * the activity's fields. It also keeps the four clickable views, so that unbind() can later remove
 * their listeners and null every field. unbind() may run only once; a second call throws.
 */
package com.rentadex.mine.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; set to null by unbind() to mark it done.
   */
  private AddressActivity target;

  /**
   * Clickable views are kept only so unbind() can clear their listeners.
   */
  private View viewBack;

  private View viewAddAddress;

  private View viewEdit;

  private View viewDelete;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the id is missing or the view has
    // the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.base_back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // dispatched, then forwards to onClick(), which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_add, "field 'btnAddAddress' and method 'onClick'");
    target.btnAddAddress = Utils.castView(view, R.id.address_add, "field 'btnAddAddress'", Button.class);
    viewAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_edit, "field 'txtEditAddress' and method 'onClick'");
    target.txtEditAddress = Utils.castView(view, R.id.address_edit, "field 'txtEditAddress'", TextView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_delete, "field 'txtDelAddress' and method 'onClick'");
    target.txtDelAddress = Utils.castView(view, R.id.address_delete, "field 'txtDelAddress'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'txtPhone'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'txtDetail'", TextView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.address_layout_state, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // Guards against a second unbind, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.btnAddAddress = null;
    target.txtEditAddress = null;
    target.txtDelAddress = null;
    target.txtName = null;
    target.txtPhone = null;
    target.txtDetail = null;
    target.mStateLayout = null;

    // Removing the listeners breaks the link from these views back to the activity, which the
    // anonymous listeners hold.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddAddress.setOnClickListener(null);
    viewAddAddress = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
