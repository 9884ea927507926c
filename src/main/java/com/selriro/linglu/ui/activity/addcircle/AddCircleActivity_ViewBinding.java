/*
 * Binds AddCircleActivity's views. It looks up et_msg and rv_img under the given root and stores
 * them on the activity, then wires the send button to onSendClick through a debouncing click
 * listener. unbind undoes all of this and may run only once per binding.
 */
package com.selriro.linglu.ui.activity.addcircle;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selriro.linglu.R;

public class AddCircleActivity_ViewBinding implements Unbinder {
  private AddCircleActivity target;

  private View view7f0901f1;

  @UiThread
  public AddCircleActivity_ViewBinding(AddCircleActivity target) {
    // With no root given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCircleActivity_ViewBinding(final AddCircleActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here; the quoted text names the field in that
    // error.
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onSendClick'");
    // Keeps the send view so unbind can remove its listener after the activity's fields are
    // cleared.
    view7f0901f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircleActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_msg = null;
    target.rv_img = null;

    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
  }
}
