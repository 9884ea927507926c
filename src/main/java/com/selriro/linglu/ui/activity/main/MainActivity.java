package com.selriro.linglu.ui.activity.main;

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
 * The launcher: logged out it opens the login screen and closes; logged in it shows the shop list.
 */
@Route(path = "/move/main")
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UserUtils.isLogin()) {
            ARouter.getInstance().build(ARouteConfig.getLogin()).navigation();
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new HomeFragment()).commit();
        }
        EventBus.getDefault().register(this);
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
