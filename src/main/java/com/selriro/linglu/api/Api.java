/*
 * Sends the app's HTTP calls through the Kalle client and routes each reply to an ApiCallback.
 * initConfig must run first: it installs the global Kalle configuration and creates the shared
 * Gson that the POST path uses. Most public endpoint methods only choose a path under
 * ApiUtil.getBaseApi() and a loading flag, then hand off to the private sendRequest. sendRequest
 * merges the caller's map, adds channelSource, signs the resulting key=value string with MD5, and
 * sets the token, sign, version, OS release and model headers. upFile and adShow build their
 * requests themselves with their own signing, and download writes a file into a directory it
 * clears first.
 */
package com.selriro.linglu.api;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.selriro.linglu.R;
import com.selriro.linglu.base.BaseApplication;
import com.selriro.linglu.entity.AdShow;
import com.selriro.linglu.entity.BillData;
import com.selriro.linglu.entity.CashLogData;
import com.selriro.linglu.entity.CircleData;
import com.selriro.linglu.entity.CodeData;
import com.selriro.linglu.entity.EarnData;
import com.selriro.linglu.entity.HaveShop;
import com.selriro.linglu.entity.LogData;
import com.selriro.linglu.entity.Shop;
import com.selriro.linglu.entity.ShopData;
import com.selriro.linglu.entity.TeamGroup;
import com.selriro.linglu.entity.User;
import com.selriro.linglu.entity.UserInfo;
import com.selriro.linglu.entity.Version;
import com.selriro.linglu.utils.AdShowUtil;
import com.selriro.linglu.utils.FileUtil;
import com.selriro.linglu.utils.Logger;
import com.selriro.linglu.utils.MD5Util;
import com.selriro.linglu.utils.SystemUtil;
import com.selriro.linglu.utils.UserUtils;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.FormBody;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.OkHttpConnectFactory;
import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;
import com.yanzhenjie.kalle.connect.BroadcastNetwork;
import com.yanzhenjie.kalle.download.Callback;
import com.yanzhenjie.kalle.download.Download;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class Api {

    /**
     * 超时
     */
    private static final int CONNECTION_TIMEOUT = 20;
    /**
     * Both timeouts are counted in seconds when initConfig applies them: connecting gives up after
     * 20, while a read may wait up to 200.
     */
    private static final int READ_TIMEOUT = 200;
    /**
     * Assigned only in initConfig; the POST branch of sendRequest logs through it, so a POST sent
     * before initConfig throws NullPointerException.
     */
    private static Gson gson;
    /**
     * 设备唯一标识
     */
    private static String DEVICE_DATA;
    /**
     * 版本号
     */
    private static String APP_VERSION;
    /**
     * umeng渠道
     */
    private static String UM_CHANNEL;

    /**
     * Call once before any request, because every Kalle call below relies on the global config
     * installed at the end of this method.
     */
    public static void initConfig(Context context) {
        gson=new Gson();
        DEVICE_DATA = SystemUtil.getDeviceData();
        APP_VERSION = SystemUtil.getAppVersionName();
        UM_CHANNEL = SystemUtil.getUMengChannel(context);
        KalleConfig kalleConfig = KalleConfig.newBuilder()
                .connectFactory(OkHttpConnectFactory.newBuilder().build())
                .connectionTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS) // 配置超时时间
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .network(new BroadcastNetwork(BaseApplication.getInstance())) // 设置网络改变的广播接收者。
                .addInterceptor(new LoggerInterceptor("log_tag_http", false)) // 配置log拦截器。
                .converter(new JsonConverter(BaseApplication.getInstance()))
                .build();
        // Kalle keeps this configuration globally, so the timeouts, network receiver, interceptor
        // and converter apply to every request this class makes, including downloads.
        Kalle.setConfig(kalleConfig); // 设置已配置好的Kalle。
    }

    /**
     * 无参数请求
     *
     * @param context  请求的activity
     * @param url      请求地址
     * @param callback 回调函数
     */
    private static void sendRequest(Context context, boolean showLoading, RequestMethod method, String url, ApiCallback callback) {
        // Passes null params, so the request carries only the channelSource entry that sendRequest
        // adds.
        sendRequest(context, showLoading, method, url, null, callback);
    }

    /**
     * post请求 无参数
     *
     * @param context  请求的activity
     * @param url      请求地址
     * @param callback 回调函数
     */
    private static void sendRequest(Context context, boolean showLoading, String url, ApiCallback callback) {
        sendRequest(context, showLoading, RequestMethod.POST, url, null, callback);
    }

    /**
     * post请求 有参数
     *
     * @param context  请求的activity
     * @param url      请求地址
     * @param params   请求参数
     * @param callback 回调函数
     */
    private static void sendRequest(Context context, boolean showLoading, String url, HashMap<String, Object> params, ApiCallback callback) {
        sendRequest(context, showLoading, RequestMethod.POST, url, params, callback);
    }

    /**
     * 添加公共参数
     *
     * @param method 请求方式
     * @param params 请求参数
     * @return LinkedHashMap<String, Object>
     */
    private static LinkedHashMap<String, Object> addCommParams(RequestMethod method, HashMap<String, Object> params) {
        // Builds a new map rather than reusing the caller's, so adding channelSource later never
        // changes the map the caller passed in.
        LinkedHashMap<String, Object> commParams = new LinkedHashMap<String, Object>();
        if (params != null) {
            // Only POST and GET copy the caller's entries; for any other method the map starts
            // empty and the caller's params are dropped.
            if (method == RequestMethod.POST) {
                commParams.putAll(params);
            } else if (method == RequestMethod.GET) {
                commParams.putAll(params);
            }
        }
        // GET entries are sorted by key so the signed string and the query follow one order; POST
        // keeps the iteration order of the caller's HashMap.
        if (method == RequestMethod.GET) {
            commParams = sortParams(commParams);
        }
        return commParams;
    }

    /**
     * 装填Params
     */
    private static Params buildParamsGET(LinkedHashMap<String, Object> params) {
        // Values are sent through toString and null values are skipped, matching getUrlParams, so
        // the query holds the same pairs that were signed.
        Params.Builder builder = Params.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object object = entry.getValue();
            if (object != null) {
                builder.add(entry.getKey(), object.toString());
            }
        }
        return builder.build();
    }

    /**
     * 装填FormBody
     */
    private static FormBody buildFormBody(LinkedHashMap<String, Object> params) {
        FormBody.Builder builder = FormBody.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object object = entry.getValue();
            if (object != null)
                builder.param(entry.getKey(), object.toString());
        }
        return builder.build();
    }

    /**
     * 参数排序
     */
    private static LinkedHashMap<String, Object> sortParams(LinkedHashMap<String, Object> params) {
        // Sorts by String.compareTo, which is case-sensitive: "Id" comes before "id", and "b"
        // comes after "a" and "Z". The same map instance is cleared, refilled in sorted order and
        // returned.
        List<Map.Entry<String, Object>> list = new ArrayList<Map.Entry<String, Object>>(params.entrySet());
        Collections.sort(list, (o1, o2) -> o1.getKey().compareTo(o2.getKey()));
        params.clear();
        for (Map.Entry<String, Object> entry : list) {
            params.put(entry.getKey(), entry.getValue());
        }
        return params;
    }

    /**
     * 发送网络请求
     *
     * @param context   请求的activity
     * @param method    请求方式
     * @param url       请求地址
     * @param params    请求参数
     * @param callback  回调函数
     */
    private static void sendRequest(Context context, boolean showLoading, RequestMethod method, String url, HashMap<String, Object> params, ApiCallback callback) {
        // The callback is given its context and loading flag before the request starts, so it can
        // show and dismiss progress against that context.
        callback.setContext(context);
        callback.setShowLoading(showLoading);
        LinkedHashMap<String, Object> commParams = addCommParams(method, params);
        // channelSource is added after any sorting, so it always comes last in the signed string
        // even for GET; for GET params {b=2, a=1} the string becomes a=1&b=2&channelSource=<app
        // name>&.
        commParams.put("channelSource",context.getResources().getString(R.string.app_my_name));
        String appKey = "key=YOUR_SIGN_KEY";
        String urlParams = getUrlParams(commParams);
        // The sign is the MD5 of the joined pairs, each ending in &, followed directly by the
        // key=... suffix; with no params it is the MD5 of channelSource=<app name>& plus that
        // suffix.
        String param = urlParams + appKey;

        Logger.d("log_tag_http", urlParams);
        String sign = MD5Util.md5(param);
        // Requests from a user who is not logged in send an empty token header rather than
        // omitting the header.
        String token = "";
        if (UserUtils.isLogin()) {
            token = UserUtils.getUser().getToken();
        }
        switch (method) {
            case GET:
                commParams.remove("params");
                // The query is built from the same sorted map, skipping nulls, and the request is
                // tagged with the context so it can be cancelled by that tag.
                SimpleUrlRequest.Api request = Kalle.get(Url.newBuilder(url).addQuery(buildParamsGET(commParams)).build());
                request.addHeader("token", token);
                request.addHeader("sign", sign);
                request.addHeader("version", AdShowUtil.getVerName(context));
                request.addHeader("sys_vesion", Build.VERSION.RELEASE);
                request.addHeader("model", Build.MODEL);
                request.tag(context).perform(callback);
                break;
            default:
                Logger.printJson("log_tag_http", gson.toJson(commParams));
                // The whole merged map becomes a JSON body; Gson omits null values by default, so
                // the body matches the signed string, which also skips nulls.
                JsonBody body = new JsonBody(new Gson().toJson(commParams));
                Kalle.post(url).tag(context).body(body)
                        .addHeader("sign", sign)
                        .addHeader("token", token)
                        .addHeader("version", AdShowUtil.getVerName(context))
                        .addHeader("sys_vesion", Build.VERSION.RELEASE)
                        .addHeader("model", Build.MODEL)
                        .perform(callback);
                break;
        }

    }

    /**
     * 拼接参数
     */
    private static String getUrlParams(LinkedHashMap<String, Object> params) {
        // Keeps the trailing & after the last pair and returns an empty string for an empty map;
        // the sign relies on this exact layout.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> map : params.entrySet()) {
            Object v = map.getValue();
            if (v != null) {
                sb.append(map.getKey()).append("=").append(v).append("&");
            }
        }
        return sb.toString();
    }

    /**
     * 下载
     *
     * @param context
     * @param url
     * @param fileName
     * @param bar
     * @param callback
     * @return
     */
    public static Canceller download(Context context, String url, String fileName, Download.ProgressBar bar, Callback callback) {
        // Builds a fixed subdirectory path below FileUtil.getRootPath(), where downloaded files
        // are stored.
        String filePath = FileUtil.getRootPath().getAbsolutePath() + File.separator + "BaiFenZhiLiu" + File.separator + "apk";
        boolean ok = FileUtil.initDirectory(filePath);
        if (ok) {
            // Every file already in the directory is deleted before the new download starts, so at
            // most this one download is kept there.
            FileUtil.delAllFile(filePath);
            // Returns the Canceller so the caller can stop the transfer; progress goes to bar and
            // the outcome to callback.
            return Kalle.Download.get(url).sslSocketFactory(null).tag(context).directory(filePath).fileName(fileName).onProgress(bar).perform(callback);
        }
        // A null return means the directory could not be prepared and no download was started.
        return null;
    }

    /**
     * 获取验证码
     *
     * @param context
     * @param params
     * @param callback
     */
    public static void getCode(Context context, HashMap<String, Object> params, ApiCallback<CodeData> callback) {
        // This and most endpoints below build their address as ApiUtil.getBaseApi() plus a fixed
        // path and send a signed JSON POST; true here makes the callback show loading.
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/sendSms", params, callback);
    }

    /**
     * 验证码登录
     *
     * @param context
     * @param params
     * @param callback
     */
    public static void Login(Context context, HashMap<String, Object> params, ApiCallback<User> callback) {
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/login", params, callback);
    }

    public static void logout(Context context, HashMap<String, Object> params, int type,ApiCallback<User> callback) {
        // type 0 calls logout and any other value calls shoplogout; both go out as GET, so params
        // are sorted and sent in the query string.
        String action="logout";
        if(type!=0){
            action="shoplogout";
        }
        sendRequest(context, true, RequestMethod.GET, ApiUtil.getBaseApi() + action, params, callback);
    }

    public static void upFile(Context context, File file, ApiCallback<String> callback) {
        // Bypasses sendRequest, so the callback is configured here instead and no channelSource
        // field is added.
        callback.setContext(context);
        callback.setShowLoading(true);
        String param = "key=YOUR_SIGN_KEY";
        // The sign covers only the key=... suffix, because a multipart body has no key=value
        // string to sign.
        String sign = MD5Util.md5(param);
        // Sends the file as a multipart form field named file.
        FormBody body = FormBody.newBuilder().file("file", file).build();
        SimpleBodyRequest.Api request = Kalle.post(ApiUtil.getBaseApi() + "app/upload")
                .tag(context)
                .body(body)
                .addHeader("sign", sign)
                .addHeader("token",UserUtils.getUser().getToken())
                .addHeader("version", AdShowUtil.getVerName(context))
                .addHeader("sys_vesion", Build.VERSION.RELEASE)
                .addHeader("model", Build.MODEL);
        request.perform(callback);
    }

    /**
     * 注册
     * @param context
     * @param params
     * @param callback
     */
    public static void register(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/register", params, callback);
    }

    /**
     * 找回密码
     * @param context
     * @param params
     * @param callback
     */
    public static void findPass(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/resetPassword", params, callback);
    }
    /**
     * 获取用户信息
     * @param context
     * @param params
     * @param callback
     */
    public static void getUserInfo(Context context, HashMap<String, Object> params, ApiCallback<UserInfo> callback) {
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/userInfo", params, callback);
    }

    /**
     * 编辑用户信息
     * @param context
     * @param params
     * @param callback
     */
    public static void setUserInfo(Context context, HashMap<String, Object> params, ApiCallback<UserInfo> callback) {
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/editUserInfo", params, callback);
    }


    /**
     * 我的团队
     * @param context
     * @param params
     * @param callback
     */
    public static void myTeam(Context context, HashMap<String, Object> params, ApiCallback<TeamGroup> callback) {
        // false means the callback shows no loading indicator for this list request.
        sendRequest(context, false, RequestMethod.POST, ApiUtil.getBaseApi() + "app/teamList", params, callback);
    }

    /**
     * 收益排行榜
     * @param context
     * @param params
     * @param callback
     */
    public static void earnRank(Context context, HashMap<String, Object> params, ApiCallback<EarnData> callback) {
        sendRequest(context, false, RequestMethod.POST, ApiUtil.getBaseApi() + "app/earnRank", params, callback);
    }

    /**
     * 邀请排行榜
     * @param context
     * @param params
     * @param callback
     */
    public static void inviteRank(Context context, HashMap<String, Object> params, ApiCallback<EarnData> callback) {
        sendRequest(context, false, RequestMethod.POST, ApiUtil.getBaseApi() + "app/inviteRank", params, callback);
    }

    /**
     * 广告展示
     * @param context
     * @param params
     * @param callback
     */
    public static void adShow(Context context, ArrayList<AdShow> params, ApiCallback<String> callback) {
        // Sends the raw list as a JSON array, not through sendRequest, so it carries no
        // channelSource and the callback gets no context or loading flag from this method.
        JsonBody body = new JsonBody(new Gson().toJson(params));
        String token="";
        if(UserUtils.isLogin()){
            token=UserUtils.getUser().getToken();
        }
        // Unlike the key=value scheme, the sign covers the list's JSON text followed by & and then
        // the key=... suffix.
        String param=new Gson().toJson(params)+"&";
        String appKey=param+"key=YOUR_SIGN_KEY";
        Logger.d("log_tag_http",param);
        String sign=MD5Util.md5(appKey);
        Kalle.post(ApiUtil.getBaseApi() + "app/advertShow").tag(context).
                body(body).addHeader("token",token).
                addHeader("sign",sign).addHeader("version", AdShowUtil.getVerName(context))
                .addHeader("sys_vesion", Build.VERSION.RELEASE)
                .addHeader("model", Build.MODEL).perform(callback);
    }

    /**
     * 广告点击上报
     * @param context
     * @param params
     * @param callback
     */
    public static void adClick(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        // Reported in the background, with false for showLoading, using the standard signed POST.
        sendRequest(context, false, RequestMethod.POST, ApiUtil.getBaseApi() + "app/advertClick", params, callback);
    }

    /**
     * 安装APK上报
     * @param context
     * @param params
     * @param callback
     */
    public static void apkInstall(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        sendRequest(context, false, RequestMethod.POST, ApiUtil.getBaseApi() + "app/intallLog", params, callback);
    }

    /**
     * 启动安装APK上报
     * @param context
     * @param params
     * @param callback
     */
    public static void apkStart(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        sendRequest(context, false, RequestMethod.POST, ApiUtil.getBaseApi() + "app/startupLog", params, callback);
    }

    /**
     * 任务日志
     * @param context
     * @param params
     * @param callback
     */
    public static void earnLog(Context context, HashMap<String, Object> params, ApiCallback<LogData> callback) {
        sendRequest(context, false, RequestMethod.POST, ApiUtil.getBaseApi() + "app/earnLog", params, callback);
    }

    /**
     *发布圈子
     * @param context
     * @param params
     * @param callback
     */
    public static void addCircle(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/releaseTrends", params, callback);
    }

    /**
     * 动态列表
     * @param context
     * @param params
     * @param callback
     */
    public static void circleList(Context context, HashMap<String, Object> params, ApiCallback<CircleData> callback) {
        sendRequest(context, false, RequestMethod.POST, ApiUtil.getBaseApi() + "app/trendsList", params, callback);
    }

    /**
     * 账单
     * @param context
     * @param params
     * @param callback
     */
    public static void bill(Context context, HashMap<String, Object> params, ApiCallback<BillData> callback) {
        sendRequest(context, false, RequestMethod.POST, ApiUtil.getBaseApi() + "app/earnBill", params, callback);
    }

    /**
     * 申请提现
     * @param context
     * @param params
     * @param callback
     */
    public static void applyCash(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/applyCash", params, callback);
    }

    /**
     * 实名认证
     * @param context
     * @param params
     * @param callback
     */
    public static void auth(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/identify", params, callback);
    }

    /**
     * 是否认证
     * @param context
     * @param params
     * @param callback
     */
    public static void authStatus(Context context, HashMap<String, Object> params, ApiCallback<Boolean> callback) {
        // The callback is typed Boolean, so the converter must turn the reply data into a Boolean.
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/isIdentify", params, callback);
    }

    /**
     * 提现记录
     * @param context
     * @param params
     * @param callback
     */
    public static void cashLog(Context context, HashMap<String, Object> params, ApiCallback<CashLogData> callback) {
        sendRequest(context, false, RequestMethod.POST, ApiUtil.getBaseApi() + "app/cashLog", params, callback);
    }

    public static void upVersion(Context context, HashMap<String, Object> params, ApiCallback<Version> callback) {
        sendRequest(context, false, RequestMethod.POST, ApiUtil.getBaseApi() + "app/upgrade", params, callback);
    }


    /**
     * 判断商铺是否存在
     * @param context
     * @param params
     * @param callback
     */
    public static void haveShop(Context context, HashMap<String, Object> params, ApiCallback<HaveShop> callback) {
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/isShopExist", params, callback);
    }

    /**
     * 开店
     * @param context
     * @param params
     * @param callback
     */
    public static void addShop(Context context, HashMap<String, Object> params, ApiCallback<Integer> callback) {
        // The callback is typed Integer, so the reply data is expected to be a number.
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/addShop", params, callback);
    }

    /**
     * 添加商品
     * @param context
     * @param params
     * @param callback
     */
    public static void addGoods(Context context, HashMap<String, Object> params, ApiCallback<String> callback) {
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/addCommodity", params, callback);
    }

    /**
     * 商铺列表
     * @param context
     * @param params
     * @param callback
     */
    public static void shopList(Context context, HashMap<String, Object> params, ApiCallback<ShopData> callback) {
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/shopList", params, callback);
    }

    /**
     * 商铺详情
     * @param context
     * @param params
     * @param callback
     */
    public static void shopDetail(Context context, HashMap<String, Object> params, ApiCallback<Shop> callback) {
        // Shop details load with a loading indicator shown, using the same signed POST as the
        // other endpoints.
        sendRequest(context, true, RequestMethod.POST, ApiUtil.getBaseApi() + "app/shopInfo", params, callback);
    }

}
