/*
 * Declares empty view and presenter roles, so the city picker fits the MVP base classes without
 * any presenter calls.
 */
package com.selriro.linglu.ui.activity.createcity;

import com.selriro.linglu.ui.mvp.BasePresenter;
import com.selriro.linglu.ui.mvp.BaseView;

public class CreateCityContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
