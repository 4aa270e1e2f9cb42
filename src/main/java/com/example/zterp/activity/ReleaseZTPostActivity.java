/*
 * Runs the screen for writing and publishing a forum post with a title, body, up to nine pictures,
 * a board choice and an anonymity switch. mPicture drives the picture grid and always ends with an
 * empty placeholder, so a size above one means at least one real picture. Pressing the title bar's
 * right button validates the input and shows the progress dialog. Posts with pictures upload the
 * files first and pass the returned image value into uploadNoPicture; posts without pictures go
 * straight there. A server code of "0" returns RESULT_OK to the caller and closes the screen.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.http.UploadPictureInterface;
import com.example.zterp.model.SelectPictureModel;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.suke.widget.SwitchButton;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseZTPostActivity extends BaseActivity {
    @BindView(R.id.releaseZT_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.releaseZT_title_edit)
    EditText mTitleEdit;
    @BindView(R.id.releaseZT_content_edit)
    EditText mContentEdit;
    @BindView(R.id.releaseZT_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.releaseZT_plate_text)
    TextView mPlateText;
    @BindView(R.id.releaseZT_switch_button)
    SwitchButton mSwitchButton;

    private SelectPictureAdapter pictureAdapter;
    /**
     * Picture paths shown in the grid, followed by one "" placeholder entry; this list is handed
     * to the adapter at setup.
     */
    private List<String> mPicture = new ArrayList<>();
    /**
     * Picture URLs containing "http" that the user removed from the grid.
     */
    private List<String> deleteList = new ArrayList<>();
    private List<String> plateList = new ArrayList<>();

    private CustomProgressDialog progressDialog;
    private MyxUtilsHttp xUtils;
    private String titleValue, contentValue;//标题、内容

    /**
     * Index into plateList; it is also sent as the "flag" parameter when saving the post.
     */
    private int plateIndex = 0;//论坛的版块
    private String anonymity = "0";//是否匿名，1匿名，0不匿名

    public static final int SELECT_COUNT = 9;//选择的最大照片数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_ztpost);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("发布帖子");
        mTopTitle.setRightLinearOneValue("发布");
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);

        // The "flag" extra must be the digits "0" to "3": other text throws NumberFormatException,
        // and other numbers make plateList.get fail.
        plateIndex = Integer.parseInt(getIntent().getStringExtra("flag"));
        plateList.add("爱上分享");
        plateList.add("红黑榜");
        plateList.add("学习充电站");
        plateList.add("高管视角");
        mPlateText.setText(plateList.get(plateIndex));

        // Placeholder slot that serves as the add-picture cell; the picker callback takes it off
        // before adding paths and puts it back afterwards.
        mPicture.add("");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        pictureAdapter = new SelectPictureAdapter(mPicture, this, mPicture.size());
        pictureAdapter.setHasStableIds(true);//设置防止条目闪烁
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(pictureAdapter);
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleValue = mTitleEdit.getText().toString().trim();
                contentValue = mContentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(titleValue)) {
                    ToastUtil.showShort("请填写帖子标题");
                } else if (TextUtils.isEmpty(contentValue) && mPicture.size() <= 1) {
                    ToastUtil.showShort("请填写要发布的内容");
                } else {
                    progressDialog.show();
                    if (mPicture.size() > 1) {
                        uploadWithPicture();
                    } else {
                        uploadNoPicture("");
                    }
                }
            }
        });
        // Stores the switch state as the "1"/"0" string sent as the "anonymity" parameter.
        mSwitchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    anonymity = "1";
                } else {
                    anonymity = "0";
                }
            }
        });
        pictureAdapter.setImageClickListener(new SelectPictureAdapter.OnImageClickListener() {
            @Override
            public void imageClick(int position) {//添加图片按钮
                // Opens the picker only when the grid has fewer than 10 cells, which is 9 pictures
                // plus the placeholder, and only for a tap on the last cell.
                if (pictureAdapter.getItemCount() < 10) {//限制图片数量,最多9张
                    if (position == pictureAdapter.getItemCount() - 1) {//点击最后一个
                        // Requests only the remaining capacity: with 3 pictures plus the
                        // placeholder, mPicture.size() is 4, so 9 - 3 = 6 can be picked.
                        selectPic(SELECT_COUNT - (mPicture.size() - 1), new OnSelectPicInterface() {
                            @Override
                            public void selectPic(List<LocalMedia> selectList) {
                                LogUtil.getInstance().e("选择的图片=" + new Gson().toJson(selectList));
                                // Drops the trailing placeholder before appending so the new paths
                                // come before it.
                                mPicture.remove(pictureAdapter.getItemCount() - 1);
                                for (int i = 0; i < selectList.size(); i++) {
                                    // Stops appending once 9 paths are held. For example, 7
                                    // existing pictures plus 4 picked keeps only 2, giving 9, and
                                    // then the placeholder makes 10 entries.
                                    if (mPicture.size() < SELECT_COUNT) {
                                        // Uses the compressed file when the picker produced one,
                                        // otherwise the original path.
                                        if (selectList.get(i).isCompressed()) {
                                            mPicture.add(selectList.get(i).getCompressPath());
                                        } else {
                                            mPicture.add(selectList.get(i).getPath());
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                mPicture.add("");
                                pictureAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                } else {
                    ToastUtil.showShort("最多选择" + SELECT_COUNT + "张图片");
                }
            }

            @Override
            public void closeImage(int position) {//删除图片按钮
                String value = pictureAdapter.getItem(position);
                // Only URLs, not local paths, are remembered in deleteList; the cell is then
                // removed from the adapter either way.
                if (value.contains("http")) {//网络的图片
                    deleteList.add(value);
                }
                pictureAdapter.removeItem(position);
            }
        });
    }

    private void uploadWithPicture() {
        // Uploads every mPicture entry under the "ERP" tag; the dialog shown by the publish button
        // stays open until a callback here or in uploadNoPicture dismisses it.
        xUtils.uploadPicture(mPicture, "ERP", new UploadPictureInterface() {
            @Override
            public void onSuccess(String s, SelectPictureModel pictureModel, String flag) {
                // A flag of "0" means the upload succeeded, and s is forwarded as the post's "img"
                // value; any other flag only closes the dialog.
                if ("0".equals(flag)) {
                    uploadNoPicture(s);
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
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

    /**
     * Sends the save request with the current title, body, board index and anonymity flag; value
     * is the uploaded image string, or "" when the post has no pictures.
     */
    private void uploadNoPicture(String value) {
        String deleteValue = "";
        if (deleteList.size() != 0) {
            for (int i = 0; i < deleteList.size(); i++) {
                deleteValue += ";" + deleteList.get(i);
            }
            deleteValue = deleteValue.substring(1);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("title", titleValue);
        params.put("content", contentValue);
        params.put("img", value);
        params.put("flag", plateIndex + "");
        params.put("anonymity", anonymity);

        xUtils.normalPostHttpNo(HttpUrl.getInstance().getSaveZTPost(), params, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(java.lang.String s, java.lang.String s1) {
                // Lets CommonUtils handle the server message before the result code is checked;
                // only code "0" sets RESULT_OK and closes the screen, so on other codes the user
                // stays and can retry.
                CommonUtils.newInstance().disposeJson(s1);
                progressDialog.dismiss();
                if ("0".equals(s)) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void getError(Throwable throwable, boolean b) {
                progressDialog.dismiss();

            }
        });
    }

    private void setData() {

    }

    /**
     * Starts the screen for a result; after a successful post the caller gets RESULT_OK in
     * onActivityResult under request code 2049.
     */
    public static void actionStart(Activity activity, String flag) {
        Intent intent = new Intent(activity, ReleaseZTPostActivity.class);
        intent.putExtra("flag", flag);
        activity.startActivityForResult(intent, 2049);
    }

    /**
     * Hides the keyboard, then opens a selector over plateList preselected at plateIndex; the
     * chosen position updates both the index and the label.
     */
    @OnClick(R.id.releaseZT_city_linear)
    public void onViewClicked() {
        CommonUtils.newInstance().hideInput(this);
        CommonUtils.newInstance().conditionSelect(this, plateList, plateIndex, new CommonUtils.OnConditionInterface() {
            @Override
            public void contentListener(int position) {
                if (plateList.size() > 0) {
                    plateIndex = position;
                    mPlateText.setText(plateList.get(position));
                }
            }
        });
    }
}
