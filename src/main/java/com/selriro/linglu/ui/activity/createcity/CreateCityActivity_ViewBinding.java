/*
 * Looks up the city picker's three region lists in its view tree, stores them in the activity's
 * fields, and clears those fields on unbind. Each lookup fails, naming the field, if the id is
 * absent or the view is not a RecyclerView.
 */
package com.selriro.linglu.ui.activity.createcity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selriro.linglu.R;

public class CreateCityActivity_ViewBinding implements Unbinder {
  private CreateCityActivity target;

  @UiThread
  public CreateCityActivity_ViewBinding(CreateCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCityActivity_ViewBinding(CreateCityActivity target, View source) {
    this.target = target;

    target.rv_provice = Utils.findRequiredViewAsType(source, R.id.rv_provice, "field 'rv_provice'", RecyclerView.class);
    target.rv_city = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rv_city'", RecyclerView.class);
    target.rv_area = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rv_area'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCityActivity target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_provice = null;
    target.rv_city = null;
    target.rv_area = null;
  }
}
