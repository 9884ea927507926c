/*
 * Collects a product's name, unit price, description and one picture, then adds the product under
 * the shop id routed in as "id". Submit checks each field in turn and uploads the picture's
 * compressed file. The presenter passes the returned address to upImg, which sends every field
 * plus that address through addGoods. On success an AddGoodsEvent is posted on EventBus and the
 * screen finishes.
 */
package com.selriro.linglu.ui.activity.addgoods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selriro.linglu.Event.AddGoodsEvent;
import com.selriro.linglu.R;
import com.selriro.linglu.ui.mvp.MVPBaseActivity;
import com.selriro.linglu.utils.BitmapUtil;
import com.selriro.linglu.utils.PicturlUtil;
import com.selriro.linglu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/move/add/goods")
public class AddGoodsActivity extends MVPBaseActivity<AddGoodsContract.View, AddGoodsPresenter>
        implements AddGoodsContract.View {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    /**
     * The chosen image, which stays null until one is picked; submit refuses while it is null.
     */
    LocalMedia pic;
    /**
     * Filled from the "id" extra by ARouter injection and sent as shopId.
     */
    @Autowired
    int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_goods;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        setTitle("添加商品");

    }

    @OnClick(R.id.tv_submit)
    public void onSubmitClick() {
        String name = et_name.getText().toString().trim();
        String price = et_price.getText().toString().trim();
        String msg = et_msg.getText().toString().trim();
        // The first empty field stops submission with its own message. Price is checked only for
        // being non-empty and is sent as text.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtil.show("请输入商品单价");
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.show("请输入商品简介");
            return;
        }
        if (pic == null) {
            ToastUtil.show("请选择商品图片");
            return;
        }
        mPresenter.upImg(pic.getCompressPath());
    }

    @OnClick(R.id.iv_add)
    public void onAddClick() {
        // The picker starts from an empty list each time, so an earlier pick is not preselected,
        // and a new pick replaces pic.
        PicturlUtil.selectPicter(this, new ArrayList<LocalMedia>(), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Only a non-empty result replaces pic and the preview; otherwise the earlier choice
            // stays.
            if (images != null && images.size() > 0) {
                pic = images.get(0);
                BitmapUtil.showImage(getContext(), images.get(0).getCompressPath(), iv_add);
            }
        }
    }

    @Override
    public void upImg(String url) {
        // The fields are read again when the upload returns, so edits made during the upload are
        // what gets sent.
        mPresenter.addGoods(
                id,
                et_name.getText().toString(),
                et_msg.getText().toString(),
                url,
                et_price.getText().toString()
        );
    }

    @Override
    public void addSuccess() {
        EventBus.getDefault().post(new AddGoodsEvent());
        finish();
    }
}
