// Stand-in for JMessage's BasicCallback: receives a response code and message.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
