/*
 * Fits the app's requests into Kalle's callback lifecycle. onStart may show a spinner. onResponse
 * routes the converted answer either to the subclass's onSuccess or to a toast followed by onFail.
 * onException reports a network failure with code -1, and onEnd closes the spinner. Call
 * setContext and setShowLoading before the request starts, because onStart reads both, and answers
 * are dropped once the asking Activity is destroyed.
 */
package com.selriro.linglu.api;

import android.app.Activity;
import android.content.Context;

import com.selriro.linglu.entity.HttpEntity;
import com.selriro.linglu.ui.dialog.ProgressDialog;
import com.selriro.linglu.utils.DialogUtil;
import com.selriro.linglu.utils.ToastUtil;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * Callback of every Api request. T is the type of the answer's data; JsonConverter parses the
 * answer into HttpEntity<T>.
 */
public abstract class ApiCallback<T> extends Callback<HttpEntity<T>> {

    private Context context;
    private boolean showLoading;
    private ProgressDialog loadingDialog;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public abstract void onSuccess(T data, HttpEntity<T> entity);

    public abstract void onFail(int code, String msg);

    @Override
    public void onStart() {
        // Only an Activity can host the dialog; with another Context or null, nothing is shown and
        // loadingDialog stays null, so onEnd skips it.
        if (showLoading && context instanceof Activity) {
            loadingDialog = DialogUtil.getProgressDialog(context);
            loadingDialog.show();
        }
    }

    @Override
    public void onResponse(SimpleResponse<HttpEntity<T>> response) {
        // Neither onSuccess nor the failure toast runs after the Activity is destroyed, so
        // subclasses never reach views that are gone.
        if (isGone()) {
            return;
        }
        if (response.isSucceed()) {
            onSuccess(response.succeed().getData(), response.succeed());
        } else {
            // The code here is the server's non-zero code from JsonConverter, or the HTTP status
            // when no body could be parsed.
            fail(response.code(), response.failed());
        }
    }

    @Override
    public void onException(Exception e) {
        if (!isGone()) {
            fail(-1, "网络连接失败");
        }
    }

    @Override
    public void onEnd() {
        // The isGone check keeps dismiss away from a window whose Activity has already been
        // destroyed.
        if (loadingDialog != null && loadingDialog.isShowing() && !isGone()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Every failure shows msg as a toast before the subclass hears of it, so onFail
     * implementations need not show it again.
     */
    private void fail(int code, String msg) {
        ToastUtil.show(msg);
        onFail(code, msg);
    }

    /**
     * The screen that asked has been closed: its views are no longer there to be told.
     */
    private boolean isGone() {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
