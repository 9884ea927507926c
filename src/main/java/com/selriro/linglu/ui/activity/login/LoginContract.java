/*
 * Pairs the login screen and its presenter: the view only hears of success, and the presenter asks
 * for the code and logs in.
 */
package com.selriro.linglu.ui.activity.login;

import com.selriro.linglu.ui.mvp.BasePresenter;
import com.selriro.linglu.ui.mvp.BaseView;

public class LoginContract {

    interface View extends BaseView {
        void loginSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getCode(String phone);

        void login(String phone, String code);
    }
}
