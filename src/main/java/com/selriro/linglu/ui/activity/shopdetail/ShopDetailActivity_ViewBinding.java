/*
 * Attaches ShopDetailActivity's list, title-bar action, image and four text views by id through
 * ButterKnife, each required to exist with its stated type. Only the title-bar right view gets a
 * click listener, a debouncing one that calls onRightClick. unbind() clears every bound field and
 * that listener, and rejects a second call.
 */
package com.selriro.linglu.ui.activity.shopdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selriro.linglu.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings have been cleared.
   */
  private ShopDetailActivity target;

  private View tvRightView;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // A single lookup serves both the tv_right field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "field 'tv_right' and method 'onRightClick'");
    target.tv_right = Utils.castView(view, R.id.tv_title_bar_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_right = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_user_name = null;
    target.tv_address = null;

    // Detaching the listener drops the view's reference to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
