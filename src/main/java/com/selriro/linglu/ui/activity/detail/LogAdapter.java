/*
 * Fills each detail_item row from one account entry, showing its title, creation time and gold
 * amount.
 */
package com.selriro.linglu.ui.activity.detail;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selriro.linglu.R;
import com.selriro.linglu.entity.EarnLog;

import java.util.List;

public class LogAdapter extends BaseQuickAdapter<EarnLog, BaseViewHolder> {

    public LogAdapter(@Nullable List<EarnLog> data) {
        super(R.layout.detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnLog item) {
        // A null entry is skipped, and its row keeps whatever text it already had.
        if (item == null) {
            return;
        }

        // The calls are chained; appending "" turns the gold value into text.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_price, item.getGold() + "");
    }
}
