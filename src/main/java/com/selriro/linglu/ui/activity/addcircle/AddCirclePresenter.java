/*
 * Performs the post screen's server calls through Api. upFile sends a local file and passes the
 * returned address to the view's imgUrl. addCircle sends the text and address as a map and calls
 * addSuccess when the server accepts it. The failure callbacks leave the view untouched.
 */
package com.selriro.linglu.ui.activity.addcircle;

import com.selriro.linglu.api.Api;
import com.selriro.linglu.api.ApiCallback;
import com.selriro.linglu.entity.HttpEntity;
import com.selriro.linglu.ui.mvp.BasePresenterImpl;

import java.io.File;
import java.util.HashMap;

public class AddCirclePresenter extends BasePresenterImpl<AddCircleContract.View> implements AddCircleContract.Presenter {


    @Override
    public void upFile(String path) {
        File file = new File(path);
        // The view must still be attached, because its context is read before the request starts.
        Api.upFile(mView.getContext(), file, new ApiCallback<String>() {
            @Override
            public void onSuccess(String url, HttpEntity<String> result) {
                mView.imgUrl(url);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void addCircle(String content, String url) {
        HashMap<String, Object> map = new HashMap<>();
        // "content" and "url" are the request's field names; url is an empty string for a post
        // without a picture.
        map.put("content", content);
        map.put("url", url);
        Api.addCircle(mView.getContext(), map, new ApiCallback<String>() {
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
