/*
 * Fetches one page of shops, 20 per page, through Api.shopList and passes either the page's list
 * or a failure to the attached view.
 */
package com.selriro.linglu.ui.fragment.home;

import com.selriro.linglu.api.Api;
import com.selriro.linglu.api.ApiCallback;
import com.selriro.linglu.entity.HttpEntity;
import com.selriro.linglu.entity.ShopData;
import com.selriro.linglu.ui.mvp.BasePresenterImpl;

import java.util.HashMap;

public class HomePresenter extends BasePresenterImpl<HomeContract.View> implements HomeContract.Presenter {

    @Override
    public void getList(int page) {
        HashMap<String, Object> params = new HashMap<>();
        // The page number comes straight from the fragment's counter, which starts at 1.
        params.put("currPage", page);
        params.put("pageSize", 20);

        Api.shopList(mView.getContext(), params, new ApiCallback<ShopData>() {
            @Override
            public void onSuccess(ShopData result, HttpEntity<ShopData> httpEntity) {
                // Only the list inside the result reaches the view, and shopList treats a null
                // list as no rows.
                mView.shopList(result.getList());
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                mView.onFail();
            }
        });
    }
}
