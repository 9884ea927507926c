// Stand-in for JMessage's JMessageClient: no chat service; logout does nothing, avatar updates always succeed.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    public static void logout() {
    }

    /**
     * Reports success without uploading anything, unlike JMessage, which uploads the avatar.
     */
    public static void updateUserAvatar(File avatar, final BasicCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, "Success");
            }
        });
    }
}
