/*
 * Binds CommDialog's view fields to views found in a source view by resource id, and clears them
 * again. The constructor fills four TextView fields and one plain View field, and ButterKnife's
 * required lookups throw if an id is missing or the view has the wrong type. unbind may run only
 * once per binding.
 */
package com.selriro.linglu.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selriro.linglu.R;

public class CommDialog_ViewBinding implements Unbinder {
    private CommDialog target;

    @UiThread
    public CommDialog_ViewBinding(CommDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CommDialog target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so any later call fails
        // the check above.
        this.target = null;

        target.tvTitle = null;
        target.tvTip = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.viewSpace = null;
    }
}
