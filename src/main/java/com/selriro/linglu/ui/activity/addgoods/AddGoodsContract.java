package com.selriro.linglu.ui.activity.addgoods;

import com.selriro.linglu.ui.mvp.BasePresenter;
import com.selriro.linglu.ui.mvp.BaseView;

public class AddGoodsContract {

    interface View extends BaseView {
        /**
         * Receives the uploaded image url, after which the activity adds the goods.
         */
        void upImg(String url);
        void addSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void upImg(String path);

        /**
         * The order is shopId, name, description, url, price, as AddGoodsActivity.upImg passes them.
         */
        void addGoods(int shopId, String name, String msg, String url, String price);
    }

}
