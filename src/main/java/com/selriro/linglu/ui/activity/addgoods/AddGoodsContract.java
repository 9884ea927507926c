package com.selriro.linglu.ui.activity.addgoods;

import com.selriro.linglu.ui.mvp.BasePresenter;
import com.selriro.linglu.ui.mvp.BaseView;

public class AddGoodsContract {

    interface View extends BaseView {
        /**
         * Receives the uploaded image url, after which the activity adds the goods.
         */
        void upImg(String s);
        void addSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void upImg(String path);

        /**
         * The order is id, name, description, url, price, as AddGoodsActivity.upImg passes them.
         */
        void addGoods(int id, String s, String s1, String s2, String s3);
    }

}
