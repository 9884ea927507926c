/*
 * Robolectric tests of what MainActivity does on start. Logged out, it starts LoginActivity and
 * finishes itself. Logged in, it lists the server's shops and opens a shop's detail with its id on
 * tap. Each entry of its bottom row starts its own screen, checked by reading the started intent
 * after every click.
 */
package com.selriro.linglu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selriro.linglu.ui.activity.addcircle.AddCircleActivity;
import com.selriro.linglu.ui.activity.cashlog.CashLogActivity;
import com.selriro.linglu.ui.activity.creatshop.CreatShopActivity;
import com.selriro.linglu.ui.activity.detail.DetailActivity;
import com.selriro.linglu.ui.activity.login.LoginActivity;
import com.selriro.linglu.ui.activity.main.MainActivity;
import com.selriro.linglu.ui.activity.set.SetActivity;
import com.selriro.linglu.ui.activity.shopdetail.ShopDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class StartTest extends AppTest {

    @Test
    public void loggedOutOpensLoginAndCloses() {
        // setup() takes the activity through create, start and resume, so whatever it does on
        // start has already happened.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsTheServersShopsAndATapOpensOne() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);

        Map<String, Object> first = server.shops().get(0);
        // At most 20 shops show, one page's worth. With fewer on the server, all of them appear.
        assertEquals(Math.min(20, server.shops().size()), list.getAdapter().getItemCount());
        // The spinner has ended, so a new refresh can start.
        assertTrue(((SmartRefreshLayout) main.findViewById(R.id.sr_layout)).autoRefresh());
        clickItem(list, 0);
        // The tapped row's name is compared with the server's first shop to tie row 0 to that
        // record.
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals(first.get("shopName"), name.getText().toString());
        Intent detail = started();
        assertEquals(ShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id extra must equal the server's id for that shop. A value of -1 would mean no id
        // was passed.
        assertEquals(((Number) first.get("id")).intValue(), detail.getIntExtra("id", -1));

        // The bottom row opens the screens that nothing else opens.
        Map<Integer, Class<?>> entries = Map.of(R.id.tv_create_shop, CreatShopActivity.class,
                R.id.tv_add_circle, AddCircleActivity.class, R.id.tv_cash_log, CashLogActivity.class,
                R.id.tv_account_detail, DetailActivity.class, R.id.tv_set, SetActivity.class);
        // Map.of has no fixed iteration order. Order does not matter here, since each click is
        // checked against the started intent straight after it.
        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            click(main, entry.getKey());
            assertEquals(entry.getValue().getName(), started().getComponent().getClassName());
        }
    }
}
