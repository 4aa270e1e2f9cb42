/*
 * Composes a group message with a title, content, up to three pictures and a chosen set of
 * recipients, then posts it. Title and content are written through SPUtils on every edit and read
 * back on open, so a draft survives leaving the screen. The picture list always ends with an empty
 * string that stands for the add tile. Sending validates the input and shows the progress dialog.
 * When pictures exist, it uploads them first and passes the returned file URL into the message
 * post; a successful post closes the screen. Recipients come back in onActivityResult and are
 * turned into the id list that is posted.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.SelectPictureAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.SPUtils;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.http.UploadPictureInterface;
import com.example.zterp.model.ParamsModel;
import com.example.zterp.model.PeopleManagerModel;
import com.example.zterp.model.SelectPictureModel;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendMoreNotificationActivity extends BaseActivity {
    @BindView(R.id.sendMoreNotification_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.sendMoreNotification_title_edit)
    EditText mTitleEdit;
    @BindView(R.id.sendMoreNotification_content_edit)
    EditText mContentEdit;
    @BindView(R.id.sendMoreNotification_time_text)
    TextView mTimeText;
    @BindView(R.id.sendMoreNotification_addPeople_text)
    TextView mAddPeopleText;
    @BindView(R.id.sendMoreNotification_send_text)
    TextView mSendText;
    @BindView(R.id.sendMoreNotification_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * 图片选择
     */
    private SelectPictureAdapter pictureAdapter;
    /**
     * Picture paths followed by one "" add tile, so a size of 1 means no picture. The picker
     * callback caps the paths at SELECT_COUNT, giving at most 4 entries.
     */
    private List<String> selectPictureList = new ArrayList<>();
    /**
     * Collects the URLs of removed pictures that contain "http".
     */
    private List<String> deleteList = new ArrayList<>();
    /**
     * Never reassigned here, so a send without pictures posts this value as img.
     */
    private String pictureValue = "";

    /**
     * Trimmed copies taken by isSubmit and read later by uploadNoPicture.
     */
    private String titleValue;
    private String contentValue;
    private ParamsModel paramsModel;
    /**
     * The chosen people and their ids as strings. The id list is what isSubmit checks and what is
     * posted as "ids".
     */
    private List<PeopleManagerModel.DataBean.ListBean> selectSendPeopleList = new ArrayList<>();
    private List<String> selectSendIdList = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    private CustomProgressDialog progressDialog;

    /**
     * 图片选择的个数
     */
    public static final int SELECT_COUNT = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_more_notification);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void setData() {

    }

    private void initView() {
        mTopTitle.setTitleValue("群发消息");
        mTopTitle.setRightTextOneValue("群发记录");

        // Its id is posted as postId, and it is handed on to the record and people screens.
        paramsModel = getIntent().getParcelableExtra("paramsModel");

        // Restores the draft saved by the text watchers below.
        String title = SPUtils.getString("SendMoreNotificationTitle");
        if (!TextUtils.isEmpty(title)) {
            mTitleEdit.setText(title);
        }
        String content = SPUtils.getString("SendMoreNotificationContent");
        if (!TextUtils.isEmpty(content)) {
            mContentEdit.setText(content);
        }

        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);
        mTimeText.setText("实时保存，保存时间 " + CommonUtils.newInstance().getTodayTime());

        // Seeds the add tile so the grid starts with just the add button.
        selectPictureList.add("");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        pictureAdapter = new SelectPictureAdapter(selectPictureList, this, selectPictureList.size());
        pictureAdapter.setHasStableIds(true);
        // The cast assumes the RecyclerView still has its default animator. Turning off change
        // animations keeps notifyDataSetChanged from cross-fading the pictures.
        DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) mRecyclerView.getItemAnimator();
        defaultItemAnimator.setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(pictureAdapter);
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTopTitle.setRightTextOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreNotificationRecordActivity.actionStart(SendMoreNotificationActivity.this, paramsModel);
            }
        });

        // 标题输入框文字改变监听
        mTitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the trimmed title. Only content edits, below, refresh the save
                // time label.
                SPUtils.putString("SendMoreNotificationTitle", s.toString().trim());
            }
        });

        // 内容输入框文字改变监听
        mContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SPUtils.putString("SendMoreNotificationContent", s.toString().trim());
                mTimeText.setText("实时保存，保存时间 " + CommonUtils.newInstance().getTodayTime());
            }
        });

        pictureAdapter.setImageClickListener(new SelectPictureAdapter.OnImageClickListener() {
            @Override
            public void imageClick(int position) {
                // This assumes the item count equals the list size. Example: with [a, b, c, ""]
                // the count is 4, and tapping the last slot shows the toast. With [a, ""], tapping
                // position 1 opens the picker for 3 - (2 - 1) = 2 more pictures, and tapping
                // position 0 opens the large view.
                if (pictureAdapter.getItemCount() < 4 || position != pictureAdapter.getItemCount() - 1) {
                    if (position == pictureAdapter.getItemCount() - 1) {
                        selectPic(SELECT_COUNT - (selectPictureList.size() - 1), new BaseActivity.OnSelectPicInterface() {
                            @Override
                            public void selectPic(List<LocalMedia> imagePathList) {
                                LogUtil.getInstance().e("选择的图片=" + new Gson().toJson(imagePathList));
                                // The tile is removed before appending so it ends up last again.
                                // The size check stops at SELECT_COUNT even if the picker returns
                                // more, and a compressed path is preferred when one exists.
                                selectPictureList.remove(pictureAdapter.getItemCount() - 1);
                                for (int i = 0; i < imagePathList.size(); i++) {
                                    if (selectPictureList.size() < SELECT_COUNT) {
                                        if (imagePathList.get(i).isCompressed()) {
                                            selectPictureList.add(imagePathList.get(i).getCompressPath());
                                        } else {
                                            selectPictureList.add(imagePathList.get(i).getPath());
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                selectPictureList.add("");
                                pictureAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        BigPictureActivity.actionStart(SendMoreNotificationActivity.this, position, selectPictureList);
                    }
                } else {
                    ToastUtil.showShort("最多选择" + SELECT_COUNT + "张图片");
                }
            }

            @Override
            public void closeImage(int position) {
                String imageUrl = pictureAdapter.getItem(position);
                // Remote pictures are recognised by "http" in their URL and recorded in
                // deleteList; local paths are only removed from the grid.
                if (imageUrl.contains("http")) {
                    deleteList.add(imageUrl);
                }
                pictureAdapter.removeItem(position);
            }
        });
    }

    @OnClick({R.id.sendMoreNotification_send_text, R.id.sendMoreNotification_addPeople_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendMoreNotification_send_text:
                if (isSubmit()) {
                    progressDialog.show();
                    // A size of 1 or less means only the add tile, so no picture is uploaded.
                    if (selectPictureList.size() <= 1) {
                        uploadNoPicture(pictureValue);
                    } else {
                        uploadWithPicture();
                    }
                }
                break;
            case R.id.sendMoreNotification_addPeople_text:
                MoreNotificationPeopleActivity.actionStart(this, paramsModel, selectSendPeopleList);
                break;
        }
    }

    private void uploadWithPicture() {
        // On status "0" the returned fileUrl goes into the message post and the dialog stays open
        // until that ends. Any other status closes the dialog without a message, and an error
        // shows a toast.
        xUtils.uploadPicture(selectPictureList, "ERP", new UploadPictureInterface() {
            @Override
            public void onSuccess(String fileUrl, SelectPictureModel selectPictureModel, String status) {
                if ("0".equals(status)) {
                    uploadNoPicture(fileUrl);
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                ToastUtil.showShort("图片上传失败");
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void uploadNoPicture(String filePath) {
        // Builds the post body; "ids" is sent as the list itself and "img" as the uploaded URL or
        // pictureValue.
        Map<String, Object> insertMap = new HashMap<>();
        insertMap.put("title", titleValue);
        insertMap.put("content", contentValue);
        insertMap.put("postId", paramsModel.getId());
        insertMap.put("ids", selectSendIdList);
        insertMap.put("img", filePath);
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getSendMoreNotification(), insertMap, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String status, String result) {
                // The server result is handed to disposeJson for every status, but the screen
                // closes only on status "0".
                CommonUtils.newInstance().disposeJson(result);
                progressDialog.dismiss();
                if ("0".equals(status)) {
                    finish();
                }
            }

            @Override
            public void getError(Throwable throwable, boolean isOnCallback) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     *  检查提交字段
     */
    private boolean isSubmit(){
        // Side effect: these trimmed values are what uploadNoPicture later sends. The checks run
        // in order and only the first failure's toast is shown.
        titleValue = mTitleEdit.getText().toString().trim();
        contentValue = mContentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(titleValue)){
            ToastUtil.showShort("消息标题没有值");
            return false;
        }
        if (TextUtils.isEmpty(contentValue)){
            ToastUtil.showShort("群发消息没有值");
            return false;
        }
        if (selectSendIdList.size() == 0){
            ToastUtil.showShort("请选择发送人员");
            return false;
        }
        return true;
    }

    public static void actionStart(Context context, ParamsModel paramsModel) {
        Intent intent = new Intent(context, SendMoreNotificationActivity.class);
        intent.putExtra("paramsModel", paramsModel);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 3031 carries the chosen people under "selectData". The list is
                // replaced, the label shows the count (for example "5人"), and the id list is
                // rebuilt from scratch so no earlier selection remains. Results other than
                // RESULT_OK are ignored.
                case 3031:
                    selectSendPeopleList = (List<PeopleManagerModel.DataBean.ListBean>) data.getSerializableExtra("selectData");
                    mAddPeopleText.setText(selectSendPeopleList.size() + "人");
                    selectSendIdList.clear();
                    for (int i = 0; i < selectSendPeopleList.size(); i++) {
                        selectSendIdList.add(selectSendPeopleList.get(i).getId() + "");
                    }
                    break;
            }
        }
    }
}
