/*
 * Connects the activity's layout to its fields and click handlers, and later undoes those
 * connections. The constructor looks up each view by id and fails at once if a required view is
 * absent or has the wrong type. It then assigns each view to its field and attaches click
 * listeners that forward to onAddClick, onAddressClick and onSubmitClick. The three clickable
 * views are kept so that unbind can detach their listeners; unbind also nulls the activity's
 * fields and may run only once.
 */
package com.selriro.linglu.ui.activity.creatshop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selriro.linglu.R;

public class CreatShopActivity_ViewBinding implements Unbinder {
  private CreatShopActivity target;

  private View view2131296430;

  private View view2131296700;

  private View view2131296764;

  @UiThread
  public CreatShopActivity_ViewBinding(CreatShopActivity target) {
    // The window's decor view is the root for every lookup, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatShopActivity_ViewBinding(final CreatShopActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the string names the field in that
    // error.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // iv_add is both a field and a click target, so it is looked up once, cast, and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onAddClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view2131296430 = view;
    // Debouncing ignores clicks that follow too quickly, so a fast double tap makes one call
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onAddressClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick();
      }
    });
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", TextView.class);
    target.et_user_phone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'et_user_phone'", EditText.class);
    target.et_type = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'et_type'", EditText.class);
    // tv_submit has only a click method and no field on the activity, so just the view is kept.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmitClick'");
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatShopActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.iv_add = null;
    target.tv_address = null;
    target.et_user_name = null;
    target.et_user_phone = null;
    target.et_type = null;

    // Clearing the listeners lets go of the anonymous listeners, each of which refers to the
    // activity.
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
  }
}
