/*
 * Checks ARouter's route table against the manifest. Every known path must resolve to the expected
 * activity class, be declared so that the package manager finds it, and launch under Robolectric.
 * A second test checks that the wxapi callback activity is exported and finishes by itself.
 */
package com.selriro.linglu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selriro.linglu.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RoutesTest extends AppTest {

    /**
     * Pairs of route path and class name relative to the ui.activity package, so "/move/login"
     * must start com.selriro.linglu.ui.activity.login.LoginActivity.
     */
    private static final String[][] ROUTES = {
            {"/move/account", "account.AccountActivity"},
            {"/move/account/detail", "detail.DetailActivity"},
            {"/move/add/circle", "addcircle.AddCircleActivity"},
            {"/move/add/goods", "addgoods.AddGoodsActivity"},
            {"/move/agreement", "agreement.AgreementActivity"},
            {"/move/apply", "apply.ApplyActivity"},
            {"/move/auth", "auth.AuthActivity"},
            {"/move/big/img", "bigimg.BigImgActivity"},
            {"/move/bill", "bill.BillActivity"},
            {"/move/cash/log", "cashlog.CashLogActivity"},
            {"/move/create/city", "createcity.CreateCityActivity"},
            {"/move/create/shop", "creatshop.CreatShopActivity"},
            {"/move/earn/rank", "earnrank.EarnRankActivity"},
            {"/move/find/pass", "findpass.FindPassActivity"},
            {"/move/login", "login.LoginActivity"},
            {"/move/main", "main.MainActivity"},
            {"/move/myteam", "myteam.MyTeamActivity"},
            {"/move/register", "register.RegisterActivity"},
            {"/move/set", "set.SetActivity"},
            {"/move/shop/detail", "shopdetail.ShopDetailActivity"},
            {"/move/task", "task.TaskActivity"},
            {"/move/task/detail", "taskdetail.TaskDetailActivity"},
            {"/move/web", "web.WebActivity"},
    };

    @Test
    public void everyRouteOpensItsScreenDeclaredInTheManifest() {
        login();
        for (String[] route : ROUTES) {
            // Each navigation queues one start, which started() removes, so the loop checks
            // exactly one intent per route.
            ARouter.getInstance().build(route[0]).navigation();
            Intent intent = started();
            assertEquals(route[0], "com.selriro.linglu.ui.activity." + route[1], intent.getComponent().getClassName());
            // resolveActivity returns null for a class that the manifest does not declare.
            assertNotNull(route[0], app.getPackageManager().resolveActivity(intent, 0));
            assertNotNull(route[0], launch(intent));
        }
    }

    @Test
    public void theWeChatCallbackIsExportedAndCloses() throws PackageManager.NameNotFoundException {
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, WXEntryActivity.class), 0).exported);
        // Built with no intent extras, the activity is expected to be finishing once setup
        // completes.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
