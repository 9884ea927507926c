/*
 * Covers SetActivity. It loads the user's nickname from the server, refuses a blank one, uploads a
 * picked avatar and saves both, posting one UserInfoEvent on the default EventBus. Logout asks
 * first, then closes both the settings and main screens. The TextDialog shows its title and text.
 * Dialogs are found through the fragment manager by the tags they were shown under.
 */
package com.selriro.linglu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.belvelix.commen.ARouteConfig;
import com.selriro.linglu.Event.UserInfoEvent;
import com.selriro.linglu.ui.activity.login.LoginActivity;
import com.selriro.linglu.ui.activity.main.MainActivity;
import com.selriro.linglu.ui.activity.set.SetActivity;
import com.selriro.linglu.ui.dialog.TextDialog;
import com.selriro.linglu.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

public class SetTest extends AppTest {

    /**
     * Counts UserInfoEvent posts while it is registered; the handler is public because EventBus
     * requires that.
     */
    public static class Events {
        int userInfo;

        @Subscribe
        public void onUserInfo(UserInfoEvent event) {
            userInfo++;
        }
    }

    private static Dialog dialogOf(Activity host, String tag) {
        // Throws a NullPointerException if no fragment holds the tag, so call it only after the
        // dialog is shown and the looper has run.
        return ((DialogFragment) ((SetActivity) host).getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void settingsLoadsTheUserThenSavesTheNicknameAndUploadedAvatar() throws IOException {
        String mobile = login();
        Events events = new Events();
        EventBus.getDefault().register(events);
        SetActivity set = open(ARouteConfig.getSet());
        // The nickname field fills once the user loaded from the server arrives.
        await(() -> !text(set, R.id.et_nick_name).isEmpty());
        assertEquals(server.user(mobile).get("nickname"), text(set, R.id.et_nick_name));
        // A nickname of only spaces counts as empty, so it is trimmed before the check.
        type(set, R.id.et_nick_name, "  ");
        assertEquals("请输入昵称", click(set, R.id.tv_set));

        click(set, R.id.iv_header);
        pick(set);
        // The upload's spinner closes once the url is back and handed on to the chat service.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(set, R.id.et_nick_name, "老王");
        click(set, R.id.tv_set);
        // The screen finishing marks a successful save, and the server's stored user is read only
        // after that.
        await(set::isFinishing);
        // Unregistered before the checks, because the default bus outlives the test.
        EventBus.getDefault().unregister(events);

        Map<String, Object> user = server.user(mobile);
        assertEquals("老王", user.get("nickname"));
        assertTrue((String) user.get("icon"), ((String) user.get("icon")).contains("/files/"));
        // The save posts the event exactly once.
        assertEquals(1, events.userInfo);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutAsksFirstThenClearsTheUserOpensLoginAndClosesTheMainScreen() {
        login();
        // MainActivity is built directly so that the test can check that logout finishes it too.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SetActivity set = open(ARouteConfig.getSet());

        click(set, R.id.tv_logout);
        Dialog ask = dialogOf(set, "CommDialog");
        assertEquals("确定退出登录?", ((TextView) ask.findViewById(R.id.tv_tip)).getText().toString());
        ask.findViewById(R.id.tv_cancel).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertTrue(UserUtils.isLogin());
        assertFalse(set.isFinishing());

        click(set, R.id.tv_logout);
        dialogOf(set, "CommDialog").findViewById(R.id.tv_confirm).performClick();
        // Idling runs the logout work that the click posted before the checks read its effects.
        shadowOf(getMainLooper()).idle();
        assertFalse(UserUtils.isLogin());
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(set.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theTextDialogShowsItsTitleAndTextAndItsCloseDismissesIt() {
        // SetActivity serves only as a host here; no user is logged in for this test.
        SetActivity host = Robolectric.buildActivity(SetActivity.class).setup().get();
        TextDialog text = new TextDialog();
        text.setText("用户协议", "协议内容");
        text.show(host.getSupportFragmentManager(), "text");
        // show commits the fragment transaction asynchronously, so the looper must run before the
        // dialog exists.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = dialogOf(host, "text");
        assertEquals("用户协议", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("协议内容", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        dialog.findViewById(R.id.tv_close).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
