/*
 * Shows a pageable, pull-to-refresh list of shops under a banner ad, and opens a shop's detail
 * route on tap. initView sets up the list and starts a refresh. A refresh sets page to 1 and a
 * load-more raises it, and each asks the presenter for that page and reloads the banner. The
 * answer comes back through shopList or onFail, which stop the spinners and replace or extend
 * mData, the list the adapter shows.
 */
package com.selriro.linglu.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvelix.commen.ARouteConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selriro.linglu.R;
import com.selriro.linglu.entity.Shop;
import com.selriro.linglu.ui.mvp.MVPBaseFragment;
import com.selriro.linglu.utils.ADUtil;

import java.util.ArrayList;

public class HomeFragment extends MVPBaseFragment<HomeContract.View, HomePresenter> implements HomeContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;

    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    /**
     * The adapter is given this list, and shopList changes it in place before calling
     * notifyDataSetChanged.
     */
    ArrayList<Shop> mData=new ArrayList<>();
    ShopAdapter mAdapter;
    /**
     * The 1-based page last requested. shopList also reads it to decide between replacing the list
     * and appending to it.
     */
    int page =1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void handleIntent(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(ll_title);
        sr_layout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager =new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(manager);
        mAdapter =new ShopAdapter(mData);
        rv_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Finds the tapped shop in mData by its adapter position and navigates to the
                // route built from its id.
                ARouter.getInstance().build(ARouteConfig.getShopDetail(mData.get(position).getId())).navigation();
            }
        });
        // Triggers onRefresh, so page 1 loads when the screen first shows.
        sr_layout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request goes out, and onFail steps it back if the request
        // fails.
        page++;
        mPresenter.getList(page);
        // Each ad callback also ends both spinners, so the spinners can stop before the shop list
        // has arrived.
        ADUtil.getBanner(getActivity(),rl_ad,"YOUR_BANNER_AD_ID", new ADUtil.ADListener() {
            @Override
            public void onShow() {
                sr_layout.finishRefresh();
                sr_layout.finishLoadMore();
            }

            @Override
            public void onError() {
                sr_layout.finishRefresh();
                sr_layout.finishLoadMore();
            }

            @Override
            public void onClose() {
                sr_layout.finishRefresh();
                sr_layout.finishLoadMore();
            }

            @Override
            public void onClick() {
                sr_layout.finishRefresh();
                sr_layout.finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes shopList clear the old rows before it adds the new ones.
        page=1;
        mPresenter.getList(page);
        ADUtil.getBanner(getActivity(),rl_ad,"YOUR_BANNER_AD_ID", new ADUtil.ADListener() {
            @Override
            public void onShow() {
                sr_layout.finishRefresh();
                sr_layout.finishLoadMore();
            }

            @Override
            public void onError() {
                sr_layout.finishRefresh();
                sr_layout.finishLoadMore();
            }

            @Override
            public void onClose() {
                sr_layout.finishRefresh();
                sr_layout.finishLoadMore();
            }

            @Override
            public void onClick() {
                sr_layout.finishRefresh();
                sr_layout.finishLoadMore();
            }
        });
    }

    @Override
    public void shopList(ArrayList<Shop> data) {
        sr_layout.finishRefresh();
        sr_layout.finishLoadMore();
        // After a refresh (page 1), the new rows replace the list. After two load-mores (page 3),
        // up to 20 more rows are appended to the rows already shown.
        if(page==1){
            mData.clear();
        }
        // A null page adds nothing. On page 1 the list has already been cleared, so the list shows
        // empty.
        if(data!=null){
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Ends both spinners and leaves the list as it was; a failed page is asked for again by the
     * next load-more.
     */
    @Override
    public void onFail() {
        sr_layout.finishRefresh();
        sr_layout.finishLoadMore();
        // Example: a load-more sets page to 3 and fails, so page goes back to 2. The floor keeps a
        // failed refresh at page 1.
        if (page > 1) {
            page--;
        }
    }
}
