/*
 * Drives LoginActivity through its phone and code fields. A correct code from the stub server logs
 * in and moves to MainActivity, a wrong code leaves the user logged out on the same screen, and
 * empty fields stop at a toast without reaching the server. Each test uses its own phone number so
 * the server's codes for different numbers don't mix.
 */
package com.selriro.linglu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvelix.commen.ARouteConfig;
import com.selriro.linglu.ui.activity.login.LoginActivity;
import com.selriro.linglu.ui.activity.main.MainActivity;
import com.selriro.linglu.utils.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    private LoginActivity login;

    private void type(String phone, String code) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_code, code);
    }

    private void askForCode(String phone) {
        login = open(ARouteConfig.getLogin());
        type(phone, "");
        click(login, R.id.tv_get_code);
        // The code request is asynchronous; waiting until the server records a code lets the next
        // step read it.
        await(() -> server.lastCode(phone) != null);
    }

    @Test
    public void theCodeTheServerSentLogsInAndOpensTheMainScreen() {
        askForCode("13800000001");
        type("13800000001", server.lastCode("13800000001"));
        click(login, R.id.tv_login);
        await(UserUtils::isLogin);

        assertEquals(server.user("13800000001").get("token"), UserUtils.getUser().getToken());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongCodeFailsAndStays() {
        askForCode("13800000002");
        type("13800000002", "wrong");
        click(login, R.id.tv_login);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(UserUtils.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyPhoneOrCodeToastsAndSendsNothing() {
        login = open(ARouteConfig.getLogin());
        assertEquals("请输入手机号", click(login, R.id.tv_get_code));
        assertEquals("请输入手机号", click(login, R.id.tv_login));
        type("13800000003", "");
        assertEquals("请输入验证码", click(login, R.id.tv_login));
        // No code was recorded for this number, which shows that the clicks sent nothing to the
        // server.
        assertEquals(null, server.lastCode("13800000003"));
    }
}
