package com.selriro.linglu.ui.mvp;

/**
 * Lifecycle pair: the owner attaches itself when created and detaches when destroyed.
 */
public interface BasePresenter<V extends BaseView> {
    void attachView(V view);

    void detachView();
}
