/*
 * Reads and trims the phone and code fields, checks that neither is blank, and hands them to
 * LoginPresenter. ButterKnife binds the fields and clicks through LoginActivity_ViewBinding, and
 * MVPBaseActivity creates the presenter before any click can arrive. When the presenter reports
 * success, the screen opens the main route and closes itself.
 */
package com.selriro.linglu.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvelix.commen.ARouteConfig;
import com.selriro.linglu.R;
import com.selriro.linglu.ui.mvp.MVPBaseActivity;
import com.selriro.linglu.utils.ToastUtil;

/**
 * Logs in with a phone number and the code sent to it by SMS, then opens the main screen.
 */
@Route(path = "/move/login")
public class LoginActivity extends MVPBaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // MVPBaseActivity's setTitle also writes the title bar text, which exists by the time
        // initView runs.
        setTitle("登录");
    }

    @OnClick(R.id.tv_get_code)
    public void onGetCodeClick() {
        String phone = et_phone.getText().toString().trim();
        // Only blankness is checked; any other non-empty text is sent as the number.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        mPresenter.getCode(phone);
    }

    @OnClick(R.id.tv_login)
    public void onLoginClick() {
        String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        // Phone is checked first, so with both fields empty only the phone toast shows.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        mPresenter.login(phone, code);
    }

    @Override
    public void loginSuccess() {
        ARouter.getInstance().build(ARouteConfig.getMain()).navigation();
        // Finishing keeps the login screen off the back stack, so Back from the main screen does
        // not return here.
        finish();
    }
}
