/*
 * Exercises two kinds of screen against the stub server. AddCircleActivity sends posts, which the
 * server stores with the poster's mobile number. The withdrawal-history and account-detail lists
 * share one paging check. Each test logs in a new user first.
 */
package com.selriro.linglu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvelix.commen.ARouteConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selriro.linglu.entity.User;
import com.selriro.linglu.ui.activity.addcircle.AddCircleActivity;
import com.selriro.linglu.utils.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

public class PostAndLogsTest extends AppTest {

    private Map<String, Object> lastPost(String mobile, int count) {
        // Filters by mobile because the server's post list holds posts from every test in the JVM,
        // then returns the last post the server stored.
        await(() -> server.posts().stream().filter(p -> mobile.equals(p.get("mobile"))).count() == count);
        return server.posts().get(server.posts().size() - 1);
    }

    @Test
    public void postRefusesNothingSendsTextAloneThenAPictureAfterItsUpload() throws IOException {
        String mobile = login();
        AddCircleActivity post = open(ARouteConfig.getAddCircle());
        assertEquals("请输入内容或添加图片", click(post, R.id.tv_send));
        assertTrue(server.posts().stream().noneMatch(p -> mobile.equals(p.get("mobile"))));

        // The spaces around the text are trimmed before sending, as the expected content shows.
        type(post, R.id.et_msg, " 今天开张 ");
        click(post, R.id.tv_send);
        assertEquals("今天开张", lastPost(mobile, 1).get("content"));
        // A text-only post is sent with an empty url.
        assertEquals("", lastPost(mobile, 1).get("url"));
        await(post::isFinishing);

        AddCircleActivity picture = open(ARouteConfig.getAddCircle());
        RecyclerView grid = picture.findViewById(R.id.rv_img);
        // Clicking the first grid cell opens the gallery that pick then answers.
        clickItem(grid, 0);
        pick(picture);
        await(() -> grid.getAdapter().getItemCount() == 1);
        click(picture, R.id.tv_send);
        assertEquals("", lastPost(mobile, 2).get("content"));
        // The url names a file the server stored under /files/, so the picture was uploaded before
        // the post was sent.
        assertTrue(((String) lastPost(mobile, 2).get("url")).contains("/files/"));
    }

    /**
     * Both paged lists: page 1 shows 20 records, a load-more that fails adds nothing, loading
     * more again appends the last 5, refreshing starts again at page 1.
     */
    private void pages(Activity screen, int firstRow, String firstText) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        SmartRefreshLayout refresh = screen.findViewById(R.id.sr_layout);
        await(() -> list.getAdapter().getItemCount() == 20);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(firstRow);
        assertEquals(firstText, row.getText().toString());

        // Logging out here makes the next load-more fail the server's login check and leaves the
        // list untouched.
        User user = UserUtils.getUser();
        UserUtils.Logout();
        ShadowToast.reset();
        ((OnRefreshLoadMoreListener) screen).onLoadMore(refresh);
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        UserUtils.saveUser(user);
        ((OnRefreshLoadMoreListener) screen).onLoadMore(refresh);
        await(() -> list.getAdapter().getItemCount() == 25);
        // autoRefresh returns true when it starts a refresh, after which the list falls back to
        // page 1's 20 rows.
        assertTrue(refresh.autoRefresh());
        await(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void withdrawalHistoryPagesThroughTheServersRecords() {
        login();
        pages(open(ARouteConfig.getCashLog()), R.id.tv_status, "状态：已到账");
    }

    @Test
    public void accountDetailPagesThroughTheServersRecords() {
        login();
        pages(open(ARouteConfig.getAccountDetail()), R.id.tv_title, "阅读奖励");
    }
}
