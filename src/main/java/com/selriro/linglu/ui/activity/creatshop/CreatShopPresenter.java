/*
 * Turns the view's requests into network calls through Api and hands each successful result back
 * to the view. The uploaded image URL goes to upImg, the profile to userinfo, and the new shop id
 * to addSuccess. Every call uses the view's context, so mView must be attached whenever one of
 * these methods runs.
 */
package com.selriro.linglu.ui.activity.creatshop;

import com.selriro.linglu.api.Api;
import com.selriro.linglu.api.ApiCallback;
import com.selriro.linglu.entity.HttpEntity;
import com.selriro.linglu.entity.UserInfo;
import com.selriro.linglu.ui.mvp.BasePresenterImpl;

import java.io.File;
import java.util.HashMap;

public class CreatShopPresenter extends BasePresenterImpl<CreatShopContract.View> implements CreatShopContract.Presenter {

    @Override
    public void upImg(String path) {
        File file=new File(path);
        // On success the server's image string goes to the view, which carries on with creating
        // the shop.
        Api.upFile(mView.getContext(), file, new ApiCallback<String>() {
            @Override
            public void onSuccess(String img, HttpEntity<String> entity) {
                mView.upImg(img);
            }

            @Override
            public void onFail(int errorCode, String message) {

            }
        });
    }

    @Override
    public void getUserInfo() {
        // Passing null sends no extra parameters with the profile request.
        Api.getUserInfo(mView.getContext(), null, new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo entity, HttpEntity<UserInfo> entityHttpEntity) {
                mView.userinfo(entity);
            }

            @Override
            public void onFail(int errorCode, String message) {

            }
        });
    }

    @Override
    public void addShop(String location,String type,String user_name,String user_phone,String imgUrl,String name) {
        // Keys are the request field names; location is sent as "address" and type as
        // "categoryName".
        HashMap<String, Object> map = new HashMap<>();
        map.put("address",location);
        map.put("categoryName",type);
        map.put("contactName",user_name);
        map.put("contactPhone",user_phone);
        map.put("icon",imgUrl);
        map.put("shopName",name);
        Api.addShop(mView.getContext(),map, new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer entity, HttpEntity<Integer> entityHttpEntity) {
                // entity is the new shop's id, unboxed to an int for addSuccess.
                mView.addSuccess(entity);
            }

            @Override
            public void onFail(int errorCode, String message) {

            }
        });
    }
}
