/*
 * Chooses between two paths at start. Without a login it routes to the login screen and finishes.
 * Otherwise it lays out the screen, places HomeFragment in fl_content and wires five entries, each
 * to one ARouter route. While open it stays registered on EventBus so a LogoutEvent can close it,
 * and it unregisters in onDestroy.
 */
package com.selriro.linglu.ui.activity.main;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvelix.commen.ARouteConfig;
import com.selriro.linglu.Event.LogoutEvent;
import com.selriro.linglu.R;
import com.selriro.linglu.ui.fragment.home.HomeFragment;
import com.selriro.linglu.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: logged out it opens the login screen and closes; logged in it shows the shop list
 * and a row of entries to the other screens.
 */
@Route(path = "/move/main")
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so a logged-out start never inflates a layout or
        // registers anything.
        if (!UserUtils.isLogin()) {
            ARouter.getInstance().build(ARouteConfig.getLogin()).navigation();
            finish();
            // The return matters: finish alone would let onCreate go on to inflate the layout and
            // register on EventBus.
            return;
        }
        setContentView(R.layout.activity_main);
        // After a restore the FragmentManager brings HomeFragment back itself; replacing again
        // would build a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new HomeFragment()).commit();
        }
        open(R.id.tv_create_shop, ARouteConfig.getCreateShop());
        open(R.id.tv_add_circle, ARouteConfig.getAddCircle());
        open(R.id.tv_cash_log, ARouteConfig.getCashLog());
        open(R.id.tv_account_detail, ARouteConfig.getAccountDetail());
        open(R.id.tv_set, ARouteConfig.getSet());
        // Registered last, once all views exist, so a LogoutEvent delivered on the main thread
        // finds a fully built screen.
        EventBus.getDefault().register(this);
    }

    private void open(int id, Uri route) {
        // The lambda captures route, so one helper serves every entry, and each click builds the
        // navigation anew.
        findViewById(id).setOnClickListener(v -> ARouter.getInstance().build(route).navigation());
    }

    /**
     * Logging out in settings opens the login screen; this one closes behind it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogoutEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Logged out, onCreate closed the screen before registering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
