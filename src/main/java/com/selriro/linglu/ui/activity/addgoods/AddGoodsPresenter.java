/*
 * Performs the add-product screen's server calls through Api. upImg uploads a local file and
 * passes the returned address to the view's upImg. addGoods sends the product fields as a map and
 * calls addSuccess when the server accepts it. The failure callbacks leave the view untouched.
 */
package com.selriro.linglu.ui.activity.addgoods;

import com.selriro.linglu.api.Api;
import com.selriro.linglu.api.ApiCallback;
import com.selriro.linglu.entity.HttpEntity;
import com.selriro.linglu.ui.mvp.BasePresenterImpl;

import java.io.File;
import java.util.HashMap;

public class AddGoodsPresenter extends BasePresenterImpl<AddGoodsContract.View> implements AddGoodsContract.Presenter {


    @Override
    public void upImg(String path) {
        File file = new File(path);
        // The view must be attached, because its context is read before the request starts.
        Api.upFile(mView.getContext(), file, new ApiCallback<String>() {
            @Override
            public void onSuccess(String url, HttpEntity<String> result) {
                mView.upImg(url);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void addGoods(int shopId, String name, String msg, String url, String price) {
        HashMap<String, Object> map = new HashMap<>();
        // The keys are the request's field names. price stays a string, while shopId goes in as a
        // boxed int.
        map.put("commodityName", name);
        map.put("introduction", msg);
        map.put("picture", url);
        map.put("price", price);
        map.put("shopId", shopId);

        Api.addGoods(mView.getContext(), map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data, HttpEntity<String> entity) {
                mView.addSuccess();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
