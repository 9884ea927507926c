/*
 * Binds AddGoodsActivity's views. It looks up the three text fields and the picture view under the
 * given root and stores them on the activity. It wires the picture view to onAddClick and the
 * submit button to onSubmitClick, each through a debouncing click listener. unbind clears the
 * fields and both listeners and may run only once.
 */
package com.selriro.linglu.ui.activity.addgoods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selriro.linglu.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  private AddGoodsActivity target;

  private View view7f0900ae;

  private View view7f0901fc;

  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    // With no root given, the window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    // iv_add is both a field and a click target, so it is found once as a plain view and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onAddClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    // Kept so unbind can detach the picture view's listener.
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmitClick'");
    // Kept so unbind can detach the submit button's listener.
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodsActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_price = null;
    target.et_msg = null;
    target.iv_add = null;

    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
  }
}
