/*
 * Checks what Api calls actually send to the stub server. An interceptor installed before each
 * test records every outgoing okhttp Request, and the tests then read the recorded bodies, queries
 * and headers. They cover POST signing and the token header, GET parameter order and signing, a
 * failure answer reaching onFail and a toast, and an uploaded file whose returned url is
 * downloaded back.
 */
package com.selriro.linglu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selriro.linglu.api.Api;
import com.selriro.linglu.api.JsonConverter;
import com.selriro.linglu.entity.User;
import com.selriro.linglu.entity.UserInfo;
import com.selriro.linglu.utils.MD5Util;
import com.selriro.linglu.utils.UserUtils;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.download.Callback;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okio.Buffer;

public class ApiTest extends AppTest {

    /**
     * JUnit makes a new instance for each test, so the list starts empty and holds only this
     * test's requests, in the order they were sent.
     */
    private final List<Request> sent = new ArrayList<>();

    @Before
    public void watchRequests() {
        Kalle.setConfig(KalleConfig.newBuilder()
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                })
                .converter(new JsonConverter(app))
                .build());
    }

    private static String body(Request request) throws Exception {
        Buffer buffer = new Buffer();
        // Serializes the body into an okio buffer so it can be read back as UTF-8 text; a request
        // without a body, such as a GET, has a null body here.
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void aPostSendsItsParamsWithChannelSourceSignedAndTheTokenOnlyWhenLoggedIn() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nickname", "小明");
        Answer<UserInfo> loggedOut = new Answer<UserInfo>() {
        };
        // Made before login: the request is still sent, with an empty token header, and the server
        // answers with a failure.
        Api.setUserInfo(app, params, loggedOut);
        loggedOut.await();
        login();
        Answer<UserInfo> loggedIn = new Answer<UserInfo>() {
        };
        Api.setUserInfo(app, params, loggedIn);
        loggedIn.await();

        // A LinkedHashMap keeps the body's key order, and the signature below depends on that
        // order.
        Map<String, String> json = new Gson().fromJson(body(sent.get(0)), new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());
        assertEquals(app.getString(R.string.app_my_name), json.get("channelSource"));
        StringBuilder signed = new StringBuilder();
        // Rebuilds the signed string in body order: {a:1, b:2} gives "a=1&b=2&", and the sign key
        // then follows the trailing '&'.
        json.forEach((key, value) -> signed.append(key).append('=').append(value).append('&'));
        assertEquals(MD5Util.md5(signed + "key=YOUR_SIGN_KEY"), sent.get(0).header("sign"));
        assertEquals("", sent.get(0).header("token"));
        assertEquals("请先登录", loggedOut.failure);
        // login() sends its own requests earlier in the list, so the last one recorded is the
        // logged-in setUserInfo call.
        Request last = sent.get(sent.size() - 1);
        assertEquals(UserUtils.getUser().getToken(), last.header("token"));
        assertEquals("1.0", last.header("version"));
    }

    @Test
    public void aGetSendsItsParamsSortedByKeyThenChannelSource() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("zone", "b");
        params.put("area", "a");
        Api.logout(app, params, 1, new Answer<User>() {
        });
        // The answer is not awaited; the test only needs the request to have been recorded.
        await(() -> !sent.isEmpty());

        Request get = sent.get(0);
        assertEquals("GET", get.method());
        assertEquals("/shoplogout", get.url().encodedPath());
        // Expected order: the params sorted by key, so area comes before zone, and channelSource
        // comes last.
        String query = "area=a&zone=b&channelSource=" + app.getString(R.string.app_my_name);
        assertEquals(query, get.url().query());
        // Unlike the POST string, this query has no trailing '&', so the sign key is added with
        // its own separator.
        assertEquals(MD5Util.md5(query + "&key=YOUR_SIGN_KEY"), get.header("sign"));
    }

    @Test
    public void aFailureAnswerReachesOnFailAndToasts() {
        Answer<User> answer = new Answer<User>() {
        };
        // Unlike the GET test, this call passes 0 and no params, and the server's failure message
        // must reach both onFail and the latest toast.
        Api.logout(app, new HashMap<>(), 0, answer);
        answer.await();

        assertEquals("接口不存在", answer.failure);
        assertEquals("接口不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUploadedFileIsServedBackAndDownloadWritesIt() throws Exception {
        login();
        byte[] bytes = {1, 2, 3, 4, 5};
        File file = File.createTempFile("upload", ".bin", app.getCacheDir());
        Files.write(file.toPath(), bytes);
        Answer<String> upload = new Answer<String>() {
        };
        Api.upFile(app, file, upload);
        String url = upload.await();

        String[] path = new String[1];
        // The callback records either the saved path or the exception text, so a failed download
        // still ends the wait and shows up in the assertion message.
        Api.download(app, url, "down.bin", null, new Callback() {
            @Override
            public void onFinish(String p) {
                path[0] = p;
            }

            @Override
            public void onException(Exception e) {
                path[0] = "failed: " + e;
            }
        });
        await(() -> path[0] != null);
        assertTrue(path[0], path[0].endsWith("down.bin"));
        // Byte equality shows that the server served back exactly what was uploaded.
        assertArrayEquals(bytes, Files.readAllBytes(new File(path[0]).toPath()));
    }
}
