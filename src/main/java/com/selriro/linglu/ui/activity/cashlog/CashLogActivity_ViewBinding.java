/*
 * Fills the activity's refresh layout and list fields from its view tree, and clears them again on
 * unbind. Each lookup fails if the id is missing or the view has another type, and its message
 * names the field. Unbinding twice throws, because the first call drops the target.
 */
package com.selriro.linglu.ui.activity.cashlog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selriro.linglu.R;

public class CashLogActivity_ViewBinding implements Unbinder {
  private CashLogActivity target;

  @UiThread
  public CashLogActivity_ViewBinding(CashLogActivity target) {
    // The window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashLogActivity_ViewBinding(CashLogActivity target, View source) {
    this.target = target;

    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_layout = null;
    target.rv_list = null;
  }
}
