/*
 * Declares the post screen's two sides: the view takes an uploaded image address and a success
 * signal, while the presenter uploads a file and publishes a post.
 */
package com.selriro.linglu.ui.activity.addcircle;

import com.selriro.linglu.ui.mvp.BasePresenter;
import com.selriro.linglu.ui.mvp.BaseView;

public class AddCircleContract {

    interface View extends BaseView {

        void imgUrl(String url);

        void addSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void upFile(String path);

        void addCircle(String content, String url);
    }
}
