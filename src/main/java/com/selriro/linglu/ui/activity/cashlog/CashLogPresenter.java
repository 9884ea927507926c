/*
 * Turns a page request into a withdrawal-log API call for 20 entries per page. It passes the
 * outcome to the view: the entry list on success, or a bare failure signal otherwise.
 */
package com.selriro.linglu.ui.activity.cashlog;

import com.selriro.linglu.api.Api;
import com.selriro.linglu.api.ApiCallback;
import com.selriro.linglu.entity.CashLogData;
import com.selriro.linglu.entity.HttpEntity;
import com.selriro.linglu.ui.mvp.BasePresenterImpl;

import java.util.HashMap;

public class CashLogPresenter extends BasePresenterImpl<CashLogContract.View> implements CashLogContract.Presenter {
    @Override
    public void getLog(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("currPage", page);
        params.put("pageSize", 20);

        Api.cashLog(mView.getContext(), params, new ApiCallback<CashLogData>() {
            @Override
            public void onSuccess(CashLogData data, HttpEntity<CashLogData> httpEntity) {
                mView.logData(data.getList());
            }

            @Override
            public void onFail(int code, String msg) {
                // The error code and message are dropped, so the view only learns that the call
                // failed.
                mView.onFail();
            }
        });
    }
}
