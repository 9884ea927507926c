/*
 * Does the settings screen's network work and reports back through the view callbacks. upImg
 * uploads the local file through Api and then updates the JMessage avatar with the same file. Only
 * inside that JMessage callback does it pass the server URL to the view. getUser and setUser call
 * the user endpoints and forward the profile or the success. A failed request reaches no view
 * callback, because each onFail body is empty.
 */
package com.selriro.linglu.ui.activity.set;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.selriro.linglu.api.Api;
import com.selriro.linglu.api.ApiCallback;
import com.selriro.linglu.entity.HttpEntity;
import com.selriro.linglu.entity.UserInfo;
import com.selriro.linglu.ui.mvp.BasePresenterImpl;
import com.selriro.linglu.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;

public class SetPresenter extends BasePresenterImpl<SetContract.View> implements SetContract.Presenter {
    @Override
    public void upImg(String file) {
        // The file comes from the picker's compressed path, and the same object is reused for the
        // JMessage avatar update.
        File imgFile = new File(file);

        Api.upFile(mView.getContext(), imgFile, new ApiCallback<String>() {
            @Override
            public void onSuccess(String url, HttpEntity<String> httpEntity) {

                // This step runs only after the server upload succeeded.
                JMessageClient.updateUserAvatar(imgFile, new BasicCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseMessage) {
                        // Passes on the server URL whatever result code JMessage returns.
                        mView.upImg(url);

                    }
                });


            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

    }

    @Override
    public void getUser() {
        Api.getUserInfo(mView.getContext(), null, new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo, HttpEntity<UserInfo> httpEntity) {
                // userInfo may be null; the view returns early in that case.
                mView.userInfo(userInfo);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void setUser(String nick, String imgLogo) {
        HashMap<String, Object> params = new HashMap<>();
        // The keys use the same names the profile exposes through getIcon and getNickname; imgLogo
        // may be null when no avatar is known.
        params.put("icon", imgLogo);
        params.put("nickname", nick);
        Api.setUserInfo(mView.getContext(), params, new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo, HttpEntity<UserInfo> httpEntity) {
                // The view posts UserInfoEvent and finishes before the success toast is shown.
                mView.setSuccess();
                ToastUtil.show("修改成功");
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
