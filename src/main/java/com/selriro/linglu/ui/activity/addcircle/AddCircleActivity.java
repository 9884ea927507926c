/*
 * Lets the user write a text post with at most one picture and publishes it through
 * AddCirclePresenter. Sending with a picture first uploads that picture's compressed file. The
 * presenter reports the returned address to imgUrl, which uploads the next picture or, once every
 * picture is done, calls addCircle with the text and that address. Sending without a picture calls
 * addCircle at once with an empty address. On success an AddCircleEvent is posted on EventBus and
 * the screen finishes.
 */
package com.selriro.linglu.ui.activity.addcircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selriro.linglu.Event.AddCircleEvent;
import com.selriro.linglu.R;
import com.selriro.linglu.ui.mvp.MVPBaseActivity;
import com.selriro.linglu.utils.PicturlUtil;
import com.selriro.linglu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/move/add/circle")
public class AddCircleActivity extends MVPBaseActivity<AddCircleContract.View, AddCirclePresenter>
        implements AddCircleContract.View, GridImageAdapter.onAddPicClickListener {

    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;

    GridImageAdapter mAdapter;
    /**
     * The list the adapter draws from. onActivityResult swaps in a new list, so the adapter must
     * be handed the new reference each time.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        setTitle("发布动态");
        // Lays the picture grid out in three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv_img.setLayoutManager(layoutManager);
        mAdapter = new GridImageAdapter(this, this);
        // Caps the grid at one picture, matching the limit of 1 passed to the picker in
        // onAddPicClick.
        mAdapter.setSelectMax(1);
        mAdapter.setList(selectList);
        rv_img.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_circle;
    }

    @OnClick(R.id.tv_send)
    public void onSendClick(){
        // Refuses only when the trimmed text is blank and no picture is chosen; either one alone
        // is enough to send.
        if(TextUtils.isEmpty(et_msg.getText().toString().trim())
                &&selectList.size()==0){
            ToastUtil.show("请输入内容或添加图片");
            return;
        }
        // With a picture, sending waits for the upload; imgUrl then finishes the post.
        if(selectList.size()>0){
            mPresenter.upFile(selectList.get(0).getCompressPath());
        }else{
            mPresenter.addCircle(et_msg.getText().toString().trim(),"");
        }

    }

    @Override
    public void onAddPicClick() {
        PicturlUtil.selectPicter(this, selectList,  1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            // Reassigning selectList leaves the adapter on the old list, so setList has to come
            // before notifyDataSetChanged.
            selectList = PictureSelector.obtainMultipleResult(data);
            mAdapter.setList(selectList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds uploaded addresses in order, and its size is the index of the next picture to upload.
     * With two pictures, the first callback makes the size 1, which is less than 2, so
     * selectList.get(1) is uploaded. The second callback makes the size 2, so addCircle runs with
     * that address.
     */
    ArrayList<String> urls = new ArrayList<>();
    @Override
    public void imgUrl(String url) {
        urls.add(url);
        if(urls.size()<selectList.size()){
            mPresenter.upFile(selectList.get(urls.size()).getCompressPath());
        }else{
            mPresenter.addCircle(et_msg.getText().toString().trim(),url);
        }
    }

    @Override
    public void addSuccess() {
        EventBus.getDefault().post(new AddCircleEvent());
        finish();
    }
}
