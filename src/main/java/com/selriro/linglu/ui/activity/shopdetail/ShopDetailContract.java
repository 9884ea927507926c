/*
 * Declares the shop detail screen's two sides: the presenter loads a shop by its id, and the view
 * receives the resulting Shop.
 */
package com.selriro.linglu.ui.activity.shopdetail;

import com.selriro.linglu.entity.Shop;
import com.selriro.linglu.ui.mvp.BasePresenter;
import com.selriro.linglu.ui.mvp.BaseView;

public class ShopDetailContract {

    interface Presenter extends BasePresenter<ShopDetailContract.View> {
        void getDetail(long shopId);

    }

    interface View extends BaseView {
        void shopDetail(Shop shop);

    }


}
