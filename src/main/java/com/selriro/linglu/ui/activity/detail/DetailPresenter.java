/*
 * Fetches one page of account entries, 20 per page, and passes the page's list to setData or
 * reports a failure to onFail.
 */
package com.selriro.linglu.ui.activity.detail;

import com.selriro.linglu.api.Api;
import com.selriro.linglu.api.ApiCallback;
import com.selriro.linglu.entity.HttpEntity;
import com.selriro.linglu.entity.LogData;
import com.selriro.linglu.ui.mvp.BasePresenterImpl;

import java.util.HashMap;

public class DetailPresenter extends BasePresenterImpl<DetailContract.View> implements DetailContract.Presenter {
    @Override
    public void getData(int page) {
        HashMap<String, Object> map = new HashMap<>();
        // The page number is sent as given; the view keeps the count, starting at 1.
        map.put("currPage", page);
        map.put("pageSize", 20);
        Api.earnLog(mView.getContext(), map, new ApiCallback<LogData>() {
            @Override
            public void onSuccess(LogData entity, HttpEntity<LogData> entityHttpEntity) {
                // Only the entry list from LogData is passed on to the view.
                mView.setData(entity.getList());
            }

            @Override
            public void onFail(int errorCode, String message) {
                mView.onFail();
            }
        });
    }
}
