/*
 * Shows the account's log entries as a paged list with pull-to-refresh and load-more. The activity
 * owns the list data and the current page number. A refresh resets the page to 1, and a load-more
 * moves it on by one. The presenter calls back setData or onFail, and both of these stop the
 * refresh and load-more indicators. Page 1 replaces the list, and each later page is added to the
 * end.
 */
package com.selriro.linglu.ui.activity.detail;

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
import com.selriro.linglu.entity.EarnLog;
import com.selriro.linglu.ui.mvp.MVPBaseActivity;

import java.util.ArrayList;

@Route(path = "/move/account/detail")
public class DetailActivity extends MVPBaseActivity<DetailContract.View, DetailPresenter> implements DetailContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * The adapter shows this same list, so changes made here appear after notifyDataSetChanged.
     */
    ArrayList<EarnLog> data = new ArrayList<>();
    LogAdapter mAdapter;
    /**
     * Counts from 1 and is sent as currPage by the presenter.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("账户明细");
        sr_layout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(manager);
        mAdapter = new LogAdapter(data);
        rv_list.setAdapter(mAdapter);
        // Starts onRefresh, which loads the first page.
        sr_layout.autoRefresh();
    }

    @Override
    protected void handleIntent(Intent intent) {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so that setData can tell the reply is not page 1.
        page++;
        mPresenter.getData(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getData(page);
    }


    @Override
    public void setData(ArrayList<EarnLog> list) {
        // Both indicators are stopped, whichever one started the request.
        sr_layout.finishRefresh();
        sr_layout.finishLoadMore();
        // For example, after a refresh page is 1 and the old rows are cleared; after one load-more
        // page is 2, and that page's entries go after the existing rows.
        if (page == 1) {
            data.clear();
        }
        data.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stops both indicators and leaves the list as it was; a failed page is asked for again by the
     * next load-more.
     */
    @Override
    public void onFail() {
        sr_layout.finishRefresh();
        sr_layout.finishLoadMore();
        if (page > 1) {
            page--;
        }
    }
}
