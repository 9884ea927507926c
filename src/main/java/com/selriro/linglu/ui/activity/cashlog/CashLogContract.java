/*
 * Pairs the withdrawal-log screen with its presenter: the presenter fetches a numbered page, and
 * the view receives that page's entries or a failure signal.
 */
package com.selriro.linglu.ui.activity.cashlog;

import com.selriro.linglu.entity.CashLog;
import com.selriro.linglu.ui.mvp.BasePresenter;
import com.selriro.linglu.ui.mvp.BaseView;

import java.util.ArrayList;

public class CashLogContract {
    interface View extends BaseView {
        void logData(ArrayList<CashLog> log);

        void onFail();
    }

    interface Presenter extends BasePresenter<CashLogContract.View> {
        void getLog(int page);
    }
}
