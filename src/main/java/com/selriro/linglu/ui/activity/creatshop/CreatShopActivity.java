/*
 * Collects a new shop's details, checks them, uploads the chosen logo and then creates the shop.
 * On start the presenter loads the user profile, and its nickname and mobile fill in the form; the
 * address arrives later as a SelectCityEvent. Submitting runs a two-step chain: the presenter
 * uploads the logo file and calls back upImg with the returned URL. Only then does the activity
 * ask the presenter to create the shop, and the new shop id opens the add-goods screen.
 */
package com.selriro.linglu.ui.activity.creatshop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.belvelix.commen.ARouteConfig;
import com.selriro.linglu.Event.SelectCityEvent;
import com.selriro.linglu.R;
import com.selriro.linglu.entity.UserInfo;
import com.selriro.linglu.ui.mvp.MVPBaseActivity;
import com.selriro.linglu.utils.BitmapUtil;
import com.selriro.linglu.utils.PicturlUtil;
import com.selriro.linglu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/move/create/shop")
public class CreatShopActivity extends MVPBaseActivity<CreatShopContract.View, CreatShopPresenter> implements CreatShopContract.View {
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.et_name)
    EditText et_name;//店铺名称
    @BindView(R.id.tv_address)
    TextView tv_address;//店铺地址
    @BindView(R.id.et_user_name)
    TextView et_user_name;//店铺联系人 默认用户昵称
    @BindView(R.id.et_user_phone)
    EditText et_user_phone;//联系电话
    @BindView(R.id.et_type)
    EditText et_type;//经营类目

    /**
     * Set from the picture selector's result and null until a picture is picked; submit stops
     * while it is still null.
     */
    LocalMedia logo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_shop;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("创建店铺");
        // The request is asynchronous, so the fields are filled only later, when the profile
        // reaches userinfo.
        mPresenter.getUserInfo();
    }

    @Override
    protected void handleIntent(Intent intent) {
    }

    @OnClick(R.id.iv_add)
    public void onAddClick() {
        // Opens the picture selector; the chosen picture comes back through onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PicturlUtil.selectPicterCute(this, new ArrayList<>(), 1, 1, 1);
    }

    @OnClick(R.id.tv_submit)
    public void onSubmitClick() {
        // The fields are checked in a fixed order, and the first empty one shows its toast and
        // ends the method; the logo check comes between name and address.
        String name = et_name.getText().toString().trim();
        String address = tv_address.getText().toString().trim();
        String user_name = et_user_name.getText().toString().trim();
        String user_phone = et_user_phone.getText().toString().trim();
        String type = et_type.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            ToastUtil.show("请输入店铺名称");
            return;
        }

        if(logo == null){
            ToastUtil.show("请输入店铺图标");
            return;
        }

        if(TextUtils.isEmpty(address)){
            ToastUtil.show("请输入店铺地址");
            return;
        }

        if(TextUtils.isEmpty(user_name)){
            ToastUtil.show("请输入店铺联系人");
            return;
        }

        if(TextUtils.isEmpty(user_phone)){
            ToastUtil.show("请输入联系人电话");
            return;
        }

        if(TextUtils.isEmpty(type)){
            ToastUtil.show("请输入店铺经营类目");
            return;
        }
        // The cropped file is uploaded, while the preview shows the compressed file. The shop is
        // created only in upImg, after the upload has returned a URL.
        mPresenter.upImg(logo.getCutPath());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Reached only for the picture selector's request code; any other code gets just the
            // super call.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and a null or empty result keeps the earlier
            // logo and preview.
            if(selectList!=null && selectList.size()>0){
                logo = selectList.get(0);
                BitmapUtil.showRadiusImage(getContext(),selectList.get(0).getCompressPath(),50,iv_add);
            }
        }
    }

    @Override
    public void upImg(String imgUrl) {
        // Arguments follow the order addShop expects: address, category, contact name, phone,
        // image URL, shop name. Each value is read from its view again at this point.
        mPresenter.addShop(tv_address.getText().toString(), et_type.getText().toString(),
                et_user_name.getText().toString(), et_user_phone.getText().toString(), imgUrl, et_name.getText().toString());
    }

    @OnClick(R.id.tv_address)
    public void onAddressClick(){
        // The chosen city comes back as a SelectCityEvent handled by selectLocEvent, not as an
        // activity result.
        ARouter.getInstance().build(ARouteConfig.getCreateCity()).navigation();
    }

    @Override
    public void userinfo(UserInfo entity) {
        // For example, a nickname "Ann" fills the name field with "Ann的小店", and the category
        // defaults to 服装.
        et_name.setText(entity.getNickname() + "的小店");
        et_user_name.setText(entity.getNickname());
        et_user_phone.setText(entity.getMobile());
        et_type.setText("服装");
    }

    /**
     * Delivered on the main thread, so the TextView can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectLocEvent(SelectCityEvent event) {
        tv_address.setText(event.getCity());
    }

    @Override
    public void addSuccess(int id) {
        // The id is the one returned by the create call; finish takes this form off the back
        // stack, so going back skips it.
        ARouter.getInstance().build(ARouteConfig.getAddGoods(id)).navigation();
        finish();
    }
}
