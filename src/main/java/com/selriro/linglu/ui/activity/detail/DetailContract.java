/*
 * Sets out the paging exchange: the presenter fetches one page by its number, and the view
 * receives that page's entries or a failure signal.
 */
package com.selriro.linglu.ui.activity.detail;

import com.selriro.linglu.entity.EarnLog;
import com.selriro.linglu.ui.mvp.BasePresenter;
import com.selriro.linglu.ui.mvp.BaseView;

import java.util.ArrayList;

public class DetailContract {

    interface View extends BaseView {
        void setData(ArrayList<EarnLog> data);

        void onFail();
    }

    interface Presenter extends BasePresenter<View>{
        void getData(int page);
    }
}
