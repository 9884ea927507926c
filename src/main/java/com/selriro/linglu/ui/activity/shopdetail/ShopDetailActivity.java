/*
 * Shows one shop's details and its goods list, and lets the owner add goods. The route arguments
 * are injected from the launch intent. my decides whether the add-goods title-bar action appears,
 * and id is used for both the detail request and the add-goods route. Each detail result
 * overwrites the header views and refills mData in place, a list the adapter shares. An
 * AddGoodsEvent reloads the detail so newly added goods appear.
 */
package com.selriro.linglu.ui.activity.shopdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvelix.commen.ARouteConfig;
import com.selriro.linglu.Event.AddGoodsEvent;
import com.selriro.linglu.R;
import com.selriro.linglu.entity.Goods;
import com.selriro.linglu.entity.Shop;
import com.selriro.linglu.ui.mvp.MVPBaseActivity;
import com.selriro.linglu.utils.BitmapUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/move/shop/detail")
public class ShopDetailActivity extends MVPBaseActivity<ShopDetailContract.View, ShopDetailPresenter> implements ShopDetailContract.View {
    /**
     * Shop id from the route; 0 when the intent has no "id" extra.
     */
    @Autowired
    int id;
    @Autowired
    boolean my;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_title_bar_right)
    TextView tv_right;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * The same list instance is handed to the adapter, so updates must change its contents rather
     * than replace it.
     */
    ArrayList<Goods> mData = new ArrayList<>();
    GoodsAdapter mAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("店铺详情");
        // When my is false the right view keeps the visibility set in the layout.
        if(my){
            tv_right.setText("添加商品");
            tv_right.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(manager);

        mAdapter = new GoodsAdapter(mData);
        rv_list.setAdapter(mAdapter);

        // The int id widens to the presenter's long parameter.
        mPresenter.getDetail(id);
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @OnClick(R.id.tv_title_bar_right)
    public void onRightClick() {

        // Opens the add-goods screen for this shop.
        ARouter.getInstance().build(ARouteConfig.getAddGoods(id)).navigation();

    }

    /**
     * Runs on the main thread and re-requests the detail, which refreshes the header and the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addGoodsEvent(AddGoodsEvent event) {
        mPresenter.getDetail(id);
    }

    @Override
    public void shopDetail(Shop shop) {
        BitmapUtil.showRadiusImage(this,shop.getIcon(),50,iv_img);
        tv_name.setText(shop.getShopName());
        tv_type.setText("经营类目："+shop.getCategoryName());
        tv_user_name.setText("用户名："+shop.getContactName());
        tv_address.setText("地址："+shop.getAddress());
        // Clearing and then adding keeps the adapter's reference, and addAll needs a non-null
        // commodity list. notifyDataSetChanged then redraws every row.
        mData.clear();
        mData.addAll(shop.getCommodityEntityList());
        mAdapter.notifyDataSetChanged();
    }
}
