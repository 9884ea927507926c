/*
 * Fills each shop row of the shop_item layout: the logo image from the shop's icon, plus its name
 * and category text.
 */
package com.selriro.linglu.ui.fragment.home;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selriro.linglu.R;
import com.selriro.linglu.entity.Shop;
import com.selriro.linglu.utils.BitmapUtil;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    public ShopAdapter(@Nullable List<Shop> data) {
        super(R.layout.shop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {

        ImageView iv_logo = helper.getView(R.id.iv_logo);
        // Hands the icon and the target ImageView to BitmapUtil together with the value 40.
        BitmapUtil.showRadiusImage(mContext, item.getIcon(),40, iv_logo);

        // setText returns the holder, so the two text fields are set in one chained call.
        helper.setText(R.id.tv_name, item.getShopName())
                .setText(R.id.tv_type, item.getCategoryName());
    }
}
