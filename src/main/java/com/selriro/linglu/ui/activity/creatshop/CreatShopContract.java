package com.selriro.linglu.ui.activity.creatshop;

import com.selriro.linglu.entity.UserInfo;
import com.selriro.linglu.ui.mvp.BasePresenter;
import com.selriro.linglu.ui.mvp.BaseView;

public class CreatShopContract {

    /**
     * Callbacks the presenter invokes when its requests complete.
     */
    interface View extends BaseView {

        void userinfo(UserInfo entity);

        void addSuccess(int id);

        /**
         * Here upImg receives the uploaded image address. On Presenter the same name takes a local
         * file path.
         */
        void upImg(String imgUrl);
    }

    interface Presenter extends BasePresenter<View>{

        void upImg(String path);

        void getUserInfo();

        /**
         * Argument order is location, type, user_name, user_phone, imgUrl, name, and callers must
         * match it.
         */
        void addShop(String location,String type,String user_name,String user_phone,String imgUrl,String name);
    }
}
