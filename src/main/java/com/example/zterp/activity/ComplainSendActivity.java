/*
 * Lets the user write a complaint, attach up to three photos and send it to one or more
 * recipients. On start the default recipients are fetched and shown, and the recipient row opens a
 * people picker whose result replaces them in onActivityResult. The photo grid is backed by
 * mPicture, whose last entry is kept as an empty placeholder that acts as the add button.
 * Submitting checks the text and recipients and shows a progress dialog. It uploads photos first
 * when there are any, then posts the complaint with the returned picture URL string and closes on
 * success.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.http.UploadPictureInterface;
import com.example.zterp.model.SelectPictureModel;
import com.example.zterp.model.WorkReportPeopleModel;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我要投诉
 */
public class ComplainSendActivity extends BaseActivity {
    /**
     * Maximum number of photos, also used as the grid's column count.
     */
    public static final int SELECT_COUNT = 3;
    @BindView(R.id.complainSend_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.complainSend_complain_edit)
    EditText mComplainEdit;
    @BindView(R.id.complainSend_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.complainSend_whose_text)
    TextView mWhoseText;

    private MyxUtilsHttp xUtils;
    /**
     * Remote photo addresses the user removed, collected in closeImage.
     */
    private List<String> deleteList = new ArrayList<>();
    private SelectPictureAdapter pictureAdapter;
    /**
     * Photo paths for the grid plus one trailing empty string for the add slot; a size of 1 means
     * no photo has been chosen.
     */
    private List<String> mPicture = new ArrayList<>();
    private CustomProgressDialog progressDialog;
    private String complainValue;
    /**
     * Recipient ids and names, each joined with semicolons in the same order so the nth id matches
     * the nth name.
     */
    private String toPeopleIds;
    private String toPeopleNames = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_send);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("我要投诉");
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);

        // 图片
        mPicture.add("");
        GridLayoutManager gridManager = new GridLayoutManager(this, SELECT_COUNT);
        gridManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridManager);
        pictureAdapter = new SelectPictureAdapter(mPicture, this, mPicture.size());
        pictureAdapter.setHasStableIds(true);
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false); // 去掉动画
        mRecyclerView.setAdapter(pictureAdapter);
    }

    private void setData() {
        getWhoseSend();
    }

    private void getWhoseSend() {
        HashMap<String, Object> map = new HashMap<>();

        xUtils.requestPostHttp(HttpUrl.getInstance().getWorkReportPeople(),
                map, WorkReportPeopleModel.class, new HttpInterface() {
                    @Override
                    public void getDataList(Object obj) {
                        WorkReportPeopleModel workReportPeopleModel = (WorkReportPeopleModel) obj;
                        List<WorkReportPeopleModel.DataBean.InfoBean> info = workReportPeopleModel
                                .getData().getInfo();
                        // Names and ids are joined with ';' in reply order. Example: users A (id
                        // 5) and B (id 9) give "A;B" and "5;9". An empty list leaves both fields
                        // and the shown text unchanged.
                        if (info.size() != 0) {
                            for (int i = 0; i < info.size(); i++) {
                                if (i == 0) {
                                    toPeopleNames = info.get(i).getToUserName();
                                    toPeopleIds = "" + info.get(i).getToUserId();
                                } else {
                                    toPeopleNames = toPeopleNames + ";"
                                            + info.get(i).getToUserName();
                                    toPeopleIds = toPeopleIds + ";"
                                            + info.get(i).getToUserId();
                                }
                            }
                            mWhoseText.setText(toPeopleNames);
                        }
                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void getSuccess(String data) {

                    }
                });
    }


    private void setListener() {

        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // 图片点击与删除
        pictureAdapter.setImageClickListener(new SelectPictureAdapter.OnImageClickListener() {
            @Override
            public void imageClick(int position) {
                // The last cell is the add slot; every other cell is a chosen photo.
                if (position == pictureAdapter.getItemCount() - 1) {
                    // Four cells means three photos plus the add slot, which is the limit.
                    if (pictureAdapter.getItemCount() < 4) {
                        // 选择图片
                        selectPic(SELECT_COUNT - (mPicture.size() - 1), new OnSelectPicInterface() {
                            @Override
                            public void selectPic(List<LocalMedia> list) {
                                LogUtil.getInstance().e("选择的图片=" + new Gson().toJson(list));
                                // Drop the last entry, the placeholder, before appending so new
                                // paths stay ahead of it; it is added back after the loop.
                                mPicture.remove(pictureAdapter.getItemCount() - 1);
                                for (int i = 0; i < list.size(); i++) {
                                    // Check again in case the picker returns more than requested;
                                    // extra items are skipped.
                                    if (mPicture.size() < SELECT_COUNT) {
                                        // A compressed copy is used when the picker made one,
                                        // otherwise the original path.
                                        if (list.get(i).isCompressed()) {
                                            mPicture.add(list.get(i).getCompressPath());
                                        } else {
                                            mPicture.add(list.get(i).getPath());
                                        }
                                    }
                                }
                                mPicture.add("");
                                pictureAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        ToastUtil.showShort("最多选择3张图片");
                    }
                } else {
                    // 查看大图
                    List<String> strings = new ArrayList<>();
                    // Stop one short to leave out the trailing placeholder; position still lines
                    // up because photos come before it.
                    for (int i = 0; i < mPicture.size() - 1; i++) {
                        strings.add(mPicture.get(i));
                    }
                    BigPictureActivity.actionStart(ComplainSendActivity.this, position, strings);

                }
            }

            @Override
            public void closeImage(int position) {

                String picRes = pictureAdapter.getItem(position);

                // Paths containing http are remote images and are recorded before removal; local
                // picks are just removed.
                if (picRes.contains("http")) {
                    // 添加要删除的图片地址集合
                    deleteList.add(picRes);
                }

                pictureAdapter.removeItem(position);

            }
        });
    }

    /**
     * 有图片上传
     */
    private void uploadWithPicture() {
        // mPicture is passed as it stands, including the trailing placeholder.
        xUtils.uploadPicture(mPicture, "ERP", new UploadPictureInterface() {
            @Override
            public void onSuccess(String pictureUrlRes, SelectPictureModel model, String code) {
                // Only code "0" continues to the save request with the uploaded URL string; any
                // other code just closes the dialog.
                if ("0".equals(code)) {
                    uploadNoPicture(pictureUrlRes);
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showShort("图片上传失败");
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 无图片上传
     */
    private void uploadNoPicture(String pictureUrlRes) {
        Map<String, Object> map = new HashMap<>();
        // The no-photo submit path passes an empty string here; the upload path passes the URL
        // string returned by the upload.
        map.put("img", pictureUrlRes);
        map.put("content", complainValue);
        map.put("toUser", toPeopleIds);
        map.put("toName", toPeopleNames);
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getComplainSave(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String serverResponse) {
                // 公共处理服务器返回的json
                CommonUtils.newInstance().disposeJson(serverResponse);
                // The dialog closes whatever the code is; the screen closes only on "0".
                progressDialog.dismiss();
                if ("0".equals(code)) {
                    finish();
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ComplainSendActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.complainSend_whose_text, R.id.complainSend_submit_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.complainSend_whose_text:
                // 相关人选择
                PeopleListActivity.actionStart(this, "whose", mWhoseText.getText().toString().trim());
                break;
            case R.id.complainSend_submit_text:
                // 提交
                complainValue = mComplainEdit.getText().toString().trim();
                String whose = mWhoseText.getText().toString().trim();
                if (TextUtils.isEmpty(complainValue)) {
                    ToastUtil.showShort("请填写今日总结");
                } else if (TextUtils.isEmpty(whose)) {
                    ToastUtil.showShort("请选择转发给谁");
                } else {
                    progressDialog.show();
                    // More than one entry means at least one real photo besides the placeholder.
                    if (mPicture.size() > 1) {
                        uploadWithPicture();
                    } else {
                        uploadNoPicture("");
                    }
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with request code 2004 is handled; it replaces both recipient
        // fields and the shown names.
        if (resultCode == RESULT_OK && requestCode == 2004) {

            data.getStringExtra("type");
            toPeopleNames = data.getStringExtra("name");
            toPeopleIds = data.getStringExtra("id");
            mWhoseText.setText(toPeopleNames);
        }
    }
}
