/*
 * Binds each withdrawal log entry to one cash_item row, showing its status, amount and time after
 * fixed labels; the list behind it is owned and refreshed by the screen that creates the adapter.
 */
package com.selriro.linglu.ui.activity.cashlog;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selriro.linglu.R;
import com.selriro.linglu.entity.CashLog;

import java.util.List;

public class CashAdapter extends BaseQuickAdapter<CashLog, BaseViewHolder> {
    public CashAdapter(@Nullable List<CashLog> data) {
        super(R.layout.cash_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashLog item) {
        // A null entry is skipped and its row's views are left untouched.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_status, "状态：" + item.getSatus())
                .setText(R.id.tv_gold, "金额：" + item.getGold())
                .setText(R.id.tv_time, "申请时间：" + item.getAuditTime());

    }
}
