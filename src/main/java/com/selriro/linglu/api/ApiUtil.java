/*
 * Reads the base address from resources through the application instance, so it works only after
 * BaseApplication.onCreate has set that instance.
 */
package com.selriro.linglu.api;

import com.selriro.linglu.R;
import com.selriro.linglu.base.BaseApplication;

public class ApiUtil {

    /**
     * The server's address, ending in "/", from the string resource base_api.
     */
    public static String getBaseApi() {
        return BaseApplication.getInstance().getString(R.string.base_api);
    }
}
