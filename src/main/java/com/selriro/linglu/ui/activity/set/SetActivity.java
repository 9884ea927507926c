/*
 * Lets the user edit their nickname and avatar, and log out. On start it asks the presenter for
 * the current profile. That profile fills the nickname field and, when it has an icon, the avatar
 * and imgUrl. A picked picture is shown from its compressed path at once and uploaded, and the
 * presenter's upImg callback then replaces imgUrl with the server URL. Saving sends the trimmed
 * nickname with whatever imgUrl holds at that moment. On success a UserInfoEvent is posted and the
 * screen closes.
 */
package com.selriro.linglu.ui.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.belvelix.commen.ARouteConfig;
import com.selriro.linglu.Event.LogoutEvent;
import com.selriro.linglu.Event.UserInfoEvent;
import com.selriro.linglu.R;
import com.selriro.linglu.entity.UserInfo;
import com.selriro.linglu.ui.dialog.CommDialog;
import com.selriro.linglu.ui.mvp.MVPBaseActivity;
import com.selriro.linglu.utils.BitmapUtil;
import com.selriro.linglu.utils.DialogUtil;
import com.selriro.linglu.utils.PicturlUtil;
import com.selriro.linglu.utils.ToastUtil;
import com.selriro.linglu.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/move/set")
public class SetActivity extends MVPBaseActivity<SetContract.View, SetPresenter> implements SetContract.View {


    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.et_nick_name)
    EditText et_nick_name;
    CommDialog dialog;

    /**
     * Avatar URL sent on save. It is set from the loaded profile's icon and overwritten by each
     * upload result, and it stays null when the profile has no icon and no upload has reported
     * back.
     */
    String imgUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("设置");

        // The profile comes back through userInfo().
        mPresenter.getUser();
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @OnClick(R.id.iv_header)
    public void onClick() {
        // Opens the picture picker with nothing preselected; the choice is handled in
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PicturlUtil.selectPicter(this, new ArrayList<>(), 1);
    }

    @OnClick(R.id.tv_set)
    public void onSetClick() {


        // Trimming makes a nickname of only spaces count as empty, so it is rejected with a toast.
        String nick = et_nick_name.getText().toString().trim();
        if (TextUtils.isEmpty(nick)) {
            ToastUtil.show("请输入昵称");
            return;
        }
        // If an upload has not called back yet, imgUrl is still the previous icon or null.
        mPresenter.setUser(nick, imgUrl);

    }

    @OnClick(R.id.tv_logout)
    public void onLogoutClick() {
        // The listener runs only when the user confirms in the dialog.
        dialog = DialogUtil.showCommDialog(getSupportFragmentManager(), "确定退出登录?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The local session is cleared first, then JMessage is logged out, the login route
                // is opened and LogoutEvent is posted; finish() closes this screen last.
                UserUtils.Logout();
                JMessageClient.logout();
                ARouter.getInstance().build(ARouteConfig.getLogin()).navigation();
                EventBus.getDefault().post(new LogoutEvent());
                finish();

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used. Its compressed path is both shown locally and
            // uploaded, so the preview appears before the upload finishes.
            if (images != null && images.size() > 0) {
                BitmapUtil.showRadiusImage(getContext(), images.get(0).getCompressPath(), 50, iv_header);
                mPresenter.upImg(images.get(0).getCompressPath());
            }

        }
    }

    @Override
    public void upImg(String url) {
        // Storing the uploaded URL here is what makes the next save send the new avatar.
        imgUrl = url;

    }

    @Override
    public void userInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        et_nick_name.setText(userInfo.getNickname());

        // An empty icon leaves imgUrl and the avatar view as they were.
        if (!TextUtils.isEmpty(userInfo.getIcon())) {
            imgUrl = userInfo.getIcon();
            BitmapUtil.showRadiusImage(this, userInfo.getIcon(), 50, iv_header);

        }
    }

    @Override
    public void setSuccess() {
        // The event is posted before finish() so subscribers can refresh the profile.
        EventBus.getDefault().post(new UserInfoEvent());
        finish();
    }
}
