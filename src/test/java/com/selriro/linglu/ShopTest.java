/*
 * Robolectric tests of creating a shop, opening a shop's detail and adding goods, run against the
 * server that AppTest provides. A test logs in when it needs a user and opens a screen through its
 * ARouteConfig route. It waits with await for data that arrives asynchronously, then drives views
 * by id. It checks both what the screen shows and the records the server kept. A screen that a
 * click starts is followed by taking the started intent and launching it by hand.
 */
package com.selriro.linglu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvelix.commen.ARouteConfig;
import com.selriro.linglu.api.Api;
import com.selriro.linglu.ui.activity.addgoods.AddGoodsActivity;
import com.selriro.linglu.ui.activity.createcity.CreateCityActivity;
import com.selriro.linglu.ui.activity.creatshop.CreatShopActivity;
import com.selriro.linglu.ui.activity.shopdetail.ShopDetailActivity;

import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopTest extends AppTest {

    /**
     * Every form here uses iv_add for its picture. The tap opens the picker, and pick then answers
     * it.
     */
    private void pickPicture(Activity activity) throws IOException {
        click(activity, R.id.iv_add);
        pick(activity);
    }

    /**
     * Finds the shop among the server's records by its id. get() throws when none matches, which
     * fails the test.
     */
    private Map<String, Object> shop(int id) {
        return server.shops().stream().filter(s -> s.get("id").equals(id)).findFirst().get();
    }

    @Test
    public void createShopPrefillsTakesTheRegionAndLogoThenOpensAddGoodsForTheNewShop() throws IOException {
        String mobile = login();
        CreatShopActivity form = open(ARouteConfig.getCreateShop());
        // The form fills its fields from the logged-in user only after a load. The test therefore
        // waits for the phone before reading any field.
        await(() -> !text(form, R.id.et_user_phone).isEmpty());
        String nickname = (String) server.user(mobile).get("nickname");
        assertEquals(nickname + "的小店", text(form, R.id.et_name));
        assertEquals(nickname, text(form, R.id.et_user_name));
        assertEquals(mobile, text(form, R.id.et_user_phone));

        pickPicture(form);
        click(form, R.id.tv_address);
        // Tapping the address starts the city picker as a separate activity, which the test
        // launches from the started intent.
        CreateCityActivity city = (CreateCityActivity) launch(started());
        RecyclerView provinces = city.findViewById(R.id.rv_provice);
        await(() -> provinces.getAdapter().getItemCount() == 3);
        RecyclerView areas = city.findViewById(R.id.rv_area);
        // Province 0 and then its city 0 fill the district list with three entries.
        clickItem(provinces, 0);
        clickItem(city.findViewById(R.id.rv_city), 0);
        assertEquals(3, areas.getAdapter().getItemCount());
        // Another province drops the districts of the city picked before.
        clickItem(provinces, 1);
        assertEquals(0, areas.getAdapter().getItemCount());
        // With province 1, its first city and its first district chosen, the picker finishes. The
        // form then shows the three names joined with dashes.
        clickItem(city.findViewById(R.id.rv_city), 0);
        clickItem(areas, 0);
        assertTrue(city.isFinishing());
        assertEquals("浙江省-杭州市-西湖区", text(form, R.id.tv_address));

        click(form, R.id.tv_submit);
        await(form::isFinishing);
        Intent addGoods = started();
        // The new shop's id comes from the AddGoods intent. The default -1 matches no shop, so
        // shop() would throw.
        Map<String, Object> shop = shop(addGoods.getIntExtra("id", -1));
        assertEquals(AddGoodsActivity.class.getName(), addGoods.getComponent().getClassName());
        assertEquals(nickname + "的小店", shop.get("shopName"));
        assertEquals("浙江省-杭州市-西湖区", shop.get("address"));
        assertEquals(mobile, shop.get("contactPhone"));
        // 服装 is never typed here, so it must be the category the form starts with.
        assertEquals("服装", shop.get("categoryName"));
        // The picked logo must have reached the server, whose stored icon path contains /files/.
        // The icon value serves as the failure message.
        assertTrue((String) shop.get("icon"), ((String) shop.get("icon")).contains("/files/"));
    }

    @Test
    public void createShopChecksItsSixFieldsInOrder() throws IOException {
        login();
        CreatShopActivity form = open(ARouteConfig.getCreateShop());
        await(() -> !text(form, R.id.et_user_phone).isEmpty());
        // Clearing these prefilled fields, while logo and address start empty, leaves all six
        // checks failing. Each submit then reports the first field still missing.
        for (int id : new int[]{R.id.et_name, R.id.et_user_name, R.id.et_user_phone, R.id.et_type}) {
            type(form, id, "");
        }

        // click returns the message the form shows. Each step fills one more field, so the next
        // check in order is reported.
        assertEquals("请输入店铺名称", click(form, R.id.tv_submit));
        type(form, R.id.et_name, "小店");
        assertEquals("请输入店铺图标", click(form, R.id.tv_submit));
        pickPicture(form);
        assertEquals("请输入店铺地址", click(form, R.id.tv_submit));
        // The address is typed straight into tv_address instead of picked, and the check moves on
        // to the next field.
        type(form, R.id.tv_address, "浙江省-杭州市-西湖区");
        assertEquals("请输入店铺联系人", click(form, R.id.tv_submit));
        type(form, R.id.et_user_name, "张三");
        assertEquals("请输入联系人电话", click(form, R.id.tv_submit));
        type(form, R.id.et_user_phone, "13700000000");
        assertEquals("请输入店铺经营类目", click(form, R.id.tv_submit));
    }

    @Test
    public void myShopShowsItsGoodsAndAddsGoodsThatReloadIt() throws IOException {
        login();
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopName", "测试小店");
        params.put("categoryName", "文具");
        Answer<Integer> created = new Answer<Integer>() {
        };
        // The shop is created directly through Api.addShop, bypassing the form. created.await()
        // then waits for the callback to supply the new id.
        Api.addShop(app, params, created);
        int id = created.await();

        // This two-argument route with true is the owner's view, and the checks below show it
        // offers 添加商品 in the title bar.
        ShopDetailActivity detail = open(ARouteConfig.getShopDetail(id, true));
        await(() -> text(detail, R.id.tv_name).equals("测试小店"));
        assertEquals("经营类目：文具", text(detail, R.id.tv_type));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_title_bar_right).getVisibility());
        assertEquals("添加商品", text(detail, R.id.tv_title_bar_right));

        click(detail, R.id.tv_title_bar_right);
        AddGoodsActivity add = (AddGoodsActivity) launch(started());
        type(add, R.id.et_name, "铅笔");
        type(add, R.id.et_price, "2.5");
        type(add, R.id.et_msg, "HB");
        pickPicture(add);
        click(add, R.id.tv_submit);
        // When the goods form closes, the detail screen reloads, so its list grows to exactly one
        // row.
        await(add::isFinishing);

        RecyclerView goods = detail.findViewById(R.id.rv_list);
        await(() -> goods.getAdapter().getItemCount() == 1);
        Map<?, ?> added = ((List<Map<?, ?>>) shop(id).get("commodityEntityList")).get(0);
        assertEquals("铅笔", added.get("commodityName"));
        // The server keeps the price as the typed text, so 2.5 stays the string "2.5".
        assertEquals("2.5", added.get("price"));
        assertTrue(((String) added.get("picture")).contains("/files/"));
    }

    @Test
    public void someoneElsesShopHasNoAddGoods() {
        // With no login and the one-argument route, the title-bar button stays hidden.
        ShopDetailActivity detail = open(ARouteConfig.getShopDetail(1));
        await(() -> !text(detail, R.id.tv_name).isEmpty());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_title_bar_right).getVisibility());
    }

    @Test
    public void addGoodsChecksItsFourFieldsInOrder() throws IOException {
        // No login is needed because the checks fire before any request. They run in order: name,
        // price, description, picture.
        AddGoodsActivity add = open(ARouteConfig.getAddGoods(1));
        assertEquals("请输入商品名称", click(add, R.id.tv_submit));
        type(add, R.id.et_name, "铅笔");
        assertEquals("请输入商品单价", click(add, R.id.tv_submit));
        type(add, R.id.et_price, "2.5");
        assertEquals("请输入商品简介", click(add, R.id.tv_submit));
        type(add, R.id.et_msg, "HB");
        assertEquals("请选择商品图片", click(add, R.id.tv_submit));
    }
}
