/*
 * Shows the user's withdrawal history as a pull-to-refresh, load-more list. Opening the screen
 * starts a refresh, which resets to page 1, and each load-more asks the presenter for the next
 * page. The presenter answers through logData or onFail, and both close the refresh and load-more
 * spinners. Page 1 results replace the list, while later pages are added to its end.
 */
package com.selriro.linglu.ui.activity.cashlog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selriro.linglu.R;
import com.selriro.linglu.entity.CashLog;
import com.selriro.linglu.ui.mvp.MVPBaseActivity;

import java.util.ArrayList;

@Route(path = "/move/cash/log")
public class CashLogActivity extends MVPBaseActivity<CashLogContract.View, CashLogPresenter> implements CashLogContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * The page last requested: it starts at 1, is reset by refresh, is raised by load-more and is
     * lowered again when a later page fails.
     */
    int page = 1;

    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    ArrayList<CashLog> mData = new ArrayList<>();
    CashAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_log;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("提现记录");
        sr_layout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(layout);
        mAdapter = new CashAdapter(mData);
        rv_list.setAdapter(mAdapter);

        // Calls onRefresh through the listener set above, so the first page is fetched by the same
        // path as a pull.
        sr_layout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        mPresenter.getLog(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getLog(page);
    }

    @Override
    public void logData(ArrayList<CashLog> log) {
        sr_layout.finishLoadMore();
        sr_layout.finishRefresh();
        // page still holds the number sent with the request, so 1 means this answer is a refresh
        // and the old rows are dropped.
        if (page == 1) {
            mData.clear();
        }
        if (log != null) {
            mData.addAll(log);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Ends both spinners and leaves the list untouched; a failed page is asked for again by the
     * next load-more.
     */
    @Override
    public void onFail() {
        sr_layout.finishLoadMore();
        sr_layout.finishRefresh();
        if (page > 1) {
            page--;
        }
    }
}
