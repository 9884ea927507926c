/*
 * Pairs the home screen's presenter, which fetches one page of shops, with its view, which
 * receives that page's list or a failure call.
 */
package com.selriro.linglu.ui.fragment.home;

import com.selriro.linglu.entity.Shop;
import com.selriro.linglu.ui.mvp.BasePresenter;
import com.selriro.linglu.ui.mvp.BaseView;

import java.util.ArrayList;

public class HomeContract {

    interface Presenter extends BasePresenter<HomeContract.View> {
        void getList(int page);
    }

    interface View extends BaseView {
        void shopList(ArrayList<Shop> data);

        void onFail();
    }

}
