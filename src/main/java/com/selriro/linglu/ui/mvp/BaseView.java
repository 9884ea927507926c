/*
 * Lets presenters reach a Context through their attached view.
 */
package com.selriro.linglu.ui.mvp;

import android.content.Context;

public interface BaseView {
    Context getContext();
}
