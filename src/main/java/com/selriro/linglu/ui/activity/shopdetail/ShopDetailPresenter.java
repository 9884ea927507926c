/*
 * Requests a shop's detail by id through Api and hands the returned Shop to the view. A failure
 * produces no view call, because onFail does nothing.
 */
package com.selriro.linglu.ui.activity.shopdetail;

import com.selriro.linglu.api.Api;
import com.selriro.linglu.api.ApiCallback;
import com.selriro.linglu.entity.HttpEntity;
import com.selriro.linglu.entity.Shop;
import com.selriro.linglu.ui.mvp.BasePresenterImpl;

import java.util.HashMap;

public class ShopDetailPresenter extends BasePresenterImpl<ShopDetailContract.View> implements ShopDetailContract.Presenter {
    @Override
    public void getDetail(long shopId) {
        HashMap<String, Object> params = new HashMap<>();
        // The id is sent under the key "shopId" as a boxed Long.
        params.put("shopId", shopId);

        Api.shopDetail(mView.getContext(), params, new ApiCallback<Shop>() {
            @Override
            public void onSuccess(Shop shop, HttpEntity<Shop> httpEntity) {
                // The Shop is passed on unchecked, and the view reads its fields directly.
                mView.shopDetail(shop);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
