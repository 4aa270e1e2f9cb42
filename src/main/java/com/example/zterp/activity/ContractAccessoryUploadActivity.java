/*
 * Edits a list of files to attach to a contract. The caller's `FilePictureNextModel` list comes in
 * through the intent and is copied into `FilePictureModel` rows in a swipe-to-delete list. Each
 * picker result becomes a new row. Pressing back, either the title button or the hardware key,
 * converts the rows back into a `FilePictureNextModel` list and returns it with `RESULT_OK`. An
 * empty incoming list opens the picker straight away. `rootLinear` remembers the row last swiped
 * open, so opening another one closes it.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.ContractAccessoryUploadAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.FileSizeUtil;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.model.FilePictureModel;
import com.example.zterp.model.FilePictureNextModel;
import com.example.zterp.view.LinearSlideLayout;
import com.example.zterp.view.ListDeleteView;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * explain   : 合同附件--新增、编辑
 */
public class ContractAccessoryUploadActivity extends BaseActivity implements View.OnClickListener, LinearSlideLayout.OnScrollListener {
    @BindView(R.id.contractAccessory_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.contractAccessory_list_view)
    ListDeleteView mListView;

    private ContractAccessoryUploadAdapter uploadAdapter;
    /**
     * Rows shown by `uploadAdapter`, which holds this same list; additions here are followed by
     * `notifyDataSetChanged`.
     */
    private List<FilePictureModel> mPictureList = new ArrayList<>();
    /**
     * The row most recently swiped open; null until the first `scroll` callback.
     */
    private LinearSlideLayout rootLinear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_accessory);
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("合同附件");
        mTopTitle.setRightImageOneValue(R.drawable.person_more);

        // The caller must put a list, empty or not, under this key; `actionStart` does so.
        List<FilePictureNextModel> mPictureNextList = (List<FilePictureNextModel>) getIntent().getSerializableExtra("mPictureNextList");
        // With nothing passed in, the screen starts by picking files; otherwise each passed item
        // is copied into a row field by field.
        if (mPictureNextList.size() == 0) {
            getSelectFile();
        } else {
            mPictureList.clear();
            for (int i = 0; i < mPictureNextList.size(); i++) {
                FilePictureModel itemModel = new FilePictureModel();
                itemModel.setPath(mPictureNextList.get(i).getPath());
                itemModel.setSize(mPictureNextList.get(i).getSize());
                itemModel.setTime(mPictureNextList.get(i).getTime());
                itemModel.setTitle(mPictureNextList.get(i).getTitle());
                itemModel.setType(mPictureNextList.get(i).getType());

                mPictureList.add(itemModel);
            }
        }

        // `this` is passed twice: as the click listener for a row's delete control, handled in
        // `onClick`, and as the swipe listener, handled in `scroll`.
        uploadAdapter = new ContractAccessoryUploadAdapter(this, mPictureList, R.layout.item_contract_accessory, this, this);
        mListView.setAdapter(uploadAdapter);
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnPictureData();
            }
        });

        mTopTitle.setRightImageOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSelectFile();
            }
        });
    }

    /**
     * 获取文件
     */
    private void getSelectFile() {
        // The callback turns each selected `LocalMedia` into a row and redraws once after all of
        // them are added.
        selectPic(999, new OnSelectPicInterface() {
            @Override
            public void selectPic(List<LocalMedia> selectList) {
                LogUtil.getInstance().e("选择的图片=" + new Gson().toJson(selectList));

                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia itemData = selectList.get(i);

                    FilePictureModel itemModel = new FilePictureModel();
                    // The path stored is the compressed file's path, while the title below is
                    // taken from the original path.
                    itemModel.setPath(itemData.getCompressPath());
                    itemModel.setTime(CommonUtils.newInstance().getTodayDateTime());

                    // The type is the text after the last slash of the picture type; for example
                    // `"image/jpeg"` splits into `["image", "jpeg"]` and gives `"jpeg"`.
                    String[] arrayType = itemData.getPictureType().split("/");
                    itemModel.setType(arrayType[arrayType.length - 1]);
                    // The size is computed by `FileSizeUtil` on the compressed file, and `"M"` is
                    // appended to it.
                    itemModel.setSize(FileSizeUtil.getFileOrFilesSize(itemData.getCompressPath(), 3) + "M");

                    // The title is the last path segment; for example `"/sdcard/DCIM/a.jpg"` gives
                    // `"a.jpg"`.
                    String[] arrayTitle = itemData.getPath().split("/");
                    itemModel.setTitle(arrayTitle[arrayTitle.length - 1]);

                    mPictureList.add(itemModel);
                }
                uploadAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 键盘监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press returns the rows exactly as the title's back button does; the super
        // call still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            returnPictureData();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回文件
     */
    private void returnPictureData() {
        // Converts the rows back to the type the caller passed in, so a result can be handed to
        // `actionStart` again for further editing.
        List<FilePictureNextModel> mPictureNextList = new ArrayList<>();
        for (int i = 0; i < mPictureList.size(); i++) {
            FilePictureNextModel itemModel = new FilePictureNextModel();
            itemModel.setPath(mPictureList.get(i).getPath());
            itemModel.setSize(mPictureList.get(i).getSize());
            itemModel.setTime(mPictureList.get(i).getTime());
            itemModel.setTitle(mPictureList.get(i).getTitle());
            itemModel.setType(mPictureList.get(i).getType());

            mPictureNextList.add(itemModel);
        }

        Intent intent = new Intent();
        // The cast is required by `putExtra`; the list is an `ArrayList`, which is `Serializable`.
        intent.putExtra("mPictureNextList", (Serializable) mPictureNextList);
        setResult(RESULT_OK, intent);
        finish();
    }

    public static void actionStart(Activity mContext, List<FilePictureNextModel> mPictureNextList) {
        Intent intent = new Intent(mContext, ContractAccessoryUploadActivity.class);
        intent.putExtra("mPictureNextList", (Serializable) mPictureNextList);
        // Started for a result with request code 3051, which lets the caller tell this result
        // apart in `onActivityResult`.
        mContext.startActivityForResult(intent, 3051);
    }

    @Override
    public void onClick(View v) {
        // Finds the row that contains the clicked view, then removes that row through the adapter.
        int index = mListView.getPositionForView(v);
        uploadAdapter.deleteData(index);
        // Closes the swiped row that revealed the delete control.
        rootLinear.smoothToClose(0, 0);
    }

    @Override
    public void scroll(LinearSlideLayout linearSlideLayout) {
        // Closes the previously opened row before remembering the new one, so at most one row
        // stays swiped open.
        if (rootLinear != null) {
            rootLinear.smoothToClose(0, 0);
        }
        rootLinear = linearSlideLayout;
    }
}
