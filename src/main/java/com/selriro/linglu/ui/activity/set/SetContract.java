/*
 * Declares the settings screen's two sides: presenter calls to upload an image, load the user and
 * save the nickname and avatar, and the view callbacks that receive each result.
 */
package com.selriro.linglu.ui.activity.set;

import com.selriro.linglu.entity.UserInfo;
import com.selriro.linglu.ui.mvp.BasePresenter;
import com.selriro.linglu.ui.mvp.BaseView;

public class SetContract {
    interface Presenter extends BasePresenter<View> {
        void upImg(String file);
        void getUser();
        void setUser(String nick,String headImg);
    }

    interface View extends BaseView {
        void upImg(String url);
        void userInfo(UserInfo userInfo);
        void setSuccess();
    }
}
