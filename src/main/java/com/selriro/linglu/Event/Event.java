/*
 * String constants naming pay success, pay failure, login and logout notifications; nothing here
 * sends them.
 */
package com.selriro.linglu.Event;

public class Event {

    public static final String WX_PAY_SUCCESS="wx_pay_success";
    public static final String WX_PAY_FAIL="wx_pay_fail";
    public static final String LOGIN_SUCCESS="login_success";
    public static final String LOGOUT="logout";
}
