/*
 * Binds each Goods item to a goods_item row: its picture with rounded corners, its name, and its
 * price after a unit-price label. BaseQuickAdapter calls convert once for each row it binds, with
 * the item at that position.
 */
package com.selriro.linglu.ui.activity.shopdetail;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selriro.linglu.R;
import com.selriro.linglu.entity.Goods;
import com.selriro.linglu.utils.BitmapUtil;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    public GoodsAdapter(@Nullable List<Goods> data) {
        super(R.layout.goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {

        ImageView img = helper.getView(R.id.iv_img);
        BitmapUtil.showRadiusImage(mContext, item.getPicture(), 40, img);
        helper.setText(R.id.tv_name, item.getCommodityName()).setText(R.id.tv_price, "单价： ￥" + item.getPrice());
    }
}
