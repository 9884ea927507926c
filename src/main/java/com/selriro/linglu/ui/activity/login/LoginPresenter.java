/*
 * Turns the screen's input into request parameters for Api and reacts to the answers: a sent code
 * shows a toast, and a successful login stores the user and tells the view. Failures need no
 * handling here, because ApiCallback already shows their message.
 */
package com.selriro.linglu.ui.activity.login;

import com.selriro.linglu.api.Api;
import com.selriro.linglu.api.ApiCallback;
import com.selriro.linglu.entity.CodeData;
import com.selriro.linglu.entity.HttpEntity;
import com.selriro.linglu.entity.User;
import com.selriro.linglu.ui.mvp.BasePresenterImpl;
import com.selriro.linglu.utils.ToastUtil;
import com.selriro.linglu.utils.UserUtils;

import java.util.HashMap;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void getCode(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        // Both requests send the phone under the key mobile; the keys must match what the server
        // reads.
        params.put("mobile", phone);
        // mView must still be attached when the request starts; after detachView it is null.
        Api.getCode(mView.getContext(), params, new ApiCallback<CodeData>() {
            @Override
            public void onSuccess(CodeData data, HttpEntity<CodeData> entity) {
                ToastUtil.show("验证码已发送");
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void login(String phone, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        Api.Login(mView.getContext(), params, new ApiCallback<User>() {
            @Override
            public void onSuccess(User user, HttpEntity<User> entity) {
                // Kept before the main screen opens: every later request carries its token.
                UserUtils.saveUser(user);
                mView.loginSuccess();
            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });
    }
}
