/*
 * Builds the app's in-app route addresses as android Uri objects, all under the /move prefix. Each
 * route pairs a public path constant, usable where a plain string is wanted, with a static getter
 * that parses it into a Uri and appends a query string when the screen needs arguments. The class
 * holds no state, so the getters can be called in any order and from any thread. Argument encoding
 * differs per getter: some encode their strings and some append them raw, so callers must match
 * what each one expects.
 */
package com.belvelix.commen;

import android.net.Uri;

import java.net.URLEncoder;

public class ARouteConfig {

    /**
     * Every route below is built by concatenating onto this prefix, so changing it moves all
     * routes at once; for example, MAIN becomes /move/main.
     */
    public static final String BASE_URL="/move";

    public static final String MAIN=BASE_URL+"/main";
    public static Uri getMain(){
        return Uri.parse(MAIN);
    }

    public static final String LOGIN=BASE_URL+"/login";
    public static Uri getLogin(){
        return Uri.parse(LOGIN);
    }


    public static final String POSITION_DETAIL=BASE_URL+"/position/detail";
    /**
     * Numeric arguments need no escaping; id 7 yields /move/position/detail?id=7.
     */
    public static Uri getPositionDetail(int id){
        return Uri.parse(POSITION_DETAIL+"?id="+id);
    }

    public static final String MSG=BASE_URL+"/msg";
    public static Uri getMsg(){
        return Uri.parse(MSG);
    }
    public static final String ORDER_LIST=BASE_URL+"/order/list";
    public static Uri getOrderList(int type){
        return Uri.parse(ORDER_LIST+"?type="+type);
    }
    public static final String SET=BASE_URL+"/set";
    public static Uri getSet(){
        return Uri.parse(SET);
    }

    public static final String ABOUT=BASE_URL+"/about";
    public static Uri getAbout(){
        return Uri.parse(ABOUT);
    }

    public static final String SHARE=BASE_URL+"/share";
    public static Uri getShare(){
        return Uri.parse(SHARE);
    }

    public static final String AGREEMENT=BASE_URL+"/agreement";
    public static Uri getAgreement(){
        return Uri.parse(AGREEMENT);
    }

    public static final String SEARCH=BASE_URL+"/search";
    public static Uri getSearch(){
        return Uri.parse(SEARCH);
    }

    public static final String WEB=BASE_URL+"/web";
    public static Uri getWeb(String title,String url){
        // The url is form-encoded by URLEncoder (a space becomes +, a slash becomes %2F) so its
        // own ? and & cannot break the outer query, while title goes through Uri.encode, where a
        // space becomes %20 instead.
        url=URLEncoder.encode(url);
        return Uri.parse(WEB+"?url="+url+"&title="+Uri.encode(title));
    }

    public static final String SELECT_MAP=BASE_URL+"/select/map";
    /**
     * location is appended without any encoding, so it must already be query-safe; a value
     * containing & or # would be split apart when the Uri is parsed.
     */
    public static Uri getSelectMap(String location){
        return Uri.parse(SELECT_MAP+"?location="+location);
    }

    public static final String SAVE=BASE_URL+"/save";
    public static Uri getSave(){
        return Uri.parse(SAVE);
    }

    public static final String SIGN=BASE_URL+"/sign";
    public static Uri getSign(int type,int id,String name,String logo,String  title){
        // Integers go in raw, name and title pass through Uri.encode, and logo is encoded with
        // URLEncoder like the other URL-valued arguments.
        return Uri.parse(SIGN+"?type="+type+"&id="+id+"&name="+Uri.encode(name)+"&logo="+ URLEncoder.encode(logo)+"&title="+Uri.encode(title));
    }

    public static final String REGISTER=BASE_URL+"/register";
    public static Uri getRegister(){
        return Uri.parse(REGISTER);
    }

    public static final String FIND_PASS=BASE_URL+"/find/pass";
    public static Uri getFindPass(){
        return Uri.parse(FIND_PASS);
    }

    public static final String BIG_IMG=BASE_URL+"/big/img";
    public static Uri getBigImg(String url){
        // Encodes the image address with URLEncoder before appending it, as getWeb does, so
        // characters such as ? and & inside it stay part of the url value.
        url=URLEncoder.encode(url);
        return Uri.parse(BIG_IMG+"?url="+url);
    }

    public static final String MY_TEAM=BASE_URL+"/myteam";
    public static Uri getMyTeam(){
        return Uri.parse(MY_TEAM);
    }
    public static final String EARN_RANK=BASE_URL+"/earn/rank";
    public static Uri getEarnRank(int type){
        return Uri.parse(EARN_RANK+"?type="+type);
    }

    public static final String ACCOUNT=BASE_URL+"/account";
    public static Uri getAccount(){
        return Uri.parse(ACCOUNT);
    }

    public static final String ACCOUNT_DETAIL=BASE_URL+"/account/detail";
    public static Uri getAccountDetail(){
        return Uri.parse(ACCOUNT_DETAIL);
    }

    public static final String ADD_CIRCLE=BASE_URL+"/add/circle";
    public static Uri getAddCircle(){
        return Uri.parse(ADD_CIRCLE);
    }

    public static final String BILL=BASE_URL+"/bill";
    public static Uri getBill(){
        return Uri.parse(BILL);
    }

    public static final String APPLY=BASE_URL+"/apply";
    public static Uri getApply(){
        return Uri.parse(APPLY);
    }

    public static final String AUTH=BASE_URL+"/auth";
    public static Uri getAuth(){
        return Uri.parse(AUTH);
    }

    public static final String CASH_LOG=BASE_URL+"/cash/log";
    public static Uri getCashLog(){
        return Uri.parse(CASH_LOG);
    }

    public static final String TASK=BASE_URL+"/task";
    public static Uri getTask(){
        return Uri.parse(TASK);
    }

    public static final String TASK_DETAIL=BASE_URL+"/task/detail";
    public static Uri getTaskDetail(String id){
        // The string id is appended unencoded; an id of a1 gives /move/task/detail?id=a1.
        return Uri.parse(TASK_DETAIL+"?id="+id);
    }

    public static final String CREATE_SHOP=BASE_URL+"/create/shop";
    public static Uri getCreateShop(){
        return Uri.parse(CREATE_SHOP);
    }
    public static final String ADD_GOODS=BASE_URL+"/add/goods";
    public static Uri getAddGoods(int id){
        return Uri.parse(ADD_GOODS+"?id="+id);
    }

    public static final String SHOP_DETAIL=BASE_URL+"/shop/detail";
    public static Uri getShopDetail(int id){
        return Uri.parse(SHOP_DETAIL+"?id="+id);
    }

    /**
     * Adds a my flag written by string concatenation as true or false; id 5 with my true gives
     * /move/shop/detail?id=5&my=true, while the int overload leaves my out entirely.
     */
    public static Uri getShopDetail(long id, boolean my){
        return Uri.parse(SHOP_DETAIL+"?id="+id+"&my="+my);
    }

    public static final String CREATE_CITY=BASE_URL+"/create/city";
    public static Uri getCreateCity(){
        return Uri.parse(CREATE_CITY);
    }

}
