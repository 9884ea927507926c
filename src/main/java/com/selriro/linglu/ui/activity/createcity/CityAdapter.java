/*
 * Lists district entries by name in select_city_item rows. The city picker uses one instance per
 * column, each over a list that it keeps changing and refreshing.
 */
package com.selriro.linglu.ui.activity.createcity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selriro.linglu.R;
import com.selriro.linglu.entity.District;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<District, BaseViewHolder> {
    public CityAdapter(@Nullable List<District> data) {
        super(R.layout.select_city_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, District item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
